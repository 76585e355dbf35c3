/*
 * Function0 lambda that, depending on kind, returns one object reached from source. Source must
 * have the type its kind expects, or invoke throws ClassCastException; the constructor does not
 * check this. Seven kinds return source itself as a fragment. Seven kinds call invoke on another
 * NicknameProvider, and fourteen call invoke on a different provider type, each casting the result
 * to e1_2, which lets providers be chained. Kind 28 and the default branch instead read fields of
 * l0_2 and j values.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname;

import com.cylador.foodproapp.syvavia.ui.order.carrier.CarrierProvider;
import com.cylador.foodproapp.syvavia.ui.order.cash.CashProvider;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaProvider;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateProvider;
import com.cylador.foodproapp.syvavia.ui.order.message.MessageProvider;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryProvider;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.PayMobileProvider;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupProviderFunction;
import com.cylador.foodproapp.syvavia.ui.order.point.PointProvider;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionProvider;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryFragmentSupplier;
import com.cylador.foodproapp.syvavia.ui.settings.history.HistoryFragmentSupplier;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleSupplier;
import com.cylador.foodproapp.syvavia.ui.store.StoreProviderFunction;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment;

import dk.l0_2;

import ek.j;

import ml.n_2;

import nj.Function0;
import nj.Function1;

import o3.e1_2;

import oj.Lambda;

public final class NicknameProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Held as Object; its real type depends on kind and is checked only by the cast inside invoke.
     */
    public final Object source;

    public NicknameProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the NicknameInputFragment itself. A kind 1 provider wrapping this
                // one returns that same fragment cast to e1_2, and the cast throws if the fragment
                // is not an e1_2.
                return (NicknameInputFragment) this.source;
            case 1:
                // Each chained NicknameProvider adds one nested invoke, so a chain of three
                // providers makes three calls before the innermost kind returns its object.
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 2:
                return (e1_2) ((CarrierProvider) this.source).invoke();
            case 3:
                return (e1_2) ((CashProvider) this.source).invoke();
            case 4:
                return (AllianceCouponFragment) this.source;
            case 5:
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 6:
                return (e1_2) ((SyvaviaProvider) this.source).invoke();
            case 7:
                return (e1_2) ((CouponStateProvider) this.source).invoke();
            case 8:
                return (e1_2) ((MessageProvider) this.source).invoke();
            case 9:
                return (e1_2) ((DeliveryProvider) this.source).invoke();
            case 10:
                return (e1_2) ((PayMobileProvider) this.source).invoke();
            case 11:
                return (PaymentSuccessFragment) this.source;
            case 12:
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 13:
                return (e1_2) ((PickupProviderFunction) this.source).invoke();
            case 14:
                return (e1_2) ((PointProvider) this.source).invoke();
            case 15:
                return (e1_2) ((PromotionProvider) this.source).invoke();
            case 16:
                return (GroupRankFragment) this.source;
            case 17:
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 18:
                return (StoreFragment2) this.source;
            case 19:
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 20:
                return (e1_2) ((DeliveryFragmentSupplier) this.source).invoke();
            case 21:
                return (e1_2) ((HistoryFragmentSupplier) this.source).invoke();
            case 22:
                return (e1_2) ((OrderSettingSimpleSupplier) this.source).invoke();
            case 23:
                return (e1_2) ((StoreProviderFunction) this.source).invoke();
            case 24:
                return (StoreDetailFragment) this.source;
            case 25:
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 26:
                return (DeliveryStoreResultFragment) this.source;
            case 27:
                return (e1_2) ((NicknameProvider) this.source).invoke();
            case 28:
                // Reads field b of the l0_2 source, casts it to Function1, calls it with ul.f_2.a
                // and casts the result to n_2.
                return (n_2) ((Function1) ((l0_2) this.source).b).invoke(ul.f_2.a);
            // Every kind not listed above, including 29 and any negative kind, ends up here and
            // needs a j source; it calls i on field a with field b and then calls l on the result.
            default:
                j viewHolderState = (j) this.source;
                return viewHolderState.a.i(viewHolderState.b).l();
        }
    }
}
