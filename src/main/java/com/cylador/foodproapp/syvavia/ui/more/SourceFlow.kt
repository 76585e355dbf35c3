/*
 * Wraps either a source flow or a collector block, and on each collection sends the items through
 * a CollectorMapper that kind selects.
 */
package com.cylador.foodproapp.syvavia.ui.more

import app.address.FlowOperator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class SourceFlow : Flow<Any?> {

    val kind: Int
    val source: Any

    /**
     * Kind 0 needs a MutableStateFlow, 1 a flow of flows, 3 a flow of ConstraintsState, and any
     * other kind a FlowOperator.
     */
    constructor(source: Flow<*>, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * Kind is always 2 here, so the block runs again on each collection.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 2
        source = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as MutableStateFlow<*>).collect(CollectorMapper(collector, 0))
            1 -> (source as Flow<*>).collect(CollectorMapper(collector, 10))
            // Runs the builder block through a safe collector, as the flow builder does.
            2 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            3 -> (source as Flow<*>).collect(CollectorMapper(collector, 11))
            else -> (source as FlowOperator).collect(CollectorMapper(collector, 12))
        }
    }
}
