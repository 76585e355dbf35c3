/*
 * Package-visible static slot for a GiftOrderPaymentViewModel, beside a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

public final class ViewModelStaticHolderAlt {
    public static final int defaultValue = 0;
    static GiftOrderPaymentViewModel viewModel;
}
