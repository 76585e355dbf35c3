package app.address

/* imports of the kinds aside below (the app's classes written nowhere, nothing constructing FlowOperator; kotlinx's flow internals)
import app.collect.StatefulCollector
import app.flow.AbortingCollector
import app.remote.AppSuspendTask
*/
// kind 2's retry rule
import app.retry.RetryPredicate
/* imports of the kinds aside below (the app's classes written nowhere, nothing constructing FlowOperator; kotlinx's flow internals)
import com.cylador.foodproapp.syvavia.ui.history.HistoryPredicate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
*/
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
/* import of kind 0, aside below
import kotlinx.coroutines.flow.combineTransform
*/
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/**
 * Single flow type whose behaviour is chosen by kind; source and arg are cast to the types that
 * kind expects, so a mismatch fails at collection.
 */
class FlowOperator(
    val source: Any?,
    val arg: Any?,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            /* aside: nothing in the tree constructs a FlowOperator; kind 0's card list refresh, StateFlowRefreshLambda, stays outside (a second decompile: its FetchSummaryLambda case 16, a card list fetch from the back end, is written nowhere and no procedure serves one), and the built card screen lists the saved rows (CardRepository.cardsStream, fetched by CreditCardRepository.fetchCards)
            // Combines the source flows and emits the refreshed card list on every change.
            0 -> {
                val flows = source as Array<Flow<Any?>>
                val owner = arg as CardRepository
                combineTransform<Any?, List<Card>>(*flows) { args ->
                    StateFlowRefreshLambda(owner)(this, args)
                }.collect(collector)
            }
            */
            // Runs the start action before collecting the upstream flow.
            1 -> {
                val action = source as suspend FlowCollector<Any?>.() -> Unit
                (arg as Flow<Any?>).onStart(action).collect(collector)
            }
            // Re-collects the source for as long as the predicate allows a retry.
            2 -> {
                (source as Flow<Any?>).retryWhen { cause, attempt ->
                    (arg as RetryPredicate).shouldRetry(this, cause, attempt)
                }.collect(collector)
            }
            /* library copy (kotlinx's dropWhile, kind 3: StatefulCollector with its matched flag; and takeWhile, else: AbortingCollector with the internal AbortFlowException lm.a_2)
            3 -> {
                // A fresh flag per collection keeps state from leaking between collectors.
                val flag = oj.s_2(0)
                (source as FlowOperator).collect(StatefulCollector(flag, collector, arg as AppSuspendTask))
            }
            else -> {
                val upstream = source as FlowOperator
                // Downstream emission stops once the predicate aborts this collector.
                val abortingCollector = AbortingCollector(arg as HistoryPredicate, collector, 1)
                try {
                    // An abort raised by a nested collector is rethrown so its own operator
                    // handles it.
                    upstream.collect(abortingCollector)
                } catch (e: lm.a_2) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.a !== abortingCollector) throw e
                    // A quiet abort still honours cancellation of the collecting coroutine.
                    currentCoroutineContext().ensureActive()
                }
            }
            */
            else -> throw IllegalStateException("FlowOperator kind $kind is not in the build")
        }
    }
}
