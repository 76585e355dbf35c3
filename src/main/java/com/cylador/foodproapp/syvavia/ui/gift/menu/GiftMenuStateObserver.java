/*
 * Reacts to GiftMenuFragment state. Kind 0 tracks the selected tab and logs the menu screen on
 * entering or leaving index 1. Kind 1 refreshes the menu adapter. Kind 2 and any other kind
 * refresh the card adapter's items or likes.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import java.util.List;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of {@link GiftMenuFragment}; {@code kind} selects which one runs.
 */
public final class GiftMenuStateObserver implements Function1 {
    public final int kind;
    public final GiftMenuFragment owner;

    public GiftMenuStateObserver(GiftMenuFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                GiftMenuFragment owner = this.owner;
                Integer state = (Integer) obj;

                final int previous = owner.selectedIndex;
                // The null test comes first, so a null state never reaches the unboxing comparison
                // with previous.
                if (state == null || previous != state) {
                    // Example: from index 0, state 1 logs with false and stores 1. State 2 then
                    // logs with true because the old index is 1. State 2 again does nothing.
                    if (state != null && state == 1) {
                        owner.logMenuScreen(false);
                    } else if (owner.selectedIndex == 1) {
                        owner.logMenuScreen(true);
                    }

                    // A null state still runs the leaving-1 log if the old index is 1, then throws
                    // here before selectedIndex changes.
                    Intrinsics.checkNotNull(state);


                    owner.selectedIndex = state;
                }

                return Unit.INSTANCE;
            case 1:
                GiftMenuFragment owner2 = this.owner;
                List list = (List) obj;
                GiftCardOrderAdapter menuAdapter = owner2.menuAdapter;
                Intrinsics.checkNotNull(list);
                // Mask 2 keeps the second argument at its default, so only the item list is
                // replaced.
                GiftCardOrderAdapter.updateItemsAndSelectedLabel$default(menuAdapter, list, null, 2);
                break;
            case 2:
                GiftMenuFragment owner3 = this.owner;
                List list2 = (List) obj;
                GiftCardOrderAdapter cardAdapter = owner3.cardAdapter;
                Intrinsics.checkNotNull(list2);
                GiftCardOrderAdapter.updateItemsAndLikes$default(cardAdapter, list2, null, 2);
                break;
            default:
                GiftMenuFragment owner4 = this.owner;
                List list3 = (List) obj;
                GiftCardOrderAdapter cardAdapter2 = owner4.cardAdapter;
                Intrinsics.checkNotNull(list3);
                // Mask 1 defaults the first argument, so only the likes list is replaced.
                GiftCardOrderAdapter.updateItemsAndLikes$default(cardAdapter2, null, list3, 1);
                break;
        }

        return Unit.INSTANCE;
    }

}
