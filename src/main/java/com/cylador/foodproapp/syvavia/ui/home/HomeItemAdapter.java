/*
 * One adapter class serves two different lists, chosen by viewKind through its constructor. Kind 0
 * shows the home custom sections: each HomeCustom item's type ordinal is its view type, and
 * onCreateViewHolder maps that ordinal back to a layout and holder. Kind 1 shows the order label
 * message checklist with a MessageModel per row. The shared selection field holds a detail list in
 * kind 0 and the chosen MessageModel in kind 1. The static setters replace items and selection
 * together and notify only when one of them changed. Holders read back items, selection and owner
 * through their adapter reference.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.history.HistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.order.message.MessageViewModelFactory;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import base.BaseFragment;
import app.databinding.HomeItemBinding4;
import app.databinding.HomeSectionBindingBase2;
import app.databinding.HomeStoreBinding;
import app.databinding.MessageCheckBinding;
import app.databinding.PagingIndicatorBinding;
import home.model.HomeCustom;
import home.model.HomeCustomCoupon;
import home.model.HomeCustomMenu;
import home.model.HomeCustomOrderStatus;
import home.model.HomeCustomType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.creators.MessageModel;

public final class HomeItemAdapter extends RecyclerView.Adapter {
    /**
     * Holders cast this to HomeFragment in kind 0 and to OrderLabelMessageDialogFragment in kind
     * 1, so it must match the constructor used.
     */
    public final androidx.fragment.app.Fragment owner;
    public volatile List items;
    /**
     * Kind 0 stores a List of HomeCustom details here, and kind 1 stores a MessageModel. Setters
     * and binds cast it accordingly.
     */
    public Object selection;
    public final int viewKind;

    /**
     * Kind 1 starts with no messages and MessageModel.DEFAULT as the choice.
     */
    public HomeItemAdapter(OrderLabelMessageDialogFragment fragment) {
        this.viewKind = 1;
        this.owner = fragment;
        this.items = CollectionsKt.emptyList();
        this.selection = MessageModel.DEFAULT;
    }

    /**
     * Dispatches on the holder class. Each branch rechecks the item's model class and leaves the
     * holder untouched when it does not match.
     */
    private final void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HomeHistoryViewHolder) {
            HomeHistoryViewHolder homeOrderStatusViewHolder = (HomeHistoryViewHolder) viewHolder;
            HomeCustom item = (HomeCustom) this.items.get(position);
            if (item instanceof HomeCustomOrderStatus) {
                HomeSectionBindingBase2 statusBinding = homeOrderStatusViewHolder.binding;
                HomeItemAdapter baseAdapter = homeOrderStatusViewHolder.adapter;
                HomeCustomOrderStatus homeCustomOrderStatus = (HomeCustomOrderStatus) item;
                statusBinding.setOrderStatus(homeCustomOrderStatus);
                statusBinding.setFragment((HomeFragment) baseAdapter.owner);
                homeOrderStatusViewHolder.binding.executePendingBindings();
                HistoryAdapter historyAdapter = homeOrderStatusViewHolder.historyAdapter;
                // The history adapter is refreshed only when the status differs by equals, so
                // rebinding the same status costs no nested notify.
                if (!Intrinsics.areEqual((HomeCustomOrderStatus) historyAdapter.data, homeCustomOrderStatus)) {
                    historyAdapter.data = homeCustomOrderStatus;
                    historyAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            return;
        }
        if (viewHolder instanceof HomeItemViewHolder) {
            HomeItemViewHolder homeCouponViewHolder = (HomeItemViewHolder) viewHolder;
            HomeCustom item = (HomeCustom) this.items.get(position);
            if (item instanceof HomeCustomCoupon) {
                HomeItemBinding4 homeItemBinding4 = homeCouponViewHolder.binding;
                HomeItemAdapter homeItemAdapter = homeCouponViewHolder.adapter;
                homeItemBinding4.setCoupon((HomeCustomCoupon) item);
                homeItemBinding4.setFragment((HomeFragment) homeItemAdapter.owner);
                homeCouponViewHolder.binding.executePendingBindings();
                return;
            }
            return;
        }
        // Paging holders are created for the SimpleOrder, MyStore and FrequencyStore types, and
        // each shows every entry of its type.
        if (viewHolder instanceof ActivityConfigBinding) {
            ActivityConfigBinding homeSequenceViewHolder = (ActivityConfigBinding) viewHolder;
            HomeCustomType sequence = ((HomeCustom) this.items.get(position)).getType();
            try {
                // Entries of the sequence come from the details when any are there, else from the items
                List details = (List) homeSequenceViewHolder.owner.selection;
                boolean inDetails = false;
                if (details != null && !details.isEmpty()) {
                    Iterator it = details.iterator();
                    while (it.hasNext()) {
                        if (((HomeCustom) it.next()).getType() == sequence) {
                            inDetails = true;
                            break;
                        }
                    }
                }
                Iterable source = inDetails
                        ? (List) homeSequenceViewHolder.owner.selection
                        : homeSequenceViewHolder.owner.items;
                // For example, items typed [MyStore, Coupon, MyStore] with no MyStore details give
                // a filtered list of the two MyStore items.
                ArrayList filtered = new ArrayList();
                for (Object entry : source) {
                    if (((HomeCustom) entry).getType() == sequence) {
                        filtered.add(entry);
                    }
                }
                GiftCardHistoryAdapter giftCardHistoryAdapter = homeSequenceViewHolder.adapter;
                // The nested adapter is notified only when its list actually changes.
                if (!Intrinsics.areEqual(giftCardHistoryAdapter.items, filtered)) {
                    giftCardHistoryAdapter.items = filtered;
                    giftCardHistoryAdapter.notifyDataSetChanged();
                }
                // When the holder already shows this type with an equal list, the snap lookup, the
                // binding update and scheduleRefresh are all skipped.
                if (homeSequenceViewHolder.state == sequence && Intrinsics.areEqual(homeSequenceViewHolder.items, filtered)) {
                    return;
                }
                if (homeSequenceViewHolder.state != sequence) {
                    homeSequenceViewHolder.state = sequence;
                }
                if (!Intrinsics.areEqual(homeSequenceViewHolder.items, filtered)) {
                    homeSequenceViewHolder.items = filtered;
                }
                // The current page is the position of the snapped view. Without a layout manager
                // or a snapped view it is -1, and the bound position is left as it was.
                RecyclerView.LayoutManager layoutManager = homeSequenceViewHolder.binding.recyclerView.getLayoutManager();
                int currentPosition;
                if (layoutManager != null) {
                    View snapView = homeSequenceViewHolder.snapHelper.findSnapView(layoutManager);
                    Integer snapPosition;
                    if (snapView != null) {
                        snapPosition = layoutManager.getPosition(snapView);
                    } else {
                        snapPosition = null;
                    }
                    if (snapPosition != null) {
                        currentPosition = snapPosition;
                    } else {
                        currentPosition = -1;
                    }
                } else {
                    currentPosition = -1;
                }
                PagingIndicatorBinding pagingIndicatorBinding = homeSequenceViewHolder.binding;
                pagingIndicatorBinding.setItems(filtered);
                if (currentPosition != -1) {
                    homeSequenceViewHolder.binding.setPosition(currentPosition);
                }
                homeSequenceViewHolder.binding.executePendingBindings();
                homeSequenceViewHolder.scheduleRefresh();
                return;
            } catch (Throwable error) {
                LLog.e(error);
                return;
            }
        }
        if (viewHolder instanceof HomeStoreViewHolder) {
            HomeStoreViewHolder homeMenuViewHolder = (HomeStoreViewHolder) viewHolder;
            HomeCustom item = (HomeCustom) this.items.get(position);
            if (item instanceof HomeCustomMenu) {
                HomeStoreBinding homeStoreBinding = homeMenuViewHolder.binding;
                HomeItemAdapter homeItemAdapter = homeMenuViewHolder.adapter;
                homeStoreBinding.setMenu((HomeCustomMenu) item);
                homeStoreBinding.setFragment((HomeFragment) homeItemAdapter.owner);
                homeMenuViewHolder.binding.executePendingBindings();
            }
        }
    }

    /**
     * The label sheet's message list (MessageActionHandler case 1, MultiCaseSuspendLambda case 8):
     * the messages and the one chosen; bit 1 of [mask] keeps the current messages, bit 2 the
     * current choice.
     */
    public static void setItemsAndSelection(HomeItemAdapter homeItemAdapter, List list, Object selected, int mask) {
        // For example, mask 2 with a new list replaces only the items and keeps the current
        // choice. Mask 3 keeps both and always returns without notifying.
        if ((mask & 1) != 0) {
            list = homeItemAdapter.items;
        }
        if ((mask & 2) != 0) {
            selected = homeItemAdapter.selection;
        }
        // Both parts are compared with equals, so passing equal values causes no redraw.
        if (Intrinsics.areEqual(homeItemAdapter.items, list) && Intrinsics.areEqual(homeItemAdapter.selection, selected)) {
            return;
        }
        homeItemAdapter.items = list;
        homeItemAdapter.selection = selected;
        // The notify runs while holding the adapter's own monitor, the same lock the other setters
        // take.
        synchronized (homeItemAdapter) {
            homeItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Kind 0 counterpart: list becomes the section items and list2 the detail list that the paging
     * bind prefers for matching types. The mask bits keep the current items (1) and details (2).
     */
    public static void setInformationAndDetails(HomeItemAdapter homeItemAdapter, List list, List list2, int mask) {
        if ((mask & 1) != 0) {
            list = homeItemAdapter.items;
        }
        if ((mask & 2) != 0) {
            // With bit 2 set this casts selection to List, so it holds only for adapters built
            // with a HomeFragment.
            list2 = (List) homeItemAdapter.selection;
        }
        if (Intrinsics.areEqual(homeItemAdapter.items, list) && Intrinsics.areEqual((List) homeItemAdapter.selection, list2)) {
            return;
        }
        homeItemAdapter.items = list;
        homeItemAdapter.selection = list2;
        synchronized (homeItemAdapter) {
            homeItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * MessageModel overload for the label checklist, with the same mask bits as above.
     */
    public static void setItemsAndSelection(HomeItemAdapter homeItemAdapter, List list, MessageModel messageModel, int mask) {
        if ((mask & 1) != 0) {
            list = homeItemAdapter.items;
        }
        if ((mask & 2) != 0) {
            messageModel = (MessageModel) homeItemAdapter.selection;
        }
        if (Intrinsics.areEqual(homeItemAdapter.items, list) && Intrinsics.areEqual((MessageModel) homeItemAdapter.selection, messageModel)) {
            return;
        }
        // Only the parts that differ are replaced before one full notify.
        if (!Intrinsics.areEqual(homeItemAdapter.items, list)) {
            homeItemAdapter.items = list;
        }
        if (!Intrinsics.areEqual((MessageModel) homeItemAdapter.selection, messageModel)) {
            homeItemAdapter.selection = messageModel;
        }
        synchronized (homeItemAdapter) {
            homeItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // Both kinds show exactly one row per entry of items.
        switch (this.viewKind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewKind) {
            case 0:
                // A position outside the list falls back to view type 0 rather than throwing.
                if (position >= 0 && position < this.items.size()) {
                    return ((HomeCustom) this.items.get(position)).getType().ordinal();
                }
                return 0;
            default:
                // Kind 1 keeps RecyclerView's default single view type, so every row uses the
                // message layout.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewKind) {
            case 0:
                bindItem(viewHolder, position);
                return;
            default:
                if (viewHolder instanceof MessageViewModelFactory) {
                    MessageViewModelFactory messageViewModelFactory = (MessageViewModelFactory) viewHolder;
                    MessageModel messageModel = (MessageModel) this.items.get(position);
                    MessageCheckBinding messageCheckBinding = messageViewModelFactory.binding;
                    HomeItemAdapter homeItemAdapter = messageViewModelFactory.parentViewModel;
                    messageCheckBinding.setItem(messageModel);
                    // A row is marked selected when its model equals the current choice. With the
                    // default selection, only a row equal to MessageModel.DEFAULT is marked.
                    messageCheckBinding.setSelected(messageModel.equals((MessageModel) homeItemAdapter.selection));
                    messageCheckBinding.setFragment((OrderLabelMessageDialogFragment) homeItemAdapter.owner);
                    messageViewModelFactory.binding.executePendingBindings();
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.viewKind) {
            case 0: {
                // Maps the view type back to the enum constant whose ordinal matches. An unknown
                // view type becomes None.
                HomeCustomType[] sequences = HomeCustomType.values();
                int length = sequences.length;
                int index = 0;
                HomeCustomType homeCustomSequence;
                while (true) {
                    if (index >= length) {
                        homeCustomSequence = null;
                        break;
                    }
                    homeCustomSequence = sequences[index];
                    if (homeCustomSequence.ordinal() == viewType) {
                        break;
                    }
                    index++;
                }
                if (homeCustomSequence == null) {
                    homeCustomSequence = HomeCustomType.None;
                }
                List pagingSequences = CollectionsKt.listOf(new HomeCustomType[]{HomeCustomType.SimpleOrder, HomeCustomType.MyStore, HomeCustomType.FrequencyStore});
                if (pagingSequences.contains(homeCustomSequence)) {
                    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                    PagingIndicatorBinding pagingIndicatorBinding = (PagingIndicatorBinding) DataBindingUtil.inflate(from, R.layout.item_home_custom_paging, viewGroup, false);
                    return new ActivityConfigBinding(this, pagingIndicatorBinding);
                }
                int ordinal = homeCustomSequence.ordinal();
                // Ordinals 1, 2 and 6 inflate the order-status, coupon and menu layouts.
                if (ordinal == 1) {
                    LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                    HomeSectionBindingBase2 homeSectionBindingBase2 = (HomeSectionBindingBase2) DataBindingUtil.inflate(from2, R.layout.item_home_custom_order_status, viewGroup, false);
                    return new HomeHistoryViewHolder(this, homeSectionBindingBase2);
                }
                if (ordinal == 2) {
                    LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                    HomeItemBinding4 homeItemBinding4 = (HomeItemBinding4) DataBindingUtil.inflate(from3, R.layout.item_home_custom_coupon, viewGroup, false);
                    return new HomeItemViewHolder(this, homeItemBinding4);
                }
                if (ordinal == 6) {
                    LayoutInflater from4 = LayoutInflater.from(viewGroup.getContext());
                    HomeStoreBinding homeStoreBinding = (HomeStoreBinding) DataBindingUtil.inflate(from4, R.layout.item_home_custom_menu, viewGroup, false);
                    return new HomeStoreViewHolder(this, homeStoreBinding);
                }
                // Every other type, including None, ends here, so items of those types must not
                // reach a kind 0 adapter.
                throw new IllegalArgumentException("HomeCustomType None");
            }
            default: {
                LayoutInflater from5 = LayoutInflater.from(viewGroup.getContext());
                MessageCheckBinding messageCheckBinding = (MessageCheckBinding) DataBindingUtil.inflate(from5, R.layout.item_order_event_label_message, viewGroup, false);
                return new MessageViewModelFactory(this, messageCheckBinding);
            }
        }
    }

    /**
     * Kind 0 starts with items and selection as the same empty list, so selection holds a List
     * from the start and the List casts work before any setter runs.
     */
    public HomeItemAdapter(HomeFragment homeFragment) {
        this.viewKind = 0;
        this.owner = homeFragment;
        List list = CollectionsKt.emptyList();
        this.items = list;
        this.selection = list;
    }
}
