package app.address;

import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService;
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine;
import com.lantevik.utils.LLog;

import java.util.HashMap;

import app.core2.CoroutineContexts;
import concurrent.CoroutineScope;
import concurrent.Coroutines;
import concurrent.Dispatchers;
import concurrent.JobHandle;
import dispatch.CoroutineDispatcher;
import runtime.Intrinsics;

public final class ScreenAnalyticsRepository {
    public final SyvaviaQueryApiService queryService;
    public final CoroutineScope scope;
    public final HashMap pendingKeys;

    public ScreenAnalyticsRepository(SyvaviaQueryApiService syvaviaQueryApiService) {
        Intrinsics.checkNotNullParameter("service", syvaviaQueryApiService);
        this.queryService = syvaviaQueryApiService;
        JobHandle job = Coroutines.newJob();
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        // Uses its own job on the default dispatcher, so launched logging work is not tied to a
        // caller's scope.
        this.scope = Coroutines.scopeOf(CoroutineContexts.combine(dispatcher, job));
        this.pendingKeys = new HashMap<>();
    }

    /**
     * With z true, the log is sent only if its key is already in pendingKeys. With z false, it is
     * always sent. Errors from launching are logged and not rethrown.
     */
    public final void logScreen(ScreenAnalyticsLog screenAnalyticsLog, boolean z) {
        Intrinsics.checkNotNullParameter("log", screenAnalyticsLog);
        try {
            if (z && !this.pendingKeys.containsKey(screenAnalyticsLog.getKey())) {
                return;
            }
            Coroutines.launch(this.scope, null, null, new MultiActionCoroutine(this, screenAnalyticsLog, z, null, 10), 3);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
