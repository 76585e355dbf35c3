/*
 * Drives one RecyclerView adapter through six layouts chosen by the constructor's mode: home
 * recent orders, coupon menu, menu options, my stores, store list and search words. Every mode
 * keeps its rows in items and a second, mode-typed value in selection. The count methods split the
 * rows into header, content and footer sections from those two values, the create methods inflate
 * the matching binding and holder, and the bind methods push values into the binding and execute
 * it. Callers must use the update helper that matches the adapter's mode, because each helper and
 * bind method casts selection to that mode's type.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import kotlin.collections.EmptyList;
import app.databinding.CouponMenuItemBinding;
import app.databinding.CouponMenuItemBinding2;
import app.databinding.HomeHistoryItemBinding;
import app.databinding.HomeItemBinding2;
// The store search screen's saved words (mode 5)
import app.databinding.KeywordItemBinding;
import app.databinding.ListItemBinding;
import bindings.ListItemBindingImpl;
import app.databinding.MenuDetailItemBinding;
import app.databinding.MenuOptionBinding;
import app.databinding.OrderItemBinding2;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuItemHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuSectionHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.HomeBannerViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.HomeViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.OnQuantityChangeListener;
import com.cylador.foodproapp.syvavia.ui.store.StoreSearchAdapterHolder;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;
import app.model.SearchWord;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.history.HistoryRcp;
import holders.StoreViewHolderFactory;
import java.util.Iterator;
import java.util.List;
import app.option.MenuItem;
import app.menu.Option;
import app.menu.VisibleItem;
import kotlin.jvm.internal.Intrinsics;
import app.store.StoreEntire;
// The store search screen's saved words (mode 5)
import app.dialog.BindingViewHolder;
import app.dialog.IntCallback;
import app.dialog.ItemViewHolder;
import app.dialog.OrderActionListener;
import app.membership2.HashHelper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class HomeSectionAdapter extends HeaderFooterRecyclerAdapter {

  // 0: 홈 최근 주문, 1: 쿠폰 메뉴, 2: 메뉴 옵션, 3: 내 매장, 4: 매장 목록, 5: 검색어
  public final int mode;

  // 모드에 따라 리스너와 선택 데이터의 타입이 달라짐
  public final Object   listener;
  /**
   * Mode-typed second value: a VisibleItem for mode 0, division strings for mode 1, a MenuItem
   * group for mode 2, the frequent-store list for mode 3, a StoreEntire for mode 4 and the keyword
   * String for mode 5. Both fields are volatile, so a write from another thread is seen by the
   * next count or bind.
   */
  public volatile Object selection;
  /**
   * Row list: recent orders, coupon menu items, chosen options (mode 2), bookmarked stores (mode
   * 3), stores, or saved words.
   */
  public volatile List items;

  /**
   * Mode 0 starts with no rows and VisibleItem.EMPTY, so the footer appears only once selection
   * holds an item with a positive id.
   */
  public HomeSectionAdapter(final HomeFragment listener) {
    this.mode = 0;
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    items     = EmptyList.INSTANCE;
    selection = VisibleItem.EMPTY;
  }

  public HomeSectionAdapter(final CouponMenuFragment listener) {
    this.mode = 1;
    this.listener = listener;
    // Both fields start as the same empty list, and later updates replace them independently.
    selection = items = EmptyList.INSTANCE;
  }

  /** Coupon mode: the coupon's menu items, keeping its divisions. */
  public void submitList(List items) {
    // Flag 2 keeps the current divisions, so only the items are compared and replaced.
    updateItemsAndDivisions$default(this, items, null, 2);
  }

  public HomeSectionAdapter(final OrderActionListener listener) {
    this.mode = 5;
    this.listener = listener;
    // Word rows are bound with this empty keyword until updateKeywordAndItems sets one.
    selection = "";
    items = EmptyList.INSTANCE;
  }

  public HomeSectionAdapter(final OnQuantityChangeListener listener) {
    this.mode = 2;
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    // The group starts with an empty name, so the header count stays 0 until a named MenuItem is
    // set.
    selection = new MenuItem(0, "", "", EmptyList.INSTANCE);

    items = EmptyList.INSTANCE;
  }

  public HomeSectionAdapter(final IntCallback listener, final int mode) {
    this.mode = mode;
    // Mode 4 needs a StoreEntire for its header. Any other mode number gets empty lists for both
    // fields, which suits mode 3's bookmark and frequency lists.
    switch (mode) {
      case 4:
        this.listener = listener;
        this.selection = StoreEntire.EMPTY;
        this.items = EmptyList.INSTANCE;
        return;
      default:
        this.listener = listener;
        this.selection = this.items = EmptyList.INSTANCE;
        return;
    }
  }

  private void ignoreContent(ViewHolder holder, int position) {}

  /**
   * Flag bit 1 keeps the current keyword and bit 2 keeps the current items. For example, flags 1
   * with a new list re-uses selection as the keyword and replaces only the rows.
   */
  public static void updateKeywordAndItems$default(
          final HomeSectionAdapter              self,
          String keyword,
          List items,
          int                                   flags
  ) {
    if ((flags & 1) != 0) {
      keyword = (String) self.selection;
    }

    if ((flags & 2) != 0) {
      items = self.items;
    }

    self.updateKeywordAndItems(keyword, items);
  }

  /**
   * Mode 0 only. recommend is read from selection itself, so the selection comparison finds no
   * change, and only a different items list leads to a redraw.
   */
  public static void setItemsAndMenu(final HomeSectionAdapter self, final List items) {
    final VisibleItem recommend = (VisibleItem) self.selection;
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(recommend, "recommend");
    // Returning early skips a full redraw when nothing changed.
    if (Intrinsics.areEqual(self.items, items) && Intrinsics.areEqual((VisibleItem) self.selection, recommend)) {
      return;
    }
    if (!Intrinsics.areEqual(self.items, items)) {
      self.items = items;
    }
    if (!Intrinsics.areEqual((VisibleItem) self.selection, recommend)) {
      self.selection = recommend;
    }
    // As in each update helper, notifyDataSetChanged runs while holding the adapter's lock.
    synchronized (self) {
      self.notifyDataSetChanged();
    }
  }

  /**
   * Mode 1 helper: flag bit 1 keeps the current items and bit 2 keeps the current divisions.
   * submitList passes 2.
   */
  public static void updateItemsAndDivisions$default(
          final HomeSectionAdapter       self,
          List items,
          List divisions,
          int                            flags
  ) {
    if ((flags & 1) != 0) {
      items = self.items;
    }

    if ((flags & 2) != 0) {
      divisions = (List) self.selection;
    }

    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(divisions, "divisions");
    // List.equals means same elements in the same order, so a new list with equal contents causes
    // no redraw.
    if (items.equals(self.items) && divisions.equals((List) self.selection)) {
      return;
    }
    if (!items.equals(self.items)) {
      self.items = items;
    }
    if (!divisions.equals((List) self.selection)) {
      self.selection = divisions;
    }
    synchronized (self) {
      self.notifyDataSetChanged();
    }
  }

  /**
   * Mode 4 helper: items are the store rows, and recent is the StoreEntire shown in the header.
   * Flag bits work as in the other helpers.
   */
  public static void updateItemsAndRecent$default(
          final HomeSectionAdapter self,
          List                           items,
          StoreEntire recent,
          int                            flags
  ) {
    if ((flags & 1) != 0) {
      items = self.items;
    }

    if ((flags & 2) != 0) {
      recent = (StoreEntire) self.selection;
    }

    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(recent, "recent");
    if (Intrinsics.areEqual(self.items, items) && Intrinsics.areEqual((StoreEntire) self.selection, recent)) {
      return;
    }
    if (!Intrinsics.areEqual(self.items, items)) {
      self.items = items;
    }
    if (!Intrinsics.areEqual((StoreEntire) self.selection, recent)) {
      self.selection = recent;
    }
    synchronized (self) {
      self.notifyDataSetChanged();
    }
  }

  /**
   * Mode 3 helper: bookmarks fill the header section, and frequencies fill the content section
   * after its title row.
   */
  public static void updateBookmarksAndFrequencies$default(
          final HomeSectionAdapter self,
          List    bookmarks,
          List    frequencies,
          int     flags
  ) {
    if ((flags & 1) != 0) {
      bookmarks = self.items;
    }

    if ((flags & 2) != 0) {
      frequencies = (List) self.selection;
    }

    Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
    Intrinsics.checkNotNullParameter(frequencies, "frequencies");
    if (bookmarks.equals(self.items) && frequencies.equals((List) self.selection)) {
      return;
    }
    if (!Intrinsics.areEqual(self.items, bookmarks)) {
      self.items = bookmarks;
    }
    if (!Intrinsics.areEqual((List) self.selection, frequencies)) {
      self.selection = frequencies;
    }
    synchronized (self) {
      self.notifyDataSetChanged();
    }
  }

  private void ignoreHeader(ViewHolder holder, int position) {}

  private void ignoreFooter(ViewHolder holder, int position) {}

  private void ignoreHolder(ViewHolder holder, int position) {}

  /**
   * Mode 5: the keyword is handed to every bound word row, so a change to the keyword alone also
   * redraws the list.
   */
  public void updateKeywordAndItems(String keyword, List items) {
    Intrinsics.checkNotNullParameter(keyword, "keyword");
    Intrinsics.checkNotNullParameter(items, "items");
    if (Intrinsics.areEqual((String) this.selection, keyword) && Intrinsics.areEqual(this.items, items)) {
      return;
    }
    if (!Intrinsics.areEqual((String) this.selection, keyword)) {
      this.selection = keyword;
    }
    if (!Intrinsics.areEqual(this.items, items)) {
      this.items = items;
    }
    synchronized (this) {
      notifyDataSetChanged();
    }
  }

  // ----------------------------------------------------------------------
  // RecyclerView.Adapter 핵심 메서드 오버라이드 (타입별 로직 분기)
  // ----------------------------------------------------------------------

  @Override
  public final int getHeaderItemCount() {
    // Header rows come before content rows, and content before footers. The position passed to
    // each bind method is relative to its own section.
    switch (this.mode) {
      case 0:
        return 0;
      case 1: // Coupon
        return 0;
      case 2: // Menu option
        // A header row appears only for an option group with a non-empty name.
        return ((MenuItem) this.selection).name.length() > 0 ? 1 : 0;
      case 3:
        // With no bookmarks, one empty-state header stands in. Otherwise there is one header per
        // bookmark, so 4 bookmarks give 4 headers.
        return this.items.isEmpty() ? 1 : this.items.size();
      case 4: // Store
        // Yields 1 only when the store's fcode is positive: fcode 5 gives 0 ^ 1 = 1, and fcode 0
        // gives 1 ^ 1 = 0.
        return (((StoreEntire) this.selection).store.fcode <= 0 ? 1 : 0) ^ 1;
      default: // Search word
        return 0;
    }
  }

  @Override
  public final int getContentItemCount() {
    switch (this.mode) {
      case 0: // Home
        return this.items.size();
      case 1: // Coupon
        return this.items.size();
      case 2: // Menu option
        return ((MenuItem) this.selection).options.size();
      // For example, 3 frequent stores give 4 content rows, and none give 0 rows.
      case 3:
        // 첫 번째 위치는 자주 가는 매장 타이틀
        return !((List) this.selection).isEmpty() ? ((List) this.selection).size() + 1 : 0;
      case 4: // Store
        return this.items.size();
      default: // Search word
        return this.items.size();
    }
  }

  @Override
  public final int getFooterItemCount() {
    switch (this.mode) {
      case 0: // Home
        // The recommended-menu footer shows only when its item id is positive.
        return ((VisibleItem) this.selection).item.id > 0 ? 1 : 0;
      case 1: // Coupon
        // There is one footer row per division string, and bindFooterViewHolder looks it up by
        // position.
        return ((List) this.selection).size();
      case 2: // Menu option
        return 0;
      case 3:
        // With no frequent stores, a single empty-state footer stands in, as the header does for the bookmarks.
        return ((List) this.selection).isEmpty() ? 1 : 0;
      case 4: // Store
        return 0;
      default: // Search word
        // A single empty-list footer appears only when there are no saved words.
        return this.items.isEmpty() ? 1 : 0;
    }
  }

  @Override
  public final ViewHolder createHeaderViewHolder(
          final ViewGroup parent, final int viewType
  ) {
    final int mode = this.mode;
    final Object listener = this.listener;
    switch (mode) {
      case 0: // Home
        // Modes 0, 1 and 5 report zero headers, so the count methods never ask for a header holder
        // in these modes.
        throw new IllegalArgumentException("NONE HEADER VIEW");
      case 1:
        throw new IllegalArgumentException("NO HEADER");
      case 2: { // Menu option
        final LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        final MenuDetailItemBinding binding = (MenuDetailItemBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_menu_detail_option_none, parent, false);
        binding.setPresenter((OnQuantityChangeListener) listener);
        return new HomeBannerViewHolder(this, binding);
      }
      case 3: { // MyStore
        ViewHolder holder;
        // viewType comes from getHeaderItemViewType: 1 is the empty-bookmark layout, 3 is a store
        // row, and any other value throws.
        if (viewType != 1) {
          if (viewType != 3) {
            throw new IllegalArgumentException("NO TYPE");
          }
          final int flags = ItemViewHolder.defaultType;
          holder = StoreViewHolderFactory.create(parent, (IntCallback) listener);
        } else {
          View view =
                  HashHelper.inflate(parent, R.layout.item_my_store_bookmark_empty, parent, false, "inflate(...)");
          holder = new EventItemViewHolder(view);
        }
        return holder;
      }
      case 4: {
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        final int flags = ListItemBinding.DEFAULT_VALUE;
        final DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
        // The binding built here is cast to ListItemBindingImpl later in bindHeaderViewHolder.
        ListItemBinding binding2 = (ListItemBinding) DataBindingUtil.inflate(
                inflater2, R.layout.item_store_header, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
        return new StoreSearchAdapterHolder(this, binding2);
      }
      default: // Search word
        throw new IllegalArgumentException("NO HEADER");
    }
  }

  @Override
  public final ViewHolder createContentViewHolder(
          final ViewGroup parent, final int viewType
  ) {
    final int mode = this.mode;
    final Object listener = this.listener;
    switch (mode) {
      case 0: { // Home
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int flags = 0;
        final DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
        HomeHistoryItemBinding binding = (HomeHistoryItemBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_home_history_content, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HomeDetailSavedState(this, binding);
      }
      case 1: {
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        final CouponMenuItemBinding binding2 = (CouponMenuItemBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater2, R.layout.item_coupon_menu_item, parent, false);
        binding2.setMenu((CouponMenuFragment) listener);
        return new MenuItemHolder(this, binding2);
      }
      case 2: {
        LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
        final MenuOptionBinding binding3 = (MenuOptionBinding) DataBindingUtil.inflate(
                inflater3, R.layout.item_menu_detail_option, parent, false);
        binding3.setCallback((OnQuantityChangeListener) listener);
        return new HomeViewHolder(this, binding3);
      }
      case 3: {
        ViewHolder holder;
        // viewType comes from getContentItemViewType: 2 is the frequency title at position 0, and
        // 3 is a store row.
        if (viewType != 2) {
          if (viewType != 3) {
            throw new IllegalArgumentException("NO TYPE");
          }
          final int flags = ItemViewHolder.defaultType;
          holder = StoreViewHolderFactory.create(parent, (IntCallback) listener);
        } else {
          View view =
                  HashHelper.inflate(parent, R.layout.item_my_store_frequency_title, parent, false, "inflate(...)");
          holder = new EventItemViewHolder(view);
        }
        return holder;
      }
      case 4: {
        final int flags = ItemViewHolder.defaultType;
        return StoreViewHolderFactory.create(parent, (IntCallback) listener);
      }
      // The store search screen's saved words
      default: { // Search word
        LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
        // The search word binding wraps the inflated view directly instead of going through
        // DataBindingUtil.
        KeywordItemBinding binding4 = new KeywordItemBinding(
                inflater4.inflate(R.layout.item_search_word, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding4, "inflate(...)");
        return new BindingViewHolder(this, binding4);
      }
    }
  }

  @Override
  public final ViewHolder createFooterViewHolder(
          final ViewGroup parent, final int viewType
  ) {
    switch (this.mode) {
      case 0: { // Home
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final int flags = 0;
        final DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
        HomeItemBinding2 binding = (HomeItemBinding2) DataBindingUtil.inflate(
                inflater, R.layout.item_home_history_footer, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HomeListSavedState(this, binding);
      }
      case 1: {
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        final CouponMenuItemBinding2 binding2 = (CouponMenuItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                inflater2, R.layout.item_coupon_menu_division, parent, false);
        binding2.setCouponMenu((CouponMenuFragment) this.listener);
        return new MenuSectionHolder(this, binding2);
      }
      case 2:
        // Mode 2 reports zero footers, so this branch is reached only if the counts and the
        // holders disagree.
        throw new IllegalArgumentException();
      // The frequent stores' empty-state row (getFooterItemCount: one when there are none).
      case 3: {
        View var14 =
                HashHelper.inflate(parent, R.layout.item_my_store_frequency_empty, parent, false, "inflate(...)");
        return new EventItemViewHolder(var14);
      }
      case 4:
        throw new IllegalArgumentException("FOOTER");
      // The store search screen's empty list
      default: { // Search word
        View view =
                HashHelper.inflate(parent, R.layout.item_search_word_footer, parent, false, "inflate(...)");
        return new EventItemViewHolder(view);
      }
    }
  }

  @Override
  public final void bindHeaderViewHolder(
          final ViewHolder holder, final int position
  ) {
    switch (this.mode) {
      case 0:
        return;
      case 1:
        throw new IllegalArgumentException("NO HEADER");
      case 2:
        if (holder instanceof HomeBannerViewHolder) {
          HomeBannerViewHolder e       = (HomeBannerViewHolder) holder;
          MenuDetailItemBinding binding = e.binding;
          HomeSectionAdapter home = e.home;
          // Each field write sets its dirty bit under the binding's lock and notifies the
          // property. The final executePendingBindings then applies the writes at once, so a
          // recycled row shows the new values before it is drawn.
          binding.item = (MenuItem) home.selection;
          synchronized (binding) {
            binding.pendingFlags |= 2L;
          }
          binding.notifyPropertyChanged(40);
          List selectedOptions = home.items;
          // 이 옵션 그룹에서 선택된 옵션이 있는지 확인
          boolean groupSelected = false;
          if (!selectedOptions.isEmpty()) {
            Iterator iterator = selectedOptions.iterator();
            while (iterator.hasNext()) {
              if (((Option) iterator.next()).type == ((MenuItem) home.selection).id) {
                groupSelected = true;
                break;
              }
            }
          }
          // checked is true when no chosen option's type equals this group's id. For example,
          // chosen options of types 7 and 9 with group id 3 give checked true.
          binding.checked = !groupSelected;
          synchronized (binding) {
            binding.pendingFlags |= 4L;
          }
          binding.notifyPropertyChanged(86);
          binding.setPresenter((OnQuantityChangeListener) home.listener);
          e.binding.executePendingBindings();
        }
        return;
      case 3:
        if (holder instanceof ItemViewHolder) {
          ItemViewHolder search   = (ItemViewHolder) holder;
          // Header positions index straight into the bookmarks list.
          StoreEntire store  = (StoreEntire) this.items.get(position);
          Intrinsics.checkNotNullParameter(store, "item");
          OrderItemBinding2 binding2 = search.binding;
          binding2.setItem(store);
          binding2.executePendingBindings();
        }
        return;
      case 4:
        if (holder instanceof StoreSearchAdapterHolder) {
          StoreSearchAdapterHolder model = (StoreSearchAdapterHolder) holder;
          ListItemBinding binding2       = model.source;
          HomeSectionAdapter         searchAdapter = model.searchAdapter;
          // The header shows the adapter's selected StoreEntire and sends taps to the IntCallback
          // listener. Each write also requests a rebind before the final execute.
          StoreEntire store = (StoreEntire) searchAdapter.selection;
          ListItemBindingImpl impl = (ListItemBindingImpl) binding2;
          impl.mStore = store;
          synchronized (impl) {
            impl.mDirtyFlags |= 1L;
          }
          impl.notifyPropertyChanged(93);
          impl.requestRebind();
          impl.mListener = (IntCallback) searchAdapter.listener;
          synchronized (impl) {
            impl.mDirtyFlags |= 2L;
          }
          impl.notifyPropertyChanged(55);
          impl.requestRebind();
          model.source.executePendingBindings();
        }
        return;
      default:
        throw new IllegalArgumentException("NO HEADER");
    }
  }

  @Override
  public final void bindContentViewHolder(
          final ViewHolder holder, final int position
  ) {
    switch (this.mode) {
      case 0:
        if (holder instanceof HomeDetailSavedState) {
          HomeDetailSavedState history = (HomeDetailSavedState) holder;
          // The row binds its order history entry, with the HomeFragment as the click target.
          HistoryRcp item        = (HistoryRcp) this.items.get(position);
          Intrinsics.checkNotNullParameter(item, "rcp");
          HomeHistoryItemBinding binding       = history.source;
          HomeSectionAdapter owner = history.owner;

          binding.item = item;
          synchronized (binding) {
            binding.dirtyFlags |= 1L;
          }
          binding.notifyPropertyChanged(51);
          binding.requestRebind();
          binding.fragment = (HomeFragment) owner.listener;
          synchronized (binding) {
            binding.dirtyFlags |= 2L;
          }
          binding.notifyPropertyChanged(55);
          binding.requestRebind();
          history.source.executePendingBindings();
        }
        return;
      case 1:
        if (holder instanceof MenuItemHolder) {
          MenuItemHolder menuHolder = (MenuItemHolder) holder;
          // This is the menu model's MenuItem, not the option group type used in mode 2.
          app.menu.MenuItem item = (app.menu.MenuItem) this.items.get(position);
          Intrinsics.checkNotNullParameter(item, "item");
          CouponMenuItemBinding binding =
                  menuHolder.binding;
          HomeSectionAdapter category = menuHolder.category;
          binding.item = item;
          synchronized (binding) {
            binding.pendingFlags |= 1L;
          }
          binding.notifyPropertyChanged(61);
          binding.invalidateAll();
          binding.setMenu(
                  (CouponMenuFragment) category.listener
          );
          menuHolder.binding.executePendingBindings();
        }
        return;
      case 2:
        if (holder instanceof HomeViewHolder) {
          HomeViewHolder home      = (HomeViewHolder) holder;
          Option item        = (Option) ((MenuItem) this.selection).options.get(position);
          Intrinsics.checkNotNullParameter(item, "item");
          MenuOptionBinding binding = home.binding;
          HomeSectionAdapter owner = home.home;
          binding.option = item;
          synchronized (binding) {
            binding.dirtyFlags |= 4L;
          }
          binding.notifyPropertyChanged(66);
          List selectedOptions = owner.items;
          // 이미 선택된 옵션인지 확인
          boolean selected = false;
          if (!selectedOptions.isEmpty()) {
            Iterator iterator = selectedOptions.iterator();
            while (iterator.hasNext()) {
              if (((Option) iterator.next()).id == item.id) {
                selected = true;
                break;
              }
            }
          }
          // For example, chosen option ids 12 and 15 mark the option with id 15 as selected and
          // every other option as unselected.
          binding.selected = selected;
          synchronized (binding) {
            binding.dirtyFlags |= 2L;
          }
          binding.notifyPropertyChanged(86);
          binding.setCallback(
                  (OnQuantityChangeListener) owner.listener
          );
          home.binding.executePendingBindings();
        }
        return;
      case 3:
        if (holder instanceof ItemViewHolder) {
          ItemViewHolder search   = (ItemViewHolder) holder;
          // Subtracts 1 because content position 0 is the title row, so position 1 binds the first
          // frequent store.
          StoreEntire store  = (StoreEntire) ((List) this.selection).get(position - 1);
          Intrinsics.checkNotNullParameter(store, "item");
          OrderItemBinding2 binding2 = search.binding;
          binding2.setItem(store);
          binding2.executePendingBindings();
        }
        return;
      case 4:
        if (holder instanceof ItemViewHolder) {
          ItemViewHolder search   = (ItemViewHolder) holder;
          StoreEntire store  = (StoreEntire) this.items.get(position);
          Intrinsics.checkNotNullParameter(store, "item");
          OrderItemBinding2 binding2 = search.binding;

          binding2.setItem(store);
          binding2.executePendingBindings();
        }
        return;
      // The store search screen's saved words
      default: // Search word
        if (holder instanceof BindingViewHolder) {
          BindingViewHolder val    = (BindingViewHolder) holder;
          SearchWord item   = (SearchWord) this.items.get(position);
          Intrinsics.checkNotNullParameter(item, "item");
          KeywordItemBinding binding3 = val.binding;
          HomeSectionAdapter owner = val.owner;
          binding3.item = item;
          synchronized (binding3) {
            binding3.dirtyFlags |= 4L;
          }

          // Every word row gets the current keyword from selection alongside its own word.
          binding3.keyword = (String) owner.selection;
          synchronized (binding3) {
            binding3.dirtyFlags |= 1L;
          }
          binding3.listener = owner.listener;
          synchronized (binding3) {
            binding3.dirtyFlags |= 2L;
          }
          ((BindingViewHolder) holder).binding.executePendingBindings();
        }
        return;
    }
  }

  @Override
  public final void bindFooterViewHolder(
          final ViewHolder holder, final int position
  ) {
    switch (this.mode) {
      case 0:
        if (holder instanceof HomeListSavedState) {
          HomeListSavedState home    = (HomeListSavedState) holder;
          // The footer binds the recommended VisibleItem held in selection, with the HomeFragment
          // as the click target.
          VisibleItem menu = (VisibleItem) this.selection;
          Intrinsics.checkNotNullParameter(menu, "menu");
          HomeItemBinding2 binding = home.source;
          HomeSectionAdapter owner = home.owner;
          binding.item = menu;
          synchronized (binding) {
            binding.mDirtyFlags |= 1L;
          }
          binding.notifyPropertyChanged(51);
          binding.requestRebind();
          binding.fragment = (HomeFragment) owner.listener;
          synchronized (binding) {
            binding.mDirtyFlags |= 2L;
          }
          binding.notifyPropertyChanged(55);
          binding.requestRebind();
          home.source.executePendingBindings();
        }
        return;
      case 1:
        if (holder instanceof MenuSectionHolder) {
          MenuSectionHolder section = (MenuSectionHolder) holder;
          // The footer position picks the division string. For example, with divisions A and B,
          // footer 1 binds B.
          String division = (String) ((List) this.selection).get(position);
          Intrinsics.checkNotNullParameter(division, "item");
          CouponMenuItemBinding2 binding2 =
                  section.binding;
          HomeSectionAdapter category = section.category;
          binding2.division = division;
          synchronized (binding2) {
            binding2.mDirtyFlags |= 1L;
          }
          binding2.notifyPropertyChanged(31);
          binding2.invalidateAll();
          binding2.setCouponMenu(
                  (CouponMenuFragment) category.listener
          );
          section.binding.executePendingBindings();
        }
        return;
      case 2:
        throw new IllegalArgumentException();
      default:
        // The remaining modes bind nothing here, because the mode 3 and mode 5 footers are fixed
        // empty-state layouts.
        return;
    }
  }

  // 모드 3만 타이틀/빈 화면용 별도 뷰 타입을 사용

  @Override
  public int getHeaderItemViewType(int position) {
    switch (this.mode) {
      case 3: // MY_STORE
        // Matches createHeaderViewHolder: 1 inflates the empty-bookmark layout, and 3 inflates a
        // store row.
        return this.items.isEmpty() ? 1 : 3;
      default:
        // Other modes keep the base type, and their create methods do not branch on it.
        return super.getHeaderItemViewType(position);
    }
  }

  @Override
  public int getContentItemViewType(int position) {
    switch (this.mode) {
      case 3: // MY_STORE
        return position == 0 ? 2 : 3; // 2는 타이틀, 3은 아이템
      default:
        return super.getContentItemViewType(position);
    }
  }



  // The option group row (GiftCardOrderAdapter viewType 8) redraws its options after changing
  // the group or the chosen options.
  public final void notifyChanged() {
    // Forces a full redraw without changing items or selection.
    notifyDataSetChanged();
  }
}
