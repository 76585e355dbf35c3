/*
 * Feeds many RecyclerView lists from one class: the int variant set at construction picks, in
 * onCreateViewHolder, the row layout and holder to build and, in onBindViewHolder, how to cast
 * that holder and the element and push the element into the row's data binding. Both switches must
 * agree per variant, because each bind path casts to the holder type its create branch returns;
 * viewType is never read. The elements sit in items, which starts empty, is replaced through
 * setItems or submitList and is sized by getItemCount. Rows of variants 3 and 15 feed a nested
 * adapter of this class a sublist of their element.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.cart.ItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveViewHolder;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.ReceiptViewHolder;
// The holders of cases 2 and 9
import com.cylador.foodproapp.syvavia.ui.history.HistoryEmptyViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.CalorieFooterViewHolder;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailAltItemViewHolder;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;
import java.util.Objects;

import app.menu.CartDiscount;
import app.menu.Discount;
import app.menu.Menu;
import app.menu.MenuOption;
import app.menu.Option;

import app.order.RcpCart;

import app.history.HistoryBenefit;
import app.history.HistoryDetailRequest;

import app.membership2.PointInfo;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.ExpiredItemViewHolder;
import app.databinding.ItemDateTimeBinding;
import app.gift.GiftOrderReceipt;
// Case 17's holder
import app.dialog.SimpleViewHolder;
/* the decompiled imports of the receipt and price rows' types, back as receipt.ReceiptData and app.cart.PriceDiff

import gift.ReceiptData;

import disable.PriceDiff;

*/
import store.ItemInfo;
/* the decompiled imports of cases 15 and 16, back with app.viewholder.GiftCardDetailHolder and GiftCardHolder

import discount.CartDiscountAmountViewHolder;
import discount.CartDiscountViewHolder;
*/

import collections.EmptyValues;

import binding.BindingMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseItemBinding;
import app.databinding.ItemSummaryBinding;
import databinding.BaseItemBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.LabelItemBinding;
// Case 17's line binding (another decompile's LabelItemBindingImpl)
import app.databinding.ItemTextDotBinding;
import app.databinding.ListSectionBinding;
import app.databinding.OrderOptionItemBinding;
import app.databinding.PriceDiffBinding;
import app.databinding.PriceInfoBinding;
import app.databinding.PriceItemBinding;
// The receipts' rows (cases 13, 14: a menu line, an amount or payment line)
import app.databinding.ReceiptMenuBinding;
import app.databinding.ReceiptSummaryBinding;
import receipt.ReceiptData;
import receipt.ReceiptMenuViewHolder;
import receipt.ReceiptPaymentViewHolder;
import app.databinding.RecyclerSectionBinding;
/* the decompiled import of case 16's binding, imported again below
import app.databinding.SimpleInfoItemBinding;
*/
// The order page's cart rows (cases 3, 4: a cart line, one of its options)
import app.databinding.HistoryDetailItemBinding;
import com.cylador.foodproapp.syvavia.ui.history.detail.ContentsViewHolder;
import com.cylador.foodproapp.syvavia.ui.history.detail.OptionViewHolder;
import app.databinding.SingleTextBinding;
// The order page's request rows (case 5)
import app.databinding.SummaryItemBinding;
import com.cylador.foodproapp.syvavia.ui.history.detail.BindingViewHolder;
import app.databinding.TitleTextBinding2;
// The discount sheet's rows (cases 15, 16: a menu's discounts, one line each)
import app.databinding.SimpleInfoItemBinding;
import app.viewholder.GiftCardDetailHolder;
import app.viewholder.GiftCardHolder;
// The taste rows (case 9)
import app.databinding.TitleTextBinding3;

/**
 * The adapter extends the raw Adapter type, so holders arrive as plain ViewHolder and every bind
 * path casts them to the one type its variant creates.
 */
public final class DetailListAdapter extends Adapter {
    // Selects which list this adapter serves, and so its layout and item type.
    public final int variant;
    /**
     * Holds the current element list as an Object; every read casts it to List, so it must always
     * hold a List, and getItemCount calls size() on it, so it must not be null. Elements must be
     * of the type the variant's bind path casts to, for example String for variants 0, 9, 10, 11
     * and 17.
     */
    public volatile Object items;

