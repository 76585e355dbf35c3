/*
 * Thin static entry point that checks the log is non-null and hands it, with the page number, to
 * ScreenAnalyticsRequest.create.
 */
package app.analytics;

import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog;
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsRequest;
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsRequestParameter;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenRequestFactory {
    public static ScreenAnalyticsRequest createRequest(ScreenAnalyticsLog log, int page) {
        Intrinsics.checkNotNullParameter(log, "log");
        // The page number is passed through unchanged, with no range check here.
        return ScreenAnalyticsRequest.create(log, page);
    }
}
