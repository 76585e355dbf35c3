/*
 * A single observer callback for MenuDetailActivity, whose kind picks what an emitted value
 * updates. That can be the store name, the item and recommendation adapters, the add-on and
 * section adapters, the screen title, the location permission and settings steps, or the initial
 * order setting. Kinds 1 to 8 come in pairs on one adapter, and the first of each pair puts the
 * list in an earlier argument slot than the second. Each branch casts value to the type its kind
 * expects, so pairing a kind with the wrong source throws ClassCastException.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import android.content.Intent;

import types.OrderType;
import app.model.Config2;
import common.PickupType;
import place.PlaceTypeMapper;
import state.MenuState;
import app.store.Store;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MenuDetailCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    /**
     * The activity whose fields and view model every branch reads or writes.
     */
    public final MenuDetailActivity activity;

    public MenuDetailCallback(MenuDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                MenuDetailActivity activity = this.activity;
                Store store = (Store) value;
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                // Only the name is kept; the rest of the Store is dropped.
                activity.storeName = store.name;
                break;
            }
            case 1: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                GiftCardOrderAdapter adapter = activity.itemAdapter;
                // A null list throws here instead of reaching the adapter.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                // The list goes in the first slot with null in the second; case 2 passes the same
                // adapter the list in the second slot instead.
                GiftCardOrderAdapter.updateItemsAndSelectionList$default(adapter, list, null, 2);
                break;
            }
            case 2: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                GiftCardOrderAdapter adapter = activity.itemAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                GiftCardOrderAdapter.updateItemsAndSelectionList$default(adapter, null, list, 1);
                break;
            }
            case 3: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                GiftCardOrderAdapter adapter = activity.recommendAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                // Same split as cases 1 and 2, on recommendAdapter: case 3 fills the first slot
                // and case 4 the second.
                GiftCardOrderAdapter.updateItemsAndSelectedList$default(adapter, list, null, 2);
                break;
            }
            case 4: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                GiftCardOrderAdapter adapter = activity.recommendAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                GiftCardOrderAdapter.updateItemsAndSelectedList$default(adapter, null, list, 1);
                break;
            }
            case 5: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                MenuDetailAdapter adapter = activity.addOnAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                // On addOnAdapter the list fills the second of three slots here and the third in
                // case 6; cases 7 and 8 repeat this on recommendAdapterSection.
                MenuDetailAdapter.updateConfig(adapter, null, list, null, 5);
                break;
            }
            case 6: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                MenuDetailAdapter adapter = activity.addOnAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                MenuDetailAdapter.updateConfig(adapter, null, null, list, 3);
                break;
            }
            case 7: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                MenuDetailSectionAdapter adapter = activity.recommendAdapterSection;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                MenuDetailSectionAdapter.updateRecommend(adapter, null, list, null, 5);
                break;
            }
            case 8: {
                MenuDetailActivity activity = this.activity;
                List list = (List) value;
                MenuDetailSectionAdapter adapter = activity.recommendAdapterSection;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                MenuDetailSectionAdapter.updateRecommend(adapter, null, null, list, 3);
                break;
            }
            case 9: {
                MenuDetailActivity activity = this.activity;
                String newTitle = (String) value;
                // Logging runs only on a real change, so a repeated emission of the same title
                // records no second screen event. A null title that differs throws at
                // checkNotNull.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(activity.screenTitle, newTitle)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(newTitle);
                    activity.screenTitle = newTitle;
                    activity.logScreenAnalytics(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                MenuDetailActivity activity = this.activity;
                boolean booleanValue = (Boolean) value;
                // Set to true for both answers; only a true answer goes on to
                // ensureLocationEnabled, whose failures are logged and dropped.
                activity.checkLocationPermission = true;
                if (booleanValue) {
                    try {
                        activity.ensureLocationEnabled();
                    } catch (Throwable error) {
                        LLog.e(error);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                MenuDetailActivity activity = this.activity;
                // A true value opens StoreResultActivity through locationSettingsLauncher, passing
                // the current order type by enum name under ORDER_TYPE; false does nothing.
                if ((Boolean) value) {
                    androidx.activity.result.ActivityResultLauncher launcher = activity.locationSettingsLauncher;
                    // The order type is read from getOrderTypeFlow at launch time, not from a
                    // captured value.
                    OrderType orderType = activity.getViewModel().getOrderTypeFlow().getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderType, "type");
                    Intent intent = new Intent(activity, StoreResultActivity.class);
                    intent.putExtra("ORDER_TYPE", orderType.name());
                    launcher.launch(intent);
                } else {
                    int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                }
                return kotlin.Unit.INSTANCE;
            }
            // The order setting and type the detail opens under (isHasAddOns, once): a delivery place
            // makes the order a delivery, another place is cleared (99) for the order's sheet to ask
            default: {
                MenuDetailActivity activity = this.activity;
                MenuState state = (MenuState) value;
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                PlaceTypeMapper mapper = PickupType.mapper;
                Config2 place = state.config;
                OrderType orderType = state.orderType;
                int placeValue = place.place;
                mapper.getClass();
                // The config's place code is mapped to an enum and switched on by ordinal. Ordinal
                // 2 changes the order type. Ordinals 0, 1, 3, 4 and 5 call setPlaceType(99) and
                // leave the order type alone. Any other ordinal only turns a Delivery order back
                // to Basic.
                switch (PlaceTypeMapper.fromCode(placeValue).ordinal()) {
                    case 0:
                        activity.getViewModel().appRepository.setPlaceType(99);
                        break;
                    case 1:
                        activity.getViewModel().appRepository.setPlaceType(99);
                        break;
                    case 2:
                        // A Simple order is not switched to Delivery; instead the repository is
                        // reset and the type becomes Basic.
                        if (orderType == OrderType.Simple) {
                            MenuDetailViewModel viewModel = activity.getViewModel();
                            viewModel.appRepository.reset();
                            MutableStateFlow orderTypeState = viewModel.orderType;
                            Object previous;
                            // A compare-and-set loop that re-reads the flow until its swap to
                            // Basic succeeds, so the value ends as Basic even if another writer
                            // changed it in between.
                            do {
                                Object current;
                                previous = current = orderTypeState.getValue();
                                OrderType order = (OrderType) current;
                            } while (!orderTypeState.compareAndSet(previous, OrderType.Basic));
                        } else {
                            OrderType delivery = OrderType.Delivery;
                            // Skips the setter when the order is already Delivery, avoiding a
                            // redundant update.
                            if (orderType != delivery) {
                                activity.getViewModel().setOrderType(delivery);
                            }
                        }
                        break;
                    case 3:
                        activity.getViewModel().appRepository.setPlaceType(99);
                        break;
                    case 4:
                        activity.getViewModel().appRepository.setPlaceType(99);
                        break;
                    case 5:
                        activity.getViewModel().appRepository.setPlaceType(99);
                        break;
                    default:
                        if (orderType == OrderType.Delivery) {
                            activity.getViewModel().setOrderType(OrderType.Basic);
                            break;
                        }
                        break;
                }
                // Dropping this activity's observers of isHasAddOns keeps later emissions from
                // running the switch again.
                activity.getViewModel().isHasAddOns.removeObservers(activity);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
