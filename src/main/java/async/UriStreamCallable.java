/*
 * Wraps opening a content uri as an input stream in a Callable so it can be handed to an executor.
 */
package async;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

public final class UriStreamCallable implements Callable {
    public final int type;
    public final Context context;
    public final Uri uri;

    public UriStreamCallable(Context context, Uri uri, int type) {
        this.type = type;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        // Both branches open the same stream, so type does not change the result; a uri that
        // cannot be opened throws FileNotFoundException.
        switch (type) {
            case 0: {
                Uri source = this.uri;
                return this.context.getContentResolver().openInputStream(source);
            }
            default: {
                Uri source = this.uri;
                return this.context.getContentResolver().openInputStream(source);
            }
        }
    }
}
