/*
 * An IOException whose message is always the same fixed no-connection text.
 */
package network;

import java.io.IOException;

public final class NoInternetException extends IOException {
    @Override
    public final String getMessage() {
        return "No Internet Connection";
    }
}
