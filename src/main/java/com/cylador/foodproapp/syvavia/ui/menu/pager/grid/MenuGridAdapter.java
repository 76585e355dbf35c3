/*
 * RecyclerView adapter that shows menu rows either as plain visible items or as section headers
 * mixed with items; the constructor used fixes which. Its state (layout mode, config, items, likes
 * and releases) lives in volatile fields. That state is replaced only through setData or
 * replaceData, which take a bit mask of arguments to keep and call notifyDataSetChanged only when
 * something differs. getItemViewType turns the view mode, the layout mode and, for sections, the
 * row kind into a type number, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder pairs each row with its like and release records by item id before handing them
 * to the holder along with the owner fragment.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionViewHolder;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import app.databinding.PaymentInfoBinding;
import app.databinding.ProductCardBinding;
import app.databinding.TitleTextBinding;

import kotlin.collections.EmptyList;

import menulist.MenuGridItem;

import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.VisibleItem;

import app.dialog.MenuActionListener;
import app.dialog.MenuItemBinder;
import menuviews.PaymentItemHolder;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.model.Config2;

public final class MenuGridAdapter extends Adapter {
    /**
     * Set through the first mask bit. A value of 1 selects the vertical item layout and any other
     * value the grid card layout; it is also returned as the span count.
     */
    public volatile int layoutMode;
    /**
     * Rows in display order: VisibleItem entries when viewMode is 0 and MenuGridItem entries when
     * it is 1; getItemCount is its size.
     */
    public volatile List items;
    /**
     * ItemLike records matched to rows by item id during binding; a row with no match gets a new
     * empty ItemLike.
     */
    public volatile List likes;
    /**
     * The fragment passed to each bound holder as its listener; it is cast to MenuActionListener
     * in mode 0 and to MenuListSectionFragment in mode 1.
     */
    public final Fragment owner;
    /**
     * ItemRelease records matched to rows by item id; a row with no match binds ItemRelease.EMPTY.
     */
    public volatile List releases;
    // 0 lists plain menu items; 1 lists sections mixed with menu items.
    public final int viewMode;
    /**
     * Handed unchanged to every bindMenu call; replacing it through setData or replaceData rebinds
     * all rows.
     */
    public volatile Config2 config;

    /**
     * Section mode: rows are MenuGridItem entries, the layout mode starts at 1 and all lists start
     * empty, so nothing shows until data is set.
     */
    public MenuGridAdapter(MenuListSectionFragment sectionMenuHost) {
        this.viewMode = 1;
        this.owner = sectionMenuHost;
        this.layoutMode = 1;
        this.config = new Config2(0, 3, 0);
        EmptyList emptyLists = EmptyList.INSTANCE;
        this.items = emptyLists;
        this.likes = emptyLists;
        this.releases = emptyLists;
    }

    /** [setData] under the name MenuTotalCoroutine kind 1 calls it (the store setting handed on with the mask 29). */
    public static void updateState(MenuGridAdapter menuGridAdapter, int i, Config2 config2, List list, List list2, List list3, int i2) {
        setData(menuGridAdapter, i, config2, list, list2, list3, i2);
    }

    // Each set bit of i2 keeps the adapter's current value for the matching argument.
    public static void setData(MenuGridAdapter menuGridAdapter, int i, Config2 config2, List list, List list2, List list3, int i2) {
        // For example, mask 29 (1+4+8+16) keeps layoutMode, items, likes and releases, and takes
        // only config2 from the arguments.
        int i3 = (i2 & 1) != 0 ? menuGridAdapter.layoutMode : i;
        config2 = (i2 & 2) != 0 ? menuGridAdapter.config : config2;
        list = (i2 & 4) != 0 ? menuGridAdapter.items : list;
        list2 = (i2 & 8) != 0 ? menuGridAdapter.likes : list2;
        if ((i2 & 16) != 0) {
            list3 = menuGridAdapter.releases;
        }
        // The checks run after the mask is applied, so a null argument passes only when its bit is
        // set; an unmasked null throws.
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(list2, "likes");
        Intrinsics.checkNotNullParameter(list3, "releases");
        // Lists are compared with equals, so a new list with the same elements in the same order
        // counts as unchanged and causes no refresh.
        if (menuGridAdapter.layoutMode != i3 || !Intrinsics.areEqual(menuGridAdapter.config, config2) || !Intrinsics.areEqual(menuGridAdapter.items, list) || !Intrinsics.areEqual(menuGridAdapter.likes, list2) || !Intrinsics.areEqual(menuGridAdapter.releases, list3)) {
            // Each field is written only when it differs; because the fields are volatile, other
            // threads that read them see the new value.
            if (menuGridAdapter.layoutMode != i3) {
                menuGridAdapter.layoutMode = i3;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.config, config2)) {
                menuGridAdapter.config = config2;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.items, list)) {
                menuGridAdapter.items = list;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.likes, list2)) {
                menuGridAdapter.likes = list2;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.releases, list3)) {
                menuGridAdapter.releases = list3;
            }
            // Any change triggers a full refresh, so rows whose view type changed with layoutMode
            // get holders of the new type; the call runs while holding the adapter's own lock.
            synchronized (menuGridAdapter) {
                menuGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /** [replaceData] under the name SectionCallback calls it. */
    public static void replaceState$default(MenuGridAdapter menuGridAdapter, int i, Config2 config2, List list, List list2, List list3, int i2) {
        replaceData(menuGridAdapter, i, config2, list, list2, list3, i2);
    }

    // Each set bit of i2 keeps the adapter's current value for the matching argument.
    public static void replaceData(MenuGridAdapter menuGridAdapter, int i, Config2 config2, List list, List list2, List list3, int i2) {
        // Uses the same masking as setData; for example, mask 2 keeps config and takes every other
        // value from the arguments.
        int i3 = (i2 & 1) != 0 ? menuGridAdapter.layoutMode : i;
        config2 = (i2 & 2) != 0 ? menuGridAdapter.config : config2;
        list = (i2 & 4) != 0 ? menuGridAdapter.items : list;
        list2 = (i2 & 8) != 0 ? menuGridAdapter.likes : list2;
        if ((i2 & 16) != 0) {
            list3 = menuGridAdapter.releases;
        }
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(list2, "likes");
        Intrinsics.checkNotNullParameter(list3, "releases");
        // Returns without notifying when nothing differs, so repeated submissions of an equal list
        // do not redraw the grid.
        if (menuGridAdapter.layoutMode != i3 || !Intrinsics.areEqual(menuGridAdapter.config, config2) || !Intrinsics.areEqual(menuGridAdapter.items, list) || !Intrinsics.areEqual(menuGridAdapter.likes, list2) || !Intrinsics.areEqual(menuGridAdapter.releases, list3)) {
            if (menuGridAdapter.layoutMode != i3) {
                menuGridAdapter.layoutMode = i3;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.config, config2)) {
                menuGridAdapter.config = config2;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.items, list)) {
                menuGridAdapter.items = list;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.likes, list2)) {
                menuGridAdapter.likes = list2;
            }
            if (!Intrinsics.areEqual(menuGridAdapter.releases, list3)) {
                menuGridAdapter.releases = list3;
            }
            synchronized (menuGridAdapter) {
                menuGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Plain mode: the listener must also be a Fragment, or the cast throws ClassCastException;
     * rows are VisibleItem entries and start empty.
     */
    public MenuGridAdapter(MenuActionListener menuActionListener) {
        this.viewMode = 0;
        this.owner = (Fragment) menuActionListener;
        this.layoutMode = 1;
        this.config = new Config2(0, 3, 0);
        EmptyList emptyLists = EmptyList.INSTANCE;
        this.items = emptyLists;
        this.likes = emptyLists;
        this.releases = emptyLists;
    }

    /**
     * Both modes count every entry in items, which in mode 1 includes the section rows.
     */
    @Override // recycler.RecyclerViewAdapter
    public final int getItemCount() {
        switch (this.viewMode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // recycler.RecyclerViewAdapter
    public final long getItemId(int i) {
        long id2;
        switch (this.viewMode) {
            case 0:
                VisibleItem visibleItem = (VisibleItem) this.items.get(i);
                // Mode 0 derives the stable id as item id + 100 + ice × 10, plus 1 when fixedIce
                // is set: id 5, ice 2 and fixedIce true give 5 + 100 + 20 + 1 = 126.
                long j = visibleItem.item.id + 100L;
                return (visibleItem.ice * 10L) + j + (visibleItem.fixedIce ? 1L : 0L);
            default:
                // Mode 1 uses the MenuGridItem's own id.
                id2 = ((MenuGridItem) this.items.get(i)).getId();
                break;
        }
        return id2;
    }

    @Override // recycler.RecyclerViewAdapter
    public final int getItemViewType(int i) {
        switch (this.viewMode) {
            case 0:
                // Mode 0 uses type 1 when layoutMode is 1 and type 2 otherwise; these match the
                // branches in onCreateViewHolder.
                return this.layoutMode == 1 ? 1 : 2;
            default:
                // In mode 1 a section row is type 1 whatever the layout; other rows are type 2
                // when layoutMode is 1 and type 3 otherwise.
                return !((MenuGridItem) this.items.get(i)).isSection() ? this.layoutMode == 1 ? 2 : 3 : 1;
        }
    }

    @Override // recycler.RecyclerViewAdapter
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int i) {
        Object next;
        Object next2;
        Object next3;
        switch (this.viewMode) {
            case 0:
                VisibleItem visibleItem = (VisibleItem) this.items.get(i);
                // Holders of any other type are left unbound.
                if (recyclerViewHolder instanceof MenuItemBinder) {
                    MenuItemBinder menuItemBinder = (MenuItemBinder) recyclerViewHolder;
                    Config2 config = this.config;
                    // Scans linearly for the first like whose id equals the row's item id; the
                    // loop exits with next2 null when none matches.
                    Iterator it = this.likes.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it.next();
                        if (((ItemLike) next2).id == visibleItem.item.id) {
                            break;
                        }
                    }
                    ItemLike itemLike = (ItemLike) next2;
                    if (itemLike == null) {
                        itemLike = new ItemLike();
                    }
                    // Runs the same scan over releases; if several share the id, the first match
                    // wins.
                    Iterator it2 = this.releases.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it2.next();
                        if (((ItemRelease) next3).id == visibleItem.item.id) {
                            break;
                        }
                    }
                    ItemRelease itemRelease = (ItemRelease) next3;
                    // The owner is cast to MenuActionListener, which holds because the mode-0
                    // constructor received it as one.
                    menuItemBinder.bindMenu(config, visibleItem, itemLike, itemRelease == null ? ItemRelease.EMPTY : itemRelease, -1, (MenuActionListener) this.owner);
                    return;
                }
                return;
            default:
                MenuGridItem menuGridItem = (MenuGridItem) this.items.get(i);
                // A section row gets its MenuGridItem set as textSource and is redrawn at once.
                if (recyclerViewHolder instanceof SectionViewHolder) {
                    SectionViewHolder sectionViewHolder = (SectionViewHolder) recyclerViewHolder;
                    Intrinsics.checkNotNullParameter(menuGridItem, "section");
                    TitleTextBinding titleTextBinding = sectionViewHolder.binding;
                    titleTextBinding.textSource = menuGridItem;
                    synchronized (titleTextBinding) {
                        // Marks the binding dirty under its own lock before the change is
                        // announced.
                        titleTextBinding.mDirtyFlags |= 1;
                    }
                    titleTextBinding.notifyPropertyChanged(51);
                    // executePendingBindings applies the change now rather than on the next frame,
                    // so a recycled view never shows the previous section's text.
                    sectionViewHolder.binding.executePendingBindings();
                    return;
                }
                if (recyclerViewHolder instanceof MenuItemBinder) {
                    MenuItemBinder menuItemBinder2 = (MenuItemBinder) recyclerViewHolder;
                    Config2 config2 = this.config;
                    VisibleItem visibleItem2 = menuGridItem.getVisibleItem();
                    // Uses the same id lookup as mode 0, keyed by the row's visible item; a
                    // missing like becomes a new ItemLike and a missing release becomes
                    // ItemRelease.EMPTY.
                    Iterator it3 = this.likes.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it3.next();
                        if (((ItemLike) next).id == menuGridItem.getVisibleItem().item.id) {
                            break;
                        }
                    }
                    ItemLike itemLike2 = (ItemLike) next;
                    if (itemLike2 == null) {
                        itemLike2 = new ItemLike();
                    }
                    Iterator it4 = this.releases.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it4.next();
                        if (((ItemRelease) next3).id == menuGridItem.getVisibleItem().item.id) {
                            break;
                        }
                    }
                    ItemRelease itemRelease2 = (ItemRelease) next3;
                    if (itemRelease2 == null) {
                        itemRelease2 = ItemRelease.EMPTY;
                    }
                    // In this mode the owner must be a MenuListSectionFragment.
                    menuItemBinder2.bindMenu(config2, visibleItem2, itemLike2, itemRelease2, -1, (MenuListSectionFragment) this.owner);
                    return;
                }
                return;
        }
    }

    @Override // recycler.RecyclerViewAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder paymentItemHolder;
        switch (this.viewMode) {
            case 0:
                // Type 1 inflates item_menu_list_vertical into a PaymentInfoBinding and type 2
                // inflates item_menu_list_grid into a ProductCardBinding; both are wrapped in a
                // PaymentItemHolder.
                if (i == 1) {
                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                    int initFlag = PaymentInfoBinding.sNoFlags;
                    DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
                    PaymentInfoBinding paymentInfoBinding2 = (PaymentInfoBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_menu_list_vertical, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(paymentInfoBinding2, "inflate(...)");
                    paymentItemHolder = new PaymentItemHolder(paymentInfoBinding2);
                } else {
                    if (i != 2) {
                        // Any other view type throws, so getItemViewType and this switch must
                        // change together.
                        throw new IllegalArgumentException("NO VIEW TYPE");
                    }
                    LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup.getContext());
                    int initFlag2 = ProductCardBinding.NONE;
                    DataBinderMapperImpl dataBinderMapperImpl2 = binding.BindingMapper.mapper;
                    ProductCardBinding productCardBinding2 = (ProductCardBinding) DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.item_menu_list_grid, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(productCardBinding2, "inflate(...)");
                    paymentItemHolder = new PaymentItemHolder(productCardBinding2);
                }
                return paymentItemHolder;
            default:
                // Type 1 is a section header built from item_menu_list_section.
                if (i == 1) {
                    LayoutInflater layoutInflaterFrom0 = LayoutInflater.from(viewGroup.getContext());
                    int initFlag0 = TitleTextBinding.DEFAULT_STATE;
                    DataBinderMapperImpl dataBinderMapperImpl0 = binding.BindingMapper.mapper;
                    TitleTextBinding titleTextBinding = (TitleTextBinding) DataBindingUtil.inflate(layoutInflaterFrom0, R.layout.item_menu_list_section, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(titleTextBinding, "inflate(...)");
                    return new SectionViewHolder(titleTextBinding);
                }
                // Types 2 and 3 reuse the vertical and grid item layouts of mode 0.
                if (i == 2) {
                    LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(viewGroup.getContext());
                    int initFlag3 = PaymentInfoBinding.sNoFlags;
                    DataBinderMapperImpl dataBinderMapperImpl3 = binding.BindingMapper.mapper;
                    PaymentInfoBinding paymentInfoBinding4 = (PaymentInfoBinding) DataBindingUtil.inflate(layoutInflaterFrom3, R.layout.item_menu_list_vertical, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(paymentInfoBinding4, "inflate(...)");
                    return new PaymentItemHolder(paymentInfoBinding4);
                }
                if (i == 3) {
                    LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(viewGroup.getContext());
                    int initFlag4 = ProductCardBinding.NONE;
                    DataBinderMapperImpl dataBinderMapperImpl4 = binding.BindingMapper.mapper;
                    ProductCardBinding productCardBinding4 = (ProductCardBinding) DataBindingUtil.inflate(layoutInflaterFrom4, R.layout.item_menu_list_grid, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(productCardBinding4, "inflate(...)");
                    return new PaymentItemHolder(productCardBinding4);
                }
                throw new IllegalArgumentException("NO VIEW TYPE");
        }
    }

    /** Shows [list] as the grid's items (the search result's menus), the other values kept. */
    public final void submitList(List list) {
        // Mask 27 is 1+2+8+16, so layoutMode, config, likes and releases are kept and only items
        // is replaced. The 0 and the nulls are ignored, while a null list throws.
        replaceData(this, 0, null, list, null, null, 27);
    }

    /** The grid's columns: the layout mode (1: one menu a row). */
    public final int getSpanCount() {
        // Callers reading this after an update see the same layout mode that getItemViewType uses
        // to pick vertical or grid rows.
        return this.layoutMode;
    }

    /**
     * Returns "" for an index outside 0 to size-1, such as index 3 of a three-row list. Otherwise
     * it returns the row's label, which requires the rows to be MenuGridItem entries as in mode 1.
     */
    public String getItemLabel(int i) {
        return (i < 0 || i >= this.items.size()) ? "" : ((MenuGridItem) this.items.get(i)).getLabel();
    }
}
