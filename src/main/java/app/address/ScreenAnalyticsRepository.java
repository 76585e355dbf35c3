package app.address;

import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService;
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog;
import com.lantevik.utils.LLog;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenAnalyticsRepository {
    public final SyvaviaQueryApiService queryService;
    public final CoroutineScope scope;
    public final HashMap pendingKeys;

    public ScreenAnalyticsRepository(SyvaviaQueryApiService syvaviaQueryApiService) {
        Intrinsics.checkNotNullParameter(syvaviaQueryApiService, "service");
        this.queryService = syvaviaQueryApiService;
        Job job = JobKt.Job((Job) null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Uses its own job on the default dispatcher, so launched logging work is not tied to a
        // caller's scope.
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        this.pendingKeys = new HashMap<>();
    }

    /** {@link #queryService}, under the name MultiActionCoroutine's screen log (its default case) reads. */
    public final SyvaviaQueryApiService getApi() {
        return queryService;
    }

    /** {@link #pendingKeys} (a log's key to the id the back end gave its first log), as MultiActionCoroutine's screen log names it. */
    @SuppressWarnings("unchecked")
    public final HashMap<String, Integer> getLogIds() {
        return (HashMap<String, Integer>) pendingKeys;
    }

    /**
     * With z true, the log is sent only if its key is already in pendingKeys. With z false, it is
     * always sent. Errors from launching are logged and not rethrown.
     */
    public final void logScreen(ScreenAnalyticsLog screenAnalyticsLog, boolean z) {
        Intrinsics.checkNotNullParameter(screenAnalyticsLog, "log");
        try {
            if (z && !this.pendingKeys.containsKey(screenAnalyticsLog.getKey())) {
                return;
            }
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine(this, screenAnalyticsLog, z, null, 10));
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    // The screen log under the name MenuDetailActivity calls it

    /** Sends [screenAnalyticsLog] as {@link #logScreen} does ([force] is logScreen's z). */
    public final void dispatch(ScreenAnalyticsLog screenAnalyticsLog, boolean force) {
        logScreen(screenAnalyticsLog, force);
    }

    /** {@link #logScreen}, as the gift coupon screens and CartActivity call it. */
    public final void send(ScreenAnalyticsLog screenAnalyticsLog, boolean resume) {
        logScreen(screenAnalyticsLog, resume);
    }

    // The screen log under the name HomeFragment calls it

    /** {@link #logScreen}, as HomeFragment calls it on entering ([isExit] false) and leaving the home tab. */
    public final void log(ScreenAnalyticsLog screenAnalyticsLog, boolean isExit) {
        logScreen(screenAnalyticsLog, isExit);
    }

    // The screen log under the name the order settings' history and delivery pages call it
    public final void sendLog(ScreenAnalyticsLog screenAnalyticsLog, boolean isExit) {
        logScreen(screenAnalyticsLog, isExit);
    }

    // The screen log under the name GiftCardFragment calls it

    /** {@link #logScreen}, as GiftCardFragment logs its tabs ([revisit] is logScreen's z). */
    public final void logEvent(ScreenAnalyticsLog screenAnalyticsLog, boolean revisit) {
        logScreen(screenAnalyticsLog, revisit);
    }

}
