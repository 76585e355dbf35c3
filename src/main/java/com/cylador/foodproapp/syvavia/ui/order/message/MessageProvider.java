/*
 * Each invoke returns one of the hosting activity's view model parts or the fragment itself,
 * chosen by the index fixed at construction. This lets one class act as several no-argument
 * suppliers.
 */
package com.cylador.foodproapp.syvavia.ui.order.message;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// 액티비티 뷰모델 생성에 필요한 객체를 지연 제공
public final class MessageProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final OrderLabelMessageDialogFragment owner;

    public MessageProvider(OrderLabelMessageDialogFragment owner, int baseContextCase) {
        super(0);
        this.caseIndex = baseContextCase;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {

            // 액티비티의 ViewModelStore
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these suppliers may only run while it is attached.
                return owner.requireActivity().getViewModelStore();

            // 액티비티의 기본 CreationExtras
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();

            // 액티비티의 기본 ViewModel 팩토리
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();

            // 프래그먼트 자신
            default:
                return owner;
        }
    }
}
