package com.cylador.foodproapp.syvavia.ui.intro.agree;

/* library copy (WorkManager): the import of the default
import factory.ArrayFactory;
*/
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Combines all flows into one; mode picks the array factory and the combining coroutine.
 */
public final class IntroAgreementCombinedFlow implements Flow {

    public final int mode;
    public final Flow[] flows;

    public IntroAgreementCombinedFlow(Flow[] flows, int mode) {
        this.mode = mode;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0:
                Flow[] flowArray;
                Object z = CombineKt.combineInternal(flowCollector, flowArray = this.flows,
                    new IntroAgreementArrayFactory(flowArray, 0),
                    new FlowCombineCoroutine(3, null, 0),
                    continuation);
                // A suspended call must return the suspension marker unchanged; otherwise
                // completion is reported as Unit.
                if (z != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = Unit.INSTANCE;
                }
                return z;
            /* library copy (WorkManager: its constraints' combine; FlowCombineCoroutine's label 1 reads its states)
            default:
                z = c_2.a(continuation, flowCollector,
                    new ArrayFactory(4, this.flows),
                    new FlowCombineCoroutine(3, null, 1),
                    this.flows);
                if (z != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    z = Unit.INSTANCE;
                }
                return z;
            */
            default:
                throw new IllegalStateException("mode " + mode + " is not in the build");
        }
    }
}
