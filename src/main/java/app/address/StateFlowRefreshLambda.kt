/*
 * Fetches a card list under another coroutine context, stores it in the owner's cards state flow
 * and emits it. A null fetch leaves the state unchanged and emits its current value instead.
 */
package app.address

import app.remote.FetchSummaryLambda
import hm.i0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class StateFlowRefreshLambda(private val owner: CardRepository) {

    suspend operator fun invoke(flowCollector: FlowCollector<List<Card>>, args: Array<Any?>) {
        val stateFlow = owner.cards
        var list = withContext(i0_2.a, FetchSummaryLambda(16, null, owner.dataSource)) as List<Card>?
        if (list != null) {
            // Retries until the fetched list replaces the current value.
            while (true) {
                val cards2 = stateFlow.value
                if (stateFlow.compareAndSet(cards2, list)) {
                    break
                }
            }
        } else {
            list = stateFlow.value
        }
        flowCollector.emit(list)
    }
}
