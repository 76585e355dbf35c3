/*
 * Applies payment channel callbacks to the delivery view model. Index 0 sets the channel it
 * receives. Any other index switches to the mobile channel when the received flag is true.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

import types.ChannelType;

import nj.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

// DeliveryPayFragment 의 결제 채널 콜백 핸들러
public final class DeliveryActionHandler implements ResultCallback {

    // switch 분기 선택 인덱스
    public final int caseIndex;
    // 콜백 대상 프래그먼트
    public final DeliveryPayFragment owner;

    public DeliveryActionHandler(DeliveryPayFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object input) {
        switch (caseIndex) {
            // 선택한 채널을 뷰모델에 반영
            case 0:
                ChannelType channelType = (ChannelType) input;
                DeliveryViewModel value = (DeliveryViewModel) owner.deliveryViewModel.getValue();
                // A null channel throws here, before the view model is changed.
                Intrinsics.checkNotNull(channelType);
                value.setDelivery(channelType);
                return Unit.INSTANCE;

            // 참이면 모바일 채널로 전환
            default:
                // A null flag throws when unboxed, and false leaves the current channel unchanged.
                boolean booleanValue = (Boolean) input;
                if (booleanValue) {
                    ((DeliveryViewModel) owner.deliveryViewModel.getValue()).setDelivery(ChannelType.Mobile);
                }
                return Unit.INSTANCE;
        }
    }
}
