package flowutil;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The step of an inlined {@code MutableStateFlow.update} that callbacks.CallbackDispatcher case 8 names (the
 * class is not in the decompile): a refresh counter read as [current] moves on by one, unless another writer
 * changed the flow since [expected] was read (then the caller reads again and retries).
 */
public final class FlowUpdates {
    private FlowUpdates() {
    }

    @SuppressWarnings("unchecked")
    public static boolean tryUpdate(Number current, MutableStateFlow flow, Object expected) {
        return flow.compareAndSet(expected, current.longValue() + 1);
    }
}
