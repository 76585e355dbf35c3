/*
 * Wraps an upstream flow so every collector is fed through a CollectorMapper. The index fixed at
 * construction picks mapper mode 1 for index 0 and mode 2 for any other index.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

import com.cylador.foodproapp.syvavia.ui.more.CollectorMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class DeliveryFlowCollector implements Flow {
    public final int caseIndex;

    public final Flow upstream;

    public DeliveryFlowCollector(Flow upstream, int baseContextCase) {
        this.caseIndex = baseContextCase;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation frames) {
        // 분기 인덱스에 맞는 매퍼로 감싸 상위 흐름을 수집
        switch (caseIndex) {
            case 0:
                CollectorMapper mapper = new CollectorMapper(collector, 1);
                Object emit = upstream.collect(mapper, frames);
                // The upstream result is passed on only when it is the suspension marker; any
                // other result means collection finished, and Unit is returned.
                return emit != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emit;
            default:
                CollectorMapper collectorMapper = new CollectorMapper(collector, 2);
                Object emitToMapper = upstream.collect(collectorMapper, frames);
                return  emitToMapper != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emitToMapper;
        }
    }
}
