/*
 * Feeds a RecyclerView in one of three modes fixed at construction: view type 0 lists visible menu
 * items as horizontal cards, view type 1 lists group rows that each host a nested adapter of this
 * class, and other view types list the items of one MenuSection. The fields config, likes,
 * releases and items are replaced through submitItems or submitGroups. Both take a bitmask of
 * fields to keep, return early when nothing changed and otherwise redraw every row. A card bind
 * looks up its item's like and release by id, with defaults on a miss. A group bind pushes its
 * section and the shared lists into the row's nested adapter.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import kotlin.collections.EmptyList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupViewHolder;

import app.core.DispatchRunnable;

import app.databinding.ListBinding;
import app.databinding.ListCardBinding;
import app.databinding.OrderItemBinding;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Iterator;
import java.util.List;

import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.VisibleItem;

import menu.MenuSection;

import app.dialog.MenuActionListener;
import app.dialog.HorizontalMenuCardHolder;

import app.model.Config2;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailAdapter extends Adapter {
    /**
     * Fixed at construction and read by getItemCount, onBindViewHolder and onCreateViewHolder to
     * pick their branch, so every row of one adapter uses the same layout.
     */
    public final int viewType;
    /**
     * Handed to every card holder; view type 0 casts it to EventDetailActivity, so that mode needs
     * the activity constructor.
     */
    public final MenuActionListener listener;
    /**
     * Passed unchanged to each card bind; both constructors start it as new Config2(0, 3, 0).
     */
    public volatile Config2 config;
    // With view type 1 these three hold the groups, the likes and the releases in that order.
    public volatile List likes;
    /**
     * In view types 0 and 2 this is the ItemRelease list, scanned the same way.
     */
    public volatile List releases;
    /**
     * Typed Object because view types 0 and 1 keep a List here while other view types keep a
     * MenuSection; getItemCount and onBindViewHolder cast it by view type, so storing the wrong
     * kind fails with ClassCastException.
     */
    public volatile Object items;

    /**
     * Builds the view type 0 adapter with the activity as listener; with every list empty,
     * getItemCount returns 0 until items are submitted.
     */
    public EventDetailAdapter(EventDetailActivity eventDetailActivity) {
        this.viewType = 0;
        this.listener = eventDetailActivity;
        this.config = new Config2(0, 3, 0);
        List emptyList = EmptyList.INSTANCE;
        this.likes = emptyList;
        this.releases = emptyList;
        this.items = emptyList;
    }

    /** {@link #submitItems} under the name the event detail's collectors (EventDetailFlowCollector, EventDetailListCollector) call. */
    public static void updateState$default(EventDetailAdapter eventDetailAdapter, Config2 config2, List list, List list2, List list3, int i) {
        submitItems(eventDetailAdapter, config2, list, list2, list3, i);
    }

    /**
     * Each set bit in i keeps the current field instead of the argument: 1 config, 2 likes, 4
     * releases, 8 items, so a kept argument may be passed as null. Each argument fills the field
     * of the same name.
     */
    public static void submitItems(EventDetailAdapter eventDetailAdapter, Config2 config2, List list, List list2, List list3, int i) {
        if ((i & 1) != 0) {
            config2 = eventDetailAdapter.config;
        }
        if ((i & 2) != 0) {
            list = eventDetailAdapter.likes;
        }
        List list4 = list;
        if ((i & 4) != 0) {
            list2 = eventDetailAdapter.releases;
        }
        List list5 = list2;
        if ((i & 8) != 0) {
            list3 = (List) eventDetailAdapter.items;
        }
        eventDetailAdapter.getClass();
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(list4, "likes");
        Intrinsics.checkNotNullParameter(list5, "releases");
        Intrinsics.checkNotNullParameter(list3, "items");
        // Compares with equals, so a new list holding equal elements counts as unchanged and
        // causes no redraw.
        if (Intrinsics.areEqual(eventDetailAdapter.config, config2) && Intrinsics.areEqual(eventDetailAdapter.likes, list4) && Intrinsics.areEqual(eventDetailAdapter.releases, list5) && Intrinsics.areEqual((List) eventDetailAdapter.items, list3)) {
            return;
        }
        // Writes only the fields that differ, so an equal replacement keeps the old reference.
        if (!Intrinsics.areEqual(eventDetailAdapter.config, config2)) {
            eventDetailAdapter.config = config2;
        }
        if (!Intrinsics.areEqual(eventDetailAdapter.likes, list4)) {
            eventDetailAdapter.likes = list4;
        }
        if (!Intrinsics.areEqual(eventDetailAdapter.releases, list5)) {
            eventDetailAdapter.releases = list5;
        }
        if (!Intrinsics.areEqual((List) eventDetailAdapter.items, list3)) {
            eventDetailAdapter.items = list3;
        }
        // Redraws every row with no per-item diff while holding the adapter's monitor.
        synchronized (eventDetailAdapter) {
            eventDetailAdapter.notifyDataSetChanged();
        }
    }

    /** [submitGroups] under the name the menu group page's observers call it (MenuGroupHandler kinds 3, 4). */
    public static void updateStateOrdered(EventDetailAdapter eventDetailAdapter, Config2 config2, List list, List list2, List list3, int i) {
        submitGroups(eventDetailAdapter, config2, list, list2, list3, i);
    }

    /**
     * Same bitmask as submitItems (1 config, 2 likes, 4 releases, 8 items), but the lists are
     * ordered for view type 1: list fills likes, list2 fills releases and list3 fills items.
     */
    public static void submitGroups(EventDetailAdapter eventDetailAdapter, Config2 config2, List list, List list2, List list3, int i) {
        if ((i & 1) != 0) {
            config2 = eventDetailAdapter.config;
        }
        if ((i & 2) != 0) {
            list = eventDetailAdapter.likes;
        }
        if ((i & 4) != 0) {
            list2 = eventDetailAdapter.releases;
        }
        if ((i & 8) != 0) {
            list3 = (List) eventDetailAdapter.items;
        }
        eventDetailAdapter.getClass();
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(list2, "likes");
        Intrinsics.checkNotNullParameter(list3, "releases");
        if (Intrinsics.areEqual(eventDetailAdapter.config, config2) && Intrinsics.areEqual(eventDetailAdapter.likes, list) && Intrinsics.areEqual(eventDetailAdapter.releases, list2) && Intrinsics.areEqual((List) eventDetailAdapter.items, list3)) {
            return;
        }
        if (!Intrinsics.areEqual(eventDetailAdapter.config, config2)) {
            eventDetailAdapter.config = config2;
        }
        if (!Intrinsics.areEqual(eventDetailAdapter.likes, list)) {
            eventDetailAdapter.likes = list;
        }
        if (!Intrinsics.areEqual(eventDetailAdapter.releases, list2)) {
            eventDetailAdapter.releases = list2;
        }
        if (!Intrinsics.areEqual((List) eventDetailAdapter.items, list3)) {
            eventDetailAdapter.items = list3;
        }
        synchronized (eventDetailAdapter) {
            eventDetailAdapter.notifyDataSetChanged();
        }
    }

    /** Rebinds the rows (the nested list of a group row stopped scrolling: HomeScrollListener kind 1). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The menu group page's groups (view type 1 keeps them in {@link #likes}): {@link #submitGroups} with the rest kept;
     * the event detail's menus (view type 0): {@link #submitItems} with only the items changed.
     */
    public final void submitList(List groups) {
        if (this.viewType == 0) {
            // 7 = 1 + 2 + 4 keeps config, likes and releases, so only items is replaced by the
            // given list.
            submitItems(this, null, null, null, groups, 7);
            return;
        }
        // 13 = 1 + 4 + 8 keeps config, releases and items, so only likes is replaced by the given
        // list.
        submitGroups(this, null, groups, null, null, 13);
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            // Counts whatever the matching bind branch reads from: the items list, the likes list,
            // or the item list inside the MenuSection held in items.
            case 0:
                return ((List) this.items).size();
            case 1:
                return this.likes.size();
            default:
                return ((MenuSection) this.items).items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        int i2;
        switch (this.viewType) {
            case 0:
                HorizontalMenuCardHolder menuItemHolder2 = (HorizontalMenuCardHolder) viewHolder;
                // A null entry at this position returns without binding, leaving the holder's
                // earlier contents in place.
                VisibleItem visibleItem = (VisibleItem) ((List) this.items).get(i);
                if (visibleItem != null) {
                    Config2 config2 = this.config;
                    Object foundLike;
                    // Linear scan for the first like whose id matches the item's; on a miss a
                    // fresh ItemLike is bound. Each bind therefore costs time in proportion to the
                    // sizes of likes and releases.
                    Iterator it = this.likes.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((ItemLike) next).id == visibleItem.item.id) {
                                foundLike = next;
                                break;
                            }
                        } else {
                            foundLike = null;
                            break;
                        }
                    }
                    ItemLike itemLike = (ItemLike) foundLike;
                    if (itemLike == null) {
                        itemLike = new ItemLike();
                    }
                    Object foundRelease;
                    // Same scan over releases; a miss falls back to the shared ItemRelease.EMPTY
                    // rather than a new object.
                    Iterator it2 = this.releases.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (((ItemRelease) next).id == visibleItem.item.id) {
                                foundRelease = next;
                                break;
                            }
                        } else {
                            foundRelease = null;
                            break;
                        }
                    }
                    ItemRelease itemRelease = (ItemRelease) foundRelease;
                    if (itemRelease == null) {
                        itemRelease = ItemRelease.EMPTY;
                    }
                    // View type 0 always passes -1 as the int argument, whereas the default branch
                    // may pass a 1-based index.
                    menuItemHolder2.bind(config2, visibleItem, itemLike, itemRelease, -1, (EventDetailActivity) this.listener);
                    return;
                }
                return;
            case 1:
                MenuGroupViewHolder menuGroupViewHolder = (MenuGroupViewHolder) viewHolder;
                MenuSection menuSection = (MenuSection) this.likes.get(i);
                Intrinsics.checkNotNullParameter(menuSection, "item");
                ListCardBinding listCardBinding = (ListCardBinding) menuGroupViewHolder.binding;
                // Sets the section on the row binding, marks it dirty and invalidates it.
                // executePendingBindings then applies the change at once instead of on the next
                // frame, so the row shows the new group before its nested list is updated below.
                listCardBinding.adapter = menuSection;
                synchronized (listCardBinding) {
                    listCardBinding.mDirtyFlags |= 1L;
                }
                listCardBinding.notifyPropertyChanged(40);
                listCardBinding.invalidateAll();
                menuGroupViewHolder.binding.executePendingBindings();
                EventDetailAdapter eventDetailAdapter = menuGroupViewHolder.adapter;
                // Updates the row's nested adapter in place, as submitGroups would with every
                // argument given, except that items takes the MenuSection itself. The nested likes
                // come from the owner's releases field and the nested releases from its items
                // field, following the view type 1 layout.
                Config2 config22 = menuGroupViewHolder.owner.config;
                List list = menuGroupViewHolder.owner.releases;
                List list2 = (List) menuGroupViewHolder.owner.items;
                eventDetailAdapter.getClass();
                Intrinsics.checkNotNullParameter(config22, "config");
                Intrinsics.checkNotNullParameter(list, "likes");
                Intrinsics.checkNotNullParameter(list2, "releases");
                // Skips the redraw when the row is rebound with the same section, config and
                // lists, so an unchanged row leaves its nested list untouched.
                if (!Intrinsics.areEqual(eventDetailAdapter.config, config22) || !Intrinsics.areEqual(eventDetailAdapter.likes, list) || !Intrinsics.areEqual(eventDetailAdapter.releases, list2) || !Intrinsics.areEqual((MenuSection) eventDetailAdapter.items, menuSection)) {
                    if (!Intrinsics.areEqual(eventDetailAdapter.config, config22)) {
                        eventDetailAdapter.config = config22;
                    }
                    if (!Intrinsics.areEqual(eventDetailAdapter.likes, list)) {
                        eventDetailAdapter.likes = list;
                    }
                    if (!Intrinsics.areEqual(eventDetailAdapter.releases, list2)) {
                        eventDetailAdapter.releases = list2;
                    }
                    if (!Intrinsics.areEqual((MenuSection) eventDetailAdapter.items, menuSection)) {
                        eventDetailAdapter.items = menuSection;
                    }
                    synchronized (eventDetailAdapter) {
                        eventDetailAdapter.notifyDataSetChanged();
                    }
                }
                androidx.databinding.ViewDataBinding listBinding = menuGroupViewHolder.binding;
                View view = listBinding.getRoot();
                DispatchRunnable dispatchRunnable = menuGroupViewHolder.callback;
                // Removing the pending callback before posting keeps at most one queued per row
                // from this path: binds at 0 ms and 60 ms run it once, at 160 ms.
                view.removeCallbacks(dispatchRunnable);
                listBinding.getRoot().postDelayed(dispatchRunnable, 100L);
                return;
            default:
                HorizontalMenuCardHolder menuItemHolder22 = (HorizontalMenuCardHolder) viewHolder;
                // Default view type: rows come from the MenuSection in items rather than from a
                // list.
                VisibleItem visibleItem2 = (VisibleItem) ((MenuSection) this.items).items.get(i);
                if (visibleItem2 != null) {
                    Config2 config23 = this.config;
                    Object foundLike2;
                    Iterator it3 = this.likes.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next2 = it3.next();
                            if (((ItemLike) next2).id == visibleItem2.item.id) {
                                foundLike2 = next2;
                                break;
                            }
                        } else {
                            foundLike2 = null;
                            break;
                        }
                    }
                    ItemLike itemLike2 = (ItemLike) foundLike2;
                    if (itemLike2 == null) {
                        itemLike2 = new ItemLike();
                    }
                    Object foundRelease2;
                    Iterator it4 = this.releases.iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            Object next2 = it4.next();
                            if (((ItemRelease) next2).id == visibleItem2.item.id) {
                                foundRelease2 = next2;
                                break;
                            }
                        } else {
                            foundRelease2 = null;
                            break;
                        }
                    }
                    ItemRelease itemRelease2 = (ItemRelease) foundRelease2;
                    if (itemRelease2 == null) {
                        itemRelease2 = ItemRelease.EMPTY;
                    }
                    // Sections of type 1 pass a 1-based index, so the row at i = 2 gets 3; other
                    // sections pass -1.
                    if (((MenuSection) this.items).type == 1) {
                        i2 = i + 1;
                    } else {
                        i2 = -1;
                    }
                    // The listener goes to the holder uncast here, unlike in view type 0.
                    menuItemHolder22.bind(config23, visibleItem2, itemLike2, itemRelease2, i2, this.listener);
                    return;
                }
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                OrderItemBinding orderItemBinding = (OrderItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_menu_list_horizontal, viewGroup, false);
                orderItemBinding.setOrderItem((EventDetailActivity) this.listener);
                return new HorizontalMenuCardHolder(orderItemBinding);
            case 1:
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                ListBinding listBinding = (ListBinding) androidx.databinding.DataBindingUtil.inflate(from2, R.layout.item_menu_list_group, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(listBinding, "inflate(...)");
                return new MenuGroupViewHolder(this, listBinding);
            default:
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                OrderItemBinding orderItemBinding2 = (OrderItemBinding) androidx.databinding.DataBindingUtil.inflate(from3, R.layout.item_menu_list_horizontal, viewGroup, false);
                orderItemBinding2.setOrderItem(this.listener);
                return new HorizontalMenuCardHolder(orderItemBinding2);
        }
    }

    /**
     * Builds the mode chosen by i with the menu group fragment as listener; i is stored as
     * viewType before the switch.
     */
    public EventDetailAdapter(MenuGroupFragment menuGroupFragment, int i) {
        this.viewType = i;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(menuGroupFragment, "_listener");
                this.listener = menuGroupFragment;
                this.config = new Config2(0, 3, 0);
                List emptyList = EmptyList.INSTANCE;
                // A placeholder MenuSection with an empty item list, so the default branches can
                // cast items and count 0 rows before any section arrives.
                this.items = new MenuSection(false, 8, "", null, emptyList);
                this.likes = emptyList;
                this.releases = emptyList;
                return;
            default:
                // Any other i starts with empty lists, as the activity constructor does.
                this.listener = menuGroupFragment;
                this.config = new Config2(0, 3, 0);
                List emptyList2 = EmptyList.INSTANCE;
                this.likes = emptyList2;
                this.releases = emptyList2;
                this.items = emptyList2;
                return;
        }
    }
}
