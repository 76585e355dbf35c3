/*
 * Wraps an upstream Flow so that each collection passes its values through a CollectorMapper
 * before they reach the downstream collector. classId chooses the mode given to the
 * CollectorMapper. The constructor only stores its arguments, so nothing runs until collect is
 * called, and each collect call collects the upstream again.
 */
package app.address;

import com.cylador.foodproapp.syvavia.ui.more.CollectorMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MoreFlowCollector implements Flow {
    // selects which mapping the upstream values go through
    public final int classId;
    /**
     * This is the source flow, collected once for each call to collect.
     */
    public final Flow upstream;

    public MoreFlowCollector(Flow flow, int index) {
        this.classId = index;
        this.upstream = flow;
    }

    /**
     * Maps classId 0, 1, 2 and 3 to mapper modes 3, 4, 5 and 7; any other value uses mode 9. If
     * the upstream suspends, its COROUTINE_SUSPENDED marker is passed up; otherwise the call
     * completes with Unit.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                Object res = this.upstream.collect(new CollectorMapper(collector, 3), continuation);
                return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
            }
            case 1: {
                Object res = this.upstream.collect(new CollectorMapper(collector, 4), continuation);
                return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
            }
            case 2: {
                Object res = this.upstream.collect(new CollectorMapper(collector, 5), continuation);
                return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
            }
            case 3: {
                Object res = this.upstream.collect(new CollectorMapper(collector, 7), continuation);
                return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
            }
            default: {
                Object res = this.upstream.collect(new CollectorMapper(collector, 9), continuation);
                return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
            }
        }
    }
}