    public DetailListAdapter(int variant, boolean flag) {
        this.variant = variant;
        // Every variant starts empty, as with the one-argument constructor (the order detail page's lists)
        this.items = EmptyValues.LIST;
    }

    /**
     * Variant 3 binds one order line and its options. The RcpCart at this position fills the outer
     * row, then its options list is handed to the nested adapter the holder carries, which redraws
     * only if that list differs from what it already shows.
     */
    private final void bindHistoryCartMenu(ViewHolder holder, int position) {
        ContentsViewHolder viewHolder = (ContentsViewHolder) holder;
        RcpCart cart = (RcpCart) ((List) this.items).get(position);
        HistoryDetailItemBinding binding = (HistoryDetailItemBinding) viewHolder.binding;
        // Each bind path follows the same steps: store the element on the binding, set bit 1 of
        // its dirty flags, notify observers of that one property and ask for a rebind.
        // executePendingBindings then applies the change to the views at once instead of on the
        // next frame, so a recycled row is laid out with the new element rather than the one it
        // showed before.
        binding.mAdapter = cart;
        // The flag is set while holding the binding's own monitor, and the OR leaves any other
        // pending bits in place.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(18);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
        DetailListAdapter optionsAdapter = viewHolder.adapter;
        List options = cart.options;
        // Objects.equals uses the stored list's equals, which compares element by element, so an
        // equal but separate list is not stored and causes no redraw. Example: old [A, B] and new
        // [A, B] skip the update, while new [A] is stored and the nested list is redrawn to one
        // row.
        if (!Objects.equals((List) optionsAdapter.items, options)) {
            optionsAdapter.items = options;
            synchronized (optionsAdapter) {
                // Locking on the nested adapter puts this notify under the same monitor that
                // setItems uses for its own notify on that adapter.
                optionsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Variant 4's row shows only the Option held inside each MenuOption element, not the
     * MenuOption itself; the same element type feeds variant 7, which binds the whole MenuOption.
     */
    private final void bindHistoryCartMenuOption(ViewHolder holder, int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        Option option = ((MenuOption) ((List) this.items).get(position)).option;
        PriceInfoBinding binding = viewHolder.binding;
        binding.mSummary = option;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(66);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 5: one HistoryDetailRequest per row, set as the binding's summary.
     */
    private final void bindHistoryRequest(ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        HistoryDetailRequest item = (HistoryDetailRequest) ((List) this.items).get(position);
        SummaryItemBinding binding = viewHolder.binding;
        binding.summary = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(83);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 6: each PointInfo element is bound as the row binding's view model.
     */
    private final void bindExpiredPoint(ViewHolder holder, int position) {
        ExpiredItemViewHolder viewHolder = (ExpiredItemViewHolder) holder;
        PointInfo item = (PointInfo) ((List) this.items).get(position);
        ItemDateTimeBinding binding = viewHolder.binding;
        binding.mViewModel = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(74);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 7 uses the cart screen's BindingViewHolder, which shares its simple name with the
     * history detail holder of variant 5, so both are written with their full package names.
     */
    private final void bindCartMenuOption(ViewHolder holder, int position) {
        com.cylador.foodproapp.syvavia.ui.menu.cart.BindingViewHolder viewHolder = (com.cylador.foodproapp.syvavia.ui.menu.cart.BindingViewHolder) holder;
        MenuOption item = (MenuOption) ((List) this.items).get(position);
        OrderOptionItemBinding binding = viewHolder.binding;
        binding.option = item;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(66);
        // Here, as in variants 2, 8 and 9, invalidateAll stands where the other paths call
        // requestRebind.
        binding.invalidateAll();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 8 shows only the name of each Menu's item, so every element's item must be non-null;
     * the text binding never sees the Menu itself.
     */
    private final void bindCartMenuPackage(ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Menu menu = (Menu) ((List) this.items).get(position);
        SingleTextBinding binding = viewHolder.binding;
        binding.text = menu.item.name;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(63);
        binding.invalidateAll();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * The elements are plain strings, one per taste line.
     */
    // Case 9, the menu detail's taste rows (NutritionFragment's second list); the binding's text is its item
    private final void bindMenuTaste(ViewHolder holder, int position) {
        CalorieFooterViewHolder viewHolder = (CalorieFooterViewHolder) holder;
        // The element is cast to String when the row is bound, so a list of any other type fails
        // here with a ClassCastException, not when the list is set.
        String item = (String) ((List) this.items).get(position);
        TitleTextBinding3 binding = viewHolder.binding;
        binding.text = item;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(63);
        binding.invalidateAll();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 10: one plain String per row.
     */
    private final void bindLeaveInformation(ViewHolder holder, int position) {
        LeaveViewHolder viewHolder = (LeaveViewHolder) holder;
        String item = (String) ((List) this.items).get(position);
        // The holder's binding is cast down to the concrete BaseItemBindingImpl, whose item and
        // dirtyFlags fields the lines below set.
        BaseItemBindingImpl binding = (BaseItemBindingImpl) viewHolder.binding;
        binding.item = item;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(49);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 11: each String element is stored as the row binding's image URL.
     */
    private final void bindStoreImage(ViewHolder holder, int position) {
        StoreDetailItemViewHolder viewHolder = (StoreDetailItemViewHolder) holder;
        String item = (String) ((List) this.items).get(position);
        ImageItemBinding binding = viewHolder.binding;
        binding.mImageUrl = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(46);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 12: one ItemInfo per row; this binding keeps its dirty bits in a field named
     * pendingFlags.
     */
    private final void bindStoreSaleTime(ViewHolder holder, int position) {
        StoreDetailAltItemViewHolder viewHolder = (StoreDetailAltItemViewHolder) holder;
        ItemInfo item = (ItemInfo) ((List) this.items).get(position);
        ItemInfoBinding binding = viewHolder.binding;
        binding.item = item;
        synchronized (binding) {
            binding.pendingFlags |= 1L;
        }
        binding.notifyPropertyChanged(95);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 13 takes RcpCart elements, the same type variant 3 binds, but shows each as a single
     * receipt row with no nested option list.
     */
    private final void bindReceiptMenu(ViewHolder holder, int position) {
        ReceiptMenuViewHolder viewHolder = (ReceiptMenuViewHolder) holder;
        RcpCart item = (RcpCart) ((List) this.items).get(position);
        ReceiptMenuBinding binding = viewHolder.binding;
        binding.receipt = item;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(61);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 14: one ReceiptData per row, set as the binding's receiptData.
     */
    private final void bindReceiptPayment(ViewHolder holder, int position) {
        ReceiptPaymentViewHolder viewHolder = (ReceiptPaymentViewHolder) holder;
        ReceiptData item = (ReceiptData) ((List) this.items).get(position);
        ReceiptSummaryBinding binding = viewHolder.binding;
        binding.receiptData = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Variant 15 mirrors bindHistoryCartMenu: the CartDiscount fills the outer row and its
     * discounts list goes to the holder's nested adapter, replaced and redrawn only when it
     * differs from what that adapter already holds.
     */
    private final void bindCartDiscount(ViewHolder holder, int position) {
        GiftCardDetailHolder viewHolder = (GiftCardDetailHolder) holder;
        CartDiscount item = (CartDiscount) ((List) this.items).get(position);
        ListSectionBinding binding = viewHolder.binding;
        binding.mItem = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(28);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
        DetailListAdapter itemsAdapter = viewHolder.adapter;
        // The CartDiscount's own list is handed over by reference, so later changes to it reach
        // the nested rows only after a notify on that adapter.
        List discountItems = item.discounts;
        if (!Objects.equals((List) itemsAdapter.items, discountItems)) {
            itemsAdapter.items = discountItems;
            synchronized (itemsAdapter) {
                itemsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Variant 16 binds one Discount per row, the element type of the discounts list that variant
     * 15 hands its nested adapter.
     */
    private final void bindCartDiscountAmount(ViewHolder holder, int position) {
        GiftCardHolder viewHolder = (GiftCardHolder) holder;
        Discount discount = (Discount) ((List) this.items).get(position);
        SimpleInfoItemBinding binding = viewHolder.binding;
        binding.item = discount;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * The elements are plain strings, one per notice line.
     */
    // Case 17's line binding is the tree's ItemTextDotBinding (label, mDirtyFlags), which another decompile named
    // LabelItemBindingImpl (item, dirtyFlags)
    private final void bindNoticeMessage(ViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        String item = (String) ((List) this.items).get(position);
        ItemTextDotBinding binding = (ItemTextDotBinding) viewHolder.binding;
        binding.label = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(62);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /** [setItems] under the name the receipt pages (HistoryDetailCashReceiptFragment, HistoryDetailCreditReceiptFragment) call. */
    public void submitList(List newItems) {
        setItems(newItems);
    }

    // Replaces the list and redraws only when the new one differs.
    public void setItems(List newItems) {
        // The check has List.equals semantics through Objects.equals, so passing a new list with
        // the same elements in the same order keeps the old instance and skips the redraw; after
        // editing elements in place, call notifyChanged instead, since such edits leave the lists
        // equal. Null must not be passed, because getItemCount would call size() on it.
        if (!Objects.equals((List) this.items, newItems)) {
            // The new list is kept by reference and neither copied nor sorted, so the caller must
            // not change it afterwards without calling notifyChanged.
            this.items = newItems;
            synchronized (this) {
                // notifyDataSetChanged rebinds every visible row without item animations, since no
                // positions are reported.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // position lies within 0 to getItemCount() - 1 of the list RecyclerView last saw;
        // replacing items only through setItems keeps that true, because each replacement is
        // followed by notifyDataSetChanged.
        switch (this.variant) {
            case 0: {
                // Variant 0 uses GiftCardDetailViewHolder from this package and binds each String
                // as the row's item.
                GiftCardDetailViewHolder viewHolder = (GiftCardDetailViewHolder) holder;
                String item = (String) ((List) this.items).get(position);
                TitleTextBinding2 binding = viewHolder.binding;
                binding.item = item;
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(62);
                binding.requestRebind();
                viewHolder.binding.executePendingBindings();
                return;
            }
            case 1: {
                ReceiptViewHolder viewHolder = (ReceiptViewHolder) holder;
                // Variant 1: one GiftOrderReceipt per row.
                GiftOrderReceipt item = (GiftOrderReceipt) ((List) this.items).get(position);
                app.databinding.OrderLineBinding binding = (app.databinding.OrderLineBinding) viewHolder.binding;
                binding.item = item;
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(51);
                binding.requestRebind();
                viewHolder.binding.executePendingBindings();
                return;
            }
            // Case 2, the history tab's benefit rows (HistoryFragment's bottom bar); PriceItemBinding holds the item as priceModel
            case 2: {
                HistoryEmptyViewHolder viewHolder = (HistoryEmptyViewHolder) holder;
                HistoryBenefit item = (HistoryBenefit) ((List) this.items).get(position);
                PriceItemBinding binding = viewHolder.binding;
                binding.priceModel = item;
                synchronized (binding) {
                    // This binding's dirty bits live in pendingFlags, and it finishes with
                    // invalidateAll rather than requestRebind.
                    binding.pendingFlags |= 1L;
                }
                binding.notifyPropertyChanged(12);
                binding.invalidateAll();
                viewHolder.binding.executePendingBindings();
                return;
            }
            // Variants 3 to 17 each delegate to one of the private bind methods above.
            case 3:
                bindHistoryCartMenu(holder, position);
                return;
            case 4:
                bindHistoryCartMenuOption(holder, position);
                return;
            case 5:
                bindHistoryRequest(holder, position);
                return;
            case 6:
                bindExpiredPoint(holder, position);
                return;
            case 7:
                bindCartMenuOption(holder, position);
                return;
            case 8:
                bindCartMenuPackage(holder, position);
                return;
            // The menu detail's taste rows
            case 9:
                bindMenuTaste(holder, position);
                return;
            case 10:
                bindLeaveInformation(holder, position);
                return;
            case 11:
                bindStoreImage(holder, position);
                return;
            case 12:
                bindStoreSaleTime(holder, position);
                return;
            case 13:
                bindReceiptMenu(holder, position);
                return;
            case 14:
                bindReceiptPayment(holder, position);
                return;
            case 15:
                bindCartDiscount(holder, position);
                return;
            case 16:
                bindCartDiscountAmount(holder, position);
                return;
            // A notice message row
            case 17:
                bindNoticeMessage(holder, position);
                return;
            // The sold-out menu screen's price lines
            default: {
                // Reached by every variant not listed above, 18 and any negative value included,
                // so all such variants get the PriceDiff row.
                com.cylador.foodproapp.syvavia.ui.order.disable.BindingViewHolder viewHolder = (com.cylador.foodproapp.syvavia.ui.order.disable.BindingViewHolder) holder;
                app.cart.PriceDiff item = (app.cart.PriceDiff) ((List) this.items).get(position);
                PriceDiffBinding binding = viewHolder.binding;
                binding.priceDiff = item;
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyPropertyChanged(66);
                binding.requestRebind();
                viewHolder.binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch builds the holder that the matching onBindViewHolder branch casts to, so
        // adding a variant means adding a branch to both switches, never to one alone.
        switch (this.variant) {
            case 0:
                // The inflater comes from the parent's context, so the row picks up the hosting
                // screen's theme.
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
                int i = TitleTextBinding2.VIEW_IDS;
                DataBinderMapperImpl dataBinderMapperImpl = BindingMapper.mapper;
                // attachToParent is false because RecyclerView adds the row view itself; the null
                // argument means no DataBindingComponent is used.
                TitleTextBinding2 titleTextBinding2 = (TitleTextBinding2) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_gift_card_detail_message, parent, false, null);
                return new GiftCardDetailViewHolder(titleTextBinding2);
            case 1:
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
                int i2 = ItemSummaryBinding.DEFAULT_POSITION;
                DataBinderMapperImpl dataBinderMapperImpl2 = BindingMapper.mapper;
                ItemSummaryBinding itemSummaryBinding = (ItemSummaryBinding) DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.item_gift_order_receipt, parent, false, null);
                return new ReceiptViewHolder(itemSummaryBinding);
            // The history tab's benefit rows
            case 2:
                LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(parent.getContext());
                int i3 = PriceItemBinding.FLAG_NONE;
                DataBinderMapperImpl dataBinderMapperImpl3 = BindingMapper.mapper;
                PriceItemBinding priceItemBinding = (PriceItemBinding) DataBindingUtil.inflate(layoutInflaterFrom3, R.layout.item_rcp_history_benefit, parent, false, null);
                return new HistoryEmptyViewHolder(priceItemBinding);
            case 3:
                LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(parent.getContext());
                int i4 = RecyclerSectionBinding.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl4 = BindingMapper.mapper;
                // Variant 3's holder has the adapter field that bindHistoryCartMenu later fills
                // with each cart line's options.
                RecyclerSectionBinding recyclerSectionBinding = (RecyclerSectionBinding) DataBindingUtil.inflate(layoutInflaterFrom4, R.layout.item_history_detail_cart_menu, parent, false, null);
                return new ContentsViewHolder(recyclerSectionBinding);
            case 4:
                LayoutInflater layoutInflaterFrom5 = LayoutInflater.from(parent.getContext());
                int i5 = PriceInfoBinding.DEFAULT_STATE;
                DataBinderMapperImpl dataBinderMapperImpl5 = BindingMapper.mapper;
                PriceInfoBinding priceInfoBinding = (PriceInfoBinding) DataBindingUtil.inflate(layoutInflaterFrom5, R.layout.item_history_detail_cart_menu_option, parent, false, null);
                return new OptionViewHolder(priceInfoBinding);
            case 5:
                LayoutInflater layoutInflaterFrom6 = LayoutInflater.from(parent.getContext());
                int i6 = SummaryItemBinding.LAYOUT_VERSION;
                DataBinderMapperImpl dataBinderMapperImpl6 = BindingMapper.mapper;
                SummaryItemBinding summaryItemBinding = (SummaryItemBinding) DataBindingUtil.inflate(layoutInflaterFrom6, R.layout.item_history_detail_request, parent, false, null);
                return new BindingViewHolder(summaryItemBinding);
            case 6:
                LayoutInflater layoutInflaterFrom7 = LayoutInflater.from(parent.getContext());
                int i7 = ItemDateTimeBinding.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl7 = BindingMapper.mapper;
                ItemDateTimeBinding itemDateTimeBinding = (ItemDateTimeBinding) DataBindingUtil.inflate(layoutInflaterFrom7, R.layout.item_point_expired, parent, false, null);
                return new ExpiredItemViewHolder(itemDateTimeBinding);
            case 7:
                LayoutInflater layoutInflaterFrom8 = LayoutInflater.from(parent.getContext());
                int i8 = OrderOptionItemBinding.defaultFlags;
                DataBinderMapperImpl dataBinderMapperImpl8 = BindingMapper.mapper;
                OrderOptionItemBinding orderOptionItemBinding = (OrderOptionItemBinding) DataBindingUtil.inflate(layoutInflaterFrom8, R.layout.item_cart_menu_option, parent, false, null);
                return new com.cylador.foodproapp.syvavia.ui.menu.cart.BindingViewHolder(orderOptionItemBinding);
            case 8:
                LayoutInflater layoutInflaterFrom9 = LayoutInflater.from(parent.getContext());
                int i9 = SingleTextBinding.NO_ID;
                DataBinderMapperImpl dataBinderMapperImpl9 = BindingMapper.mapper;
                SingleTextBinding singleTextBinding = (SingleTextBinding) DataBindingUtil.inflate(layoutInflaterFrom9, R.layout.item_cart_menu_package, parent, false, null);
                return new ItemViewHolder(singleTextBinding);
            // The menu detail's taste rows
            case 9:
                LayoutInflater layoutInflaterFrom10 = LayoutInflater.from(parent.getContext());
                int i10 = TitleTextBinding3.DEFAULT_INDEX;
                DataBinderMapperImpl dataBinderMapperImpl10 = BindingMapper.mapper;
                TitleTextBinding3 titleTextBinding3 = (TitleTextBinding3) DataBindingUtil.inflate(layoutInflaterFrom10, R.layout.item_menu_detail_taste, parent, false, null);
                return new CalorieFooterViewHolder(titleTextBinding3);
            case 10:
                LayoutInflater layoutInflaterFrom11 = LayoutInflater.from(parent.getContext());
                int i11 = BaseItemBinding.LAYOUT_VERSION;
                DataBinderMapperImpl dataBinderMapperImpl11 = BindingMapper.mapper;
                BaseItemBinding baseItemBinding = (BaseItemBinding) DataBindingUtil.inflate(layoutInflaterFrom11, R.layout.item_leave_membership_information, parent, false, null);
                return new LeaveViewHolder(baseItemBinding);
            case 11:
                LayoutInflater layoutInflaterFrom12 = LayoutInflater.from(parent.getContext());
                int i12 = ImageItemBinding.sNoFlags;
                DataBinderMapperImpl dataBinderMapperImpl12 = BindingMapper.mapper;
                ImageItemBinding imageItemBinding = (ImageItemBinding) DataBindingUtil.inflate(layoutInflaterFrom12, R.layout.item_store_detail_image, parent, false, null);
                return new StoreDetailItemViewHolder(imageItemBinding);
            case 12:
                LayoutInflater layoutInflaterFrom13 = LayoutInflater.from(parent.getContext());
                int i13 = ItemInfoBinding.sNoFlags;
                DataBinderMapperImpl dataBinderMapperImpl13 = BindingMapper.mapper;
                ItemInfoBinding itemInfoBinding = (ItemInfoBinding) DataBindingUtil.inflate(layoutInflaterFrom13, R.layout.item_store_detail_sale_time, parent, false, null);
                return new StoreDetailAltItemViewHolder(itemInfoBinding);
            case 13:
                LayoutInflater layoutInflaterFrom14 = LayoutInflater.from(parent.getContext());
                int i14 = ReceiptMenuBinding.DEFAULT_STATE;
                DataBinderMapperImpl dataBinderMapperImpl14 = BindingMapper.mapper;
                ReceiptMenuBinding receiptMenuBinding = (ReceiptMenuBinding) DataBindingUtil.inflate(layoutInflaterFrom14, R.layout.item_receipt_menu, parent, false, null);
                return new ReceiptMenuViewHolder(receiptMenuBinding);
            case 14:
                LayoutInflater layoutInflaterFrom15 = LayoutInflater.from(parent.getContext());
                int i15 = ReceiptSummaryBinding.NONE;
                DataBinderMapperImpl dataBinderMapperImpl15 = BindingMapper.mapper;
                ReceiptSummaryBinding receiptSummaryBinding = (ReceiptSummaryBinding) DataBindingUtil.inflate(layoutInflaterFrom15, R.layout.item_receipt_payment, parent, false, null);
                return new ReceiptPaymentViewHolder(receiptSummaryBinding);
            case 15:
                LayoutInflater layoutInflaterFrom16 = LayoutInflater.from(parent.getContext());
                int i16 = ListSectionBinding.NO_FLAGS;
                DataBinderMapperImpl dataBinderMapperImpl16 = BindingMapper.mapper;
                // Variant 15's holder carries the nested adapter that bindCartDiscount feeds with
                // each CartDiscount's discounts.
                ListSectionBinding listSectionBinding = (ListSectionBinding) DataBindingUtil.inflate(layoutInflaterFrom16, R.layout.item_cart_discount, parent, false, null);
                return new GiftCardDetailHolder(listSectionBinding);
            case 16:
                LayoutInflater layoutInflaterFrom17 = LayoutInflater.from(parent.getContext());
                int i17 = SimpleInfoItemBinding.ID_DEFAULT;
                DataBinderMapperImpl dataBinderMapperImpl17 = BindingMapper.mapper;
                SimpleInfoItemBinding simpleInfoItemBinding = (SimpleInfoItemBinding) DataBindingUtil.inflate(layoutInflaterFrom17, R.layout.item_cart_discount_amount, parent, false, null);
                return new GiftCardHolder(simpleInfoItemBinding);
            // A notice message row
            case 17:
                LayoutInflater layoutInflaterFrom18 = LayoutInflater.from(parent.getContext());
                int i18 = LabelItemBinding.DEFAULT_INDEX;
                DataBinderMapperImpl dataBinderMapperImpl18 = BindingMapper.mapper;
                LabelItemBinding labelItemBinding = (LabelItemBinding) DataBindingUtil.inflate(layoutInflaterFrom18, R.layout.item_notice_message, parent, false, null);
                return new SimpleViewHolder(labelItemBinding);
            // The sold-out menu screen's price lines
            default:
                // Like onBindViewHolder, every unlisted variant ends here and gets a PriceDiff
                // row.
                LayoutInflater layoutInflaterFrom19 = LayoutInflater.from(parent.getContext());
                int i19 = PriceDiffBinding.DEFAULT_STATE;
                DataBinderMapperImpl dataBinderMapperImpl19 = BindingMapper.mapper;
                PriceDiffBinding priceDiffBinding = (PriceDiffBinding) DataBindingUtil.inflate(layoutInflaterFrom19, R.layout.item_order_disable_menu_option, parent, false, null);
                return new com.cylador.foodproapp.syvavia.ui.order.disable.BindingViewHolder(priceDiffBinding);
        }
    }

    /** Redraws every row (the order screen's menu rows call it on their option and set menu lists). */
    public final void notifyChanged() {
        // Use this after elements were changed in place: setItems would find the lists equal and
        // skip the redraw, whereas this always notifies.
        notifyDataSetChanged();
    }

    /**
     * Every branch stores the same shared empty list, so a new adapter reports zero rows until
     * setItems or submitList supplies a list.
     */
    public DetailListAdapter(int variant) {
        this.variant = variant;
        switch (variant) {
            case 8:
                this.items = EmptyValues.LIST;
                return;
            case 11:
                this.items = EmptyValues.LIST;
                return;
            case 13:
                this.items = EmptyValues.LIST;
                return;
            case 14:
                this.items = EmptyValues.LIST;
                return;
            default:
                this.items = EmptyValues.LIST;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        List list;
        switch (this.variant) {
            case 0:
                list = (List) this.items;
                break;
            case 1:
                list = (List) this.items;
                break;
            case 2:
                list = (List) this.items;
                break;
            case 3:
                list = (List) this.items;
                break;
            case 4:
                list = (List) this.items;
                break;
            case 5:
                list = (List) this.items;
                break;
            case 6:
                list = (List) this.items;
                break;
            case 7:
                list = (List) this.items;
                break;
            case 8:
                list = (List) this.items;
                break;
            case 9:
                list = (List) this.items;
                break;
            case 10:
                list = (List) this.items;
                break;
            case 11:
                list = (List) this.items;
                break;
            case 12:
                list = (List) this.items;
                break;
            case 13:
                list = (List) this.items;
                break;
            case 14:
                list = (List) this.items;
                break;
            case 15:
                list = (List) this.items;
                break;
            case 16:
                list = (List) this.items;
                break;
            case 17:
                list = (List) this.items;
                break;
            default:
                list = (List) this.items;
                break;
        }
        // An empty items gives 0 rows, and RecyclerView then binds no row at all.
        return list.size();
    }
}
