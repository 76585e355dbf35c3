/*
 * One Function1 class serves as six callbacks for GiftCardOrderFragment, chosen by the kind given
 * to the constructor. Kinds 0 to 4 receive a list or a string and push it into the fragment's
 * adapters and pager, and any other kind receives a Boolean that opens the phone contact picker.
 * Each branch reads adapters, binding and view models from the fragment at call time, so those
 * fields must already be set when it runs. Every branch returns Unit.INSTANCE, as a Kotlin
 * function type expects.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import android.content.Intent;
import android.provider.ContactsContract;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.lantevik.utils.LLog;

import app.creators.GiftCard;

import kotlin.Unit;

import app.databinding.ViewDataBindingBase;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardOrderDataObserver implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 4 each have their own branch, and every other value falls
     * to the contact-picker branch.
     */
    public final int kind;
    public final GiftCardOrderFragment fragment;

    public GiftCardOrderDataObserver(GiftCardOrderFragment orderFragment, int kind) {
        this.kind = kind;
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        final GiftCardOrderFragment orderFragment = this.fragment;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                GiftCardOrderAdapter giftCardOrderAdapter = orderFragment.summaryAdapter;
                // The last argument 2 marks the second parameter as omitted, so the helper uses
                // its default there and only the items are passed in.
                GiftCardOrderAdapter.updateItemsAndSelectedItem$default(giftCardOrderAdapter, list, null, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                GiftCardOrderAdapter2 pagerAdapter = orderFragment.imageAdapter;
                // The items are reassigned and redrawn only when the new list differs by equals,
                // so re-emitting an equal list does not refresh every page.
                if (!Intrinsics.areEqual(pagerAdapter.items, list)) {
                    pagerAdapter.items = list;
                    synchronized (pagerAdapter) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                // A positive id in the shared selectedCardId flow is a pending request to show
                // that card; 0 or below means there is none.
                int intValue = ((Number) orderFragment.getMainViewModel().selectedCardId.getValue()).intValue();
                if (intValue > 0) {
                    // Position of the card that was asked to be selected, or -1
                    Iterator it = list.iterator();
                    // Linear scan by id. For ids [5, 9, 12] and a requested 9, index ends at 1;
                    // for a requested 7 the iterator runs out and index becomes -1.
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((GiftCard) it.next()).id == intValue) {
                            break;
                        }
                        index++;
                    }
                    // An id not found leaves the request set, so a later list emission can still
                    // match it.
                    if (index >= 0) {
                        ViewDataBindingBase binding = orderFragment.binding;
                        // The page changes only when it differs, and without animation (false).
                        if (binding.pager.getCurrentItem() != index) {
                            ViewDataBindingBase binding2 = orderFragment.binding;
                            binding2.pager.setCurrentItem(index, false);
                        }
                        MutableStateFlow selectedCardId = orderFragment.getMainViewModel().selectedCardId;
                        Object current;
                        // Compare-and-set loop that clears the request to 0 so it is served once;
                        // it retries if another writer changed the value in between.
                        do {
                            current = selectedCardId.getValue();
                        } while (!selectedCardId.compareAndSet(current, 0));
                    }
                } else {
                    // With no pending request, the contact view model's selected tab follows the
                    // pager's current page.
                    ViewDataBindingBase binding = orderFragment.binding;
                    int currentItem = binding.pager.getCurrentItem();
                    if (currentItem >= 0) {
                        orderFragment.getContactViewModel().setSelectedTab(currentItem);
                    } else if (!list.isEmpty()) {
                        ViewDataBindingBase binding2 = orderFragment.binding;
                        binding2.pager.setCurrentItem(0, false);
                        orderFragment.getContactViewModel().setSelectedTab(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                GiftCardOrderAdapter contactAdapter = orderFragment.contactAdapter;
                // Mask 2 again leaves the selected text at its default, so only the contact items
                // change.
                GiftCardOrderAdapter.updateItemsAndSelectedText$default(contactAdapter, list, null, 2);
                return Unit.INSTANCE;
            }
            case 3: {
                // The card type picked (GiftCardOrderFragment's selectedCategoryFlow), the type's name
                // (the decompiled selection.SelectedItem)
                String selected = (String) obj;
                GiftCardOrderAdapter contactAdapter = orderFragment.contactAdapter;
                // Mask 1 marks the items argument as omitted, so the null list is not applied and
                // only the selected text changes.
                GiftCardOrderAdapter.updateItemsAndSelectedText$default(contactAdapter, null, selected, 1);
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) obj;
                GiftCardHistoryAdapter historyAdapter = orderFragment.historyAdapter;
                // Same equals guard as the pager branch, here for the history rows.
                if (!Intrinsics.areEqual((List) historyAdapter.items, list)) {
                    historyAdapter.items = list;
                    synchronized (historyAdapter) {
                        historyAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only true opens the picker; false does nothing.
                if ((Boolean) obj) {
                    try {
                        ActivityResultLauncher contactPickerLauncher = orderFragment.contactPickerLauncher;
                        // ACTION_PICK over the phone-number content URI lets the user choose one
                        // phone entry; the choice comes back through the launcher's registered
                        // result callback.
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        contactPickerLauncher.launch(intent);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
