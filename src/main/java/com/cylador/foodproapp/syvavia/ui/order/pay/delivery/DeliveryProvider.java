package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// 액티비티 뷰모델 생성에 필요한 객체를 지연 제공
public final class DeliveryProvider extends Lambda implements Function0 {

    // 대상 프래그먼트
    public final DeliveryPayFragment owner;
    // switch 분기 선택 인덱스
    public final int caseIndex;

    /**
     * caseIndex selects which activity-scoped object invoke returns.
     */
    public DeliveryProvider(DeliveryPayFragment owner, int baseContextCase) {
        super(0);
        this.owner = owner;
        this.caseIndex = baseContextCase;
    }

    @Override
    public Object invoke() {
        // Reads from requireActivity on each call, which throws if the fragment is not attached.
        switch (caseIndex) {
            // 액티비티의 ViewModelStore
            case 0:
                return owner.requireActivity().getViewModelStore();
            // 액티비티의 기본 CreationExtras
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            // 액티비티의 기본 ViewModel 팩토리
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            // 프래그먼트 자신
            default:
                // Any index above 2 returns the fragment itself.
                return owner;
        }
    }
}
