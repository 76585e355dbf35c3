package app.address;

import android.os.Bundle;

import app.menu.VisibleItem;
import app.order.OrderReadyCheckResult;
import app.model.Config2;
import delivery.DeliveryConfig;
/* imports of the cases aside below (written nowhere, or the Navigation library and Kotlin under other names)
import flow.AddressStateFlow;
import functions.Function2;
import functions.ResultCallback;
import runtime.Intrinsics;
import runtime.BooleanRef;
import runtime.IntRef;
import collections.EmptyLists;
*/
import java.util.ArrayList;
import java.util.List;
/* imports of the cases aside below (written nowhere, or the Navigation library under other names)
import navigation.NavBackStackEntry;
import navstate.NavGraphState;
*/
import types.OrderType;
/* imports of the cases aside below (written nowhere, or the Navigation library under other names)
import base.Unit;
*/

/* supertypes of the roles aside below (library copies and other parts), aside
public final class ActionCallback implements ResultCallback {
*/
public final class ActionCallback {
    public final Object state;
    public final Object payload;
    public final Object callback;
    public final Object target;
    public final Object argument;
    public final int caseIndex;

    public ActionCallback(Object state, Object payload, Object callback, Object target, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.payload = payload;
        this.callback = callback;
        this.target = target;
        this.argument = argument;
    }

    /**
     * caseIndex selects the body. Case 0 handles an order readiness answer, and any other value
     * records a back stack entry.
     */
    /* case 0 (an order readiness answer sets the store and delivery settings; flow.AddressStateFlow is kotlinx's
       MutableStateFlow): AppRepository.deliveryConfigFlow, updateFcode and applyCheckResult are written nowhere and nothing
       shows what they apply (prepareOrder, which would construct it, is nowhere); the default is library copy
       (Navigation: NavController's restore-state lambda): aside
    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OrderReadyCheckResult result = (OrderReadyCheckResult) this.state;
                AppRepository repository = (AppRepository) this.payload;
                Function2 callbackFn = (Function2) this.callback;
                VisibleItem node = (VisibleItem) this.target;
                OrderType orderType = (OrderType) this.argument;
                if (booleanValue) {
                    Config2 config = result.config;
                    DeliveryConfig deliveryConfig = result.deliveryConfig;
                    if (config.isPlaceTwo()) {
                        AddressStateFlow finalConfig = repository.configFlow;
                        // Compare-and-set retry loop. The stored value always ends up equal to
                        // config, and an equal instance that is already stored is kept as it is.
                        while (true) {
                            Object value = finalConfig.getValue();
                            Config2 config2 = (Config2) value;
                            if (!Intrinsics.areEqual(config2, config)) {
                                config2 = config;
                            }
                            if (finalConfig.compareAndSet(value, config2)) {
                                break;
                            }
                        }
                        AddressStateFlow finalDeliveryConfig = repository.deliveryConfigFlow;
                        while (true) {
                            Object value2 = finalDeliveryConfig.getValue();
                            DeliveryConfig deliveryConfig2 = (DeliveryConfig) value2;
                            if (!Intrinsics.areEqual(deliveryConfig2, deliveryConfig)) {
                                deliveryConfig2 = deliveryConfig;
                            }
                            if (finalDeliveryConfig.compareAndSet(value2, deliveryConfig2)) {
                                break;
                            }
                        }
                    } else {
                        repository.updateFcode(config.fcode);
                    }
                    // Both flows are updated before callbackFn runs. The order type sent follows
                    // config.isPlaceTwo(), not the orderType argument.
                    callbackFn.invoke(config.isPlaceTwo() ? OrderType.Delivery : OrderType.Basic, node);
                } else {
                    repository.applyCheckResult(result);
                    // On a negative answer, the caller's own order type is passed back with no
                    // item.
                    callbackFn.invoke(orderType, null);
                }
                return Unit.INSTANCE;
            default:
                BooleanRef completedFlag = (BooleanRef) this.state;
                ArrayList popUpToEntries = (ArrayList) this.payload;
                IntRef popUpStartIndex = (IntRef) this.callback;
                NavGraphState navGraphState = (NavGraphState) this.target;
                Bundle savedState = (Bundle) this.argument;
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter("entry", entry);
                // Set even when the entry is not in popUpToEntries.
                completedFlag.value = true;
                int index = popUpToEntries.indexOf(entry);
                // Entries from popUpStartIndex through the found entry are saved with it. With
                // start 0 and the entry at index 2, entries 0 to 2 are saved and start moves to 3.
                // An entry lying before start makes subList throw IllegalArgumentException.
                List savedEntries = index != -1
                        ? popUpToEntries.subList(popUpStartIndex.value, index + 1)
                        : EmptyLists.EMPTY;
                if (index != -1) {
                    popUpStartIndex.value = index + 1;
                }
                navGraphState.addEntry(entry.destination, savedState, entry, savedEntries);
                return Unit.INSTANCE;
        }
    }
    */
}
