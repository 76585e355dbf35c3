package a4;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block GiftCardOrderCallback kind 0 launches as the gift order view model's paymentJob when
 * the page's opening time comes (a Long, the view model's openedAt): kind 3 does what the Kotlin view
 * model's openedAt source does, clears the order (reset) and refreshes the pay button with the current
 * amount and receivers. No other kind of this minified name is launched by a file in the build.
 */
public final class b_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int kind;
    private final Object payload;

    public b_2(int kind, Continuation<?> continuation, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 3) {
            throw new IllegalStateException("a4.b_2 kind " + kind + " is written nowhere");
        }
        GiftOrderPaymentViewModel viewModel = (GiftOrderPaymentViewModel) payload;
        viewModel.reset();
        GiftOrderPaymentViewModel.launchRefresh$default(viewModel, null, null, 3);
        return Unit.INSTANCE;
    }
}
