package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

import com.cylador.foodproapp.syvavia.ui.more.CollectorMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// CollectorMapper 의 일시중단 호출을 재개하기 위한 컨티뉴에이션
public final class DeliveryContinuation extends ContinuationImpl {
    public final CollectorMapper owner;
    // 재개 시 전달된 결과 값
    public Object result;
    /**
     * Holds the resume state; the sign bit marks a resumed call.
     */
    public int label;

    public DeliveryContinuation(CollectorMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        // 재개 상태 표시 비트 설정
        label |= Integer.MIN_VALUE;
        // The value is read from result, so null is passed as the item.
        return owner.emit(null, this);
    }
}
