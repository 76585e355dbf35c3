package com.cylador.foodproapp.syvavia.ui.menu;

import androidx.cardview.widget.CardView;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.lantevik.utils.LLog;

import kotlin.Unit;

import app.databinding.MenuActivityBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import types.OrderType;
import common.PickupType;

import place.PlaceTypeMapper;

import kotlin.jvm.internal.Intrinsics;

import state.MenuState;

/**
 * Dispatches one callback to four handlers by variant; the argument type must match the variant or
 * the cast fails.
 */
public final class MenuActionLambda implements Function1 {
    public final int variant;
    public final MenuActivity activity;

    public MenuActionLambda(MenuActivity menuActivity, int i) {
        this.variant = i;
        this.activity = menuActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            /* Aside: kind 0 (the location permission's answer: resultReceived, handlePositiveResult) and the default (handleNegativeResult on a false Boolean): members with no name or body in the built screen, and nothing constructs these kinds (README)
            case 0:
                return onResponse(this.activity, ((Boolean) obj).booleanValue());
            */
            case 1:
                return onStateChanged(this.activity, (MenuState) obj);
            case 2:
                return onTick(this.activity, (Long) obj);
            /*
            default:
                return onFlagChanged(this.activity, ((Boolean) obj).booleanValue());
            */
            default:
                throw new IllegalArgumentException("MenuActionLambda kind " + this.variant + " stands aside");
        }
    }

    /* Aside (kind 0, above)
    private final Unit onResponse(MenuActivity menuActivity, boolean z) {
        // Marked as received even when the answer is negative, so later logic can tell a reply
        // arrived.
        menuActivity.resultReceived = true;
        if (z) {
            try {
                menuActivity.handlePositiveResult();
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
        return Unit.INSTANCE;
    }

    */

    private final Unit onStateChanged(MenuActivity menuActivity, MenuState menuState) {
        // reading the static field makes sure MenuActivity is initialized
        int i = MenuActivity.INIT;
        PickupType.Companion.getClass();
        // Ordinals 0, 1, 3, 4 and 5 all select 99; only 2 and the remaining ordinals adjust the
        // order type.
        int ordinal = PlaceTypeMapper.fromValue(menuState.config.place).ordinal();
        OrderType orderType = menuState.orderType;
        if (ordinal == 0) {
            menuActivity.getViewModel().appRepository.select(99);
        } else if (ordinal == 1) {
            menuActivity.getViewModel().appRepository.select(99);
        } else if (ordinal == 2) {
            // Simple under ordinal 2 resets the repository and forces Basic; any other
            // non-Delivery type becomes Delivery.
            if (orderType == OrderType.Simple) {
                MenuViewModel viewModel = menuActivity.getViewModel();
                viewModel.appRepository.reset();
                MutableStateFlow orderTypeFlow = viewModel.orderTypeFlow;
                Object value;
                // retry until the flow has been switched to Basic
                do {
                    value = orderTypeFlow.getValue();
                } while (!orderTypeFlow.compareAndSet(value, OrderType.Basic));
            } else {
                OrderType orderType3 = OrderType.Delivery;
                if (orderType != orderType3) {
                    menuActivity.getViewModel().setOrderType(orderType3);
                }
            }
        } else if (ordinal == 3) {
            menuActivity.getViewModel().appRepository.select(99);
        } else if (ordinal != 4) {
            if (ordinal != 5) {
                if (orderType == OrderType.Delivery) {
                    menuActivity.getViewModel().setOrderType(OrderType.Basic);
                }
            } else {
                menuActivity.getViewModel().appRepository.select(99);
            }
        } else {
            menuActivity.getViewModel().appRepository.select(99);
        }
        // Runs for every branch, so the nearby-store observer fires at most once per state change
        // handled here.
        menuActivity.getViewModel().nearbyStores.removeObservers(menuActivity);
        return Unit.INSTANCE;
    }

    /**
     * The tick value is unused; each tick slides the bottom card back into view if it is not
     * already up.
     */
    private final Unit onTick(MenuActivity menuActivity, Long l) {
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = menuActivity.getBottomBehavior();
        if (hideBottomViewOnScrollBehavior != null) {
            MenuActivityBinding binding = menuActivity.binding;
            if (binding == null) {
                // Binding must be set once a behavior exists; throwUninitialized throws, so the
                // throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardView cardView = binding.cardView;
            if (!hideBottomViewOnScrollBehavior.isScrolledUp()) {
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior2 = menuActivity.getBottomBehavior();
                if (hideBottomViewOnScrollBehavior2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hideBottomViewBehavior");
                    throw null;
                }
                hideBottomViewOnScrollBehavior2.slideUp(cardView);
            }
        }
        return Unit.INSTANCE;
    }

    /* Aside (the default, above)
    private final Unit onFlagChanged(MenuActivity menuActivity, boolean z) {
        if (!z) {
            menuActivity.handleNegativeResult();
        }
        return Unit.INSTANCE;
    }
*/
}
