package com.cylador.foodproapp.syvavia.ui.menu.cart;

import com.lantevik.utils.LLog;

import java.util.List;

/* Aside with case 2 below
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.Config2;

import r8.MenuState;

import vc.PlaceTypeMapper;

import z6.OrderType;
*/

/**
 * Callback whose meaning is chosen by kind; every branch returns the same unit value.
 */
public final class CartEventHandler implements kotlin.jvm.functions.Function1
{
    public final int kind;
    public final CartActivity activity;

    public CartEventHandler(CartActivity cartActivity, int n) {
        this.kind = n;
        this.activity = cartActivity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final CartActivity activity = this.activity;
                final boolean b = (boolean)o;
                // The pending flag is set whatever the answer, so the check counts as handled even
                // when it is declined.
                activity.locationCheckPending = true;
                if (b) {
                    try {
                        activity.checkLocationSettings5();
                    }
                    catch (Throwable t) {
                        LLog.e(t);
                    }
                }
                return a;
            }
            case 1: {
                final CartActivity activity = this.activity;
                final boolean b = (boolean)o;
                final int defaultIndex = CartActivity.DEFAULT_INDEX;
                if (b) {
                    activity.openStoreResult();
                }
                return a;
            }
            /* Aside: case 2 observes CartViewModel.orderTypeFlowCombined (the MenuState of the order
               setting and type), which the screen observes nowhere; it sets a service type on a
               `selection` member that the Kotlin view model does not hold.
            case 2: {
                final CartActivity activity = this.activity;
                final MenuState menuState = (MenuState)o;
                final int defaultIndex = CartActivity.DEFAULT_INDEX;
                final Config2 config = menuState.config;
                final OrderType orderType = menuState.orderType;
                // Place type ordinals 0, 1, 3, 4 and 5 each set service type 99; ordinal 2
                // resolves the order type; any other ordinal only changes Delivery back to Basic.
                final int ordinal = PlaceTypeMapper.toPlaceType(config.place).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (orderType == OrderType.Simple) {
                                final CartViewModel viewModel = activity.getViewModel();
                                // For a Simple order at this place the selection is cleared and
                                // the state is forced to Basic with a compare-and-set loop, so a
                                // concurrent update cannot be lost.
                                viewModel.selection.clear();
                                final MutableStateFlow state = viewModel.orderTypeState;
                                Object value;
                                do {
                                    value = state.getValue();
                                } while (!state.h(value, OrderType.Basic));
                            }
                            else {
                                final OrderType delivery = OrderType.Delivery;
                                // Writes only when the order type differs, which avoids a
                                // redundant state change.
                                if (orderType != delivery) {
                                    activity.getViewModel().setOrderType(delivery);
                                }
                            }
                        }
                        else if (ordinal == 3) {
                            activity.getViewModel().selection.setServiceType(99);
                        }
                        else if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (orderType == OrderType.Delivery) {
                                    activity.getViewModel().setOrderType(OrderType.Basic);
                                }
                            }
                            else {
                                activity.getViewModel().selection.setServiceType(99);
                            }
                        }
                        else {
                            activity.getViewModel().selection.setServiceType(99);
                        }
                    }
                    else {
                        activity.getViewModel().selection.setServiceType(99);
                    }
                }
                else {
                    activity.getViewModel().selection.setServiceType(99);
                }
                // Called after every branch, whichever order type or service type was chosen.
                activity.getViewModel().menuState.j(activity);
                break;
            }
            */
            // The last argument marks which list arguments keep their defaults
            case 3: {
                final CartActivity activity = this.activity;
                final List list = (List)o;
                final CartAdapter adapter = activity.adapter;
                // Mask 29 keeps every list argument at its default except the second, which gets
                // the new list.
                CartAdapter.update(adapter, null, list, null, null, null, 29);
                break;
            }
            case 4: {
                final CartActivity activity = this.activity;
                final List list = (List)o;
                final CartAdapter adapter = activity.adapter;
                // Mask 27 replaces only the third list argument.
                CartAdapter.update(adapter, null, null, list, null, null, 27);
                break;
            }
            default: {
                final CartActivity activity = this.activity;
                final List list = (List)o;
                final CartAdapter adapter = activity.adapter;
                // Mask 23 replaces only the fourth list argument.
                CartAdapter.update(adapter, null, null, null, list, null, 23);
                break;
            }
        }
        return a;
    }
}
