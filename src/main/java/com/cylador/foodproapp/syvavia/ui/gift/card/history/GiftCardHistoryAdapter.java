/*
 * Drives one RecyclerView adapter that serves sixteen different lists, types 0 to 15, each picked
 * by the constructor that fixes the host object and the int type together. Every overridden method
 * switches on that type. The host hands rows in through setItems or submitList, which store them
 * in items and redraw everything; setItems first wraps type 2's orders. onCreateViewHolder
 * inflates the kind's layout and gives the host to its binding, and onBindViewHolder or a bind
 * helper writes one row into that binding and applies it at once. Type 8 rows each hold a grid
 * driven by a nested type 7 adapter, whose items is a MembershipStampPaging instead of a List.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.databinding.BaseGiftCardHistoryBinding;
import app.databinding.GiftOrderItemBinding;
import app.databinding.CartQuantityBinding;
// The menu search result's feature chips (type 9)
import app.databinding.MenuSearchItemBinding;
import app.databinding.MenuSearchItemBinding2;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;
// The order screen's charge rows (type 10)
import app.databinding.DiscountBinding;
import price.PriceRow;
import app.databinding.ExpandableItemBinding3;
import app.databinding.OrderItemBinding6;
// The order page's charge rows (type 3)
import app.databinding.HistoryDiscountBinding;
/* the decompiled imports of types the tree holds under its own classes, imported above
import bindings.ExpandableItemBinding3Impl;
import app.databinding.FranchiseCouponItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HomeHeaderBinding2;
import bindings.HomeHeaderBinding2Impl;
import bindings.ItemHomeCustomSimpleOrderBinding;
import bindings.ItemHomeCustomSimpleOrderBindingImpl;
*/
import app.databinding.ModelItemBinding;
// The main drawer's push message rows (type 14)
import app.databinding.OrderStatusItemBinding;
/* the decompiled imports of types the tree holds under its own classes, imported above
import bindings.ModelItemBindingImpl;
import app.databinding.OrderMessageBinding;
import bindings.OrderMessageBindingImpl;

import charge.PriceRow;
*/

import kotlin.collections.EmptyList;
import app.databinding.HomeItemBinding5;
import app.databinding.ItemHomeCustomSimpleOrderBinding;
import app.databinding.ItemHomeCustomStoreBinding;
import com.cylador.foodproapp.syvavia.ui.home.GiftCardHistoryItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
/* the decompiled imports of types the tree holds under its own classes, imported above
*/
import com.cylador.foodproapp.syvavia.ui.history.HistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.history.HistoryItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
/* the decompiled imports of types the tree holds under its own classes, imported above
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;
*/
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import app.databinding.PointHistoryItemBinding;
import app.databinding.PointHistorySectionBinding;
import app.databinding.PointLogItemBinding;
import errors.InvalidOrderTypeException;
import membership.PointStateType;
import app.databinding.StampSlotBinding;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampGridHolder;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewHolder;
/* the decompiled imports of types the tree holds under its own classes, imported above
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.message.GiftHistoryViewModelFactory;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.rank.GiftHistoryHolder;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
*/
import com.lantevik.utils.LLog;
// The order settings' history page (type 13)
import app.databinding.StoreCardBinding2;
import bindings.StoreCardBinding2Impl;
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderHistoryViewHolder;
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;

import app.model.Contact;
// The gift card order's receiver rows (type 1)
import app.databinding.GiftCardContactBinding;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardHistoryBindingHolder;

import app.dialog.CouponListView;

import androidx.databinding.ViewDataBinding;

/* the decompiled imports of types the tree holds under its own classes, imported above

import app.ui.giftcoupon.GiftCardHistoryHolder;
*/

import app.history.HistoryRcp;

/* the decompiled imports of types the tree holds under its own classes, imported above
import app.parcel.DispatchHolder;
*/

import home.model.HomeCustom;
import home.model.HomeCustomSimpleOrder;
import home.model.HomeCustomStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lookup.StateTypeLookup;

import app.membership.CouponDisplay;
import app.membership.MembershipStampIcon;
import app.membership.MembershipStampPaging;
import app.membership.PointHistoryItem;
import app.membership.PointHistoryLog;
import app.membership.PointHistorySection;
import messaging.FirebaseMessagingViewHolder;

import app.membership2.Coupon2;
import app.membership2.GiftOrder;
import app.membership2.MembershipFranchise;
// The gift page's chosen coupons (type 15)
import app.membership.CouponDisplay;
import app.ui.giftcoupon.GiftCardHistoryHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;
// The coupon's stores (type 5)
import app.databinding.FranchiseCouponItemBinding;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;

import app.creators.MessageModel;
import app.creators.OrderItem;
// The order's group-rank sheet (type 12), the order screen's charge rows (type 10)
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import app.databinding.HistoryItemBinding;
import com.cylador.foodproapp.syvavia.ui.order.rank.GiftHistoryHolder;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import history.HistoryItem;
// The order label sheet's history rows (type 11)
import com.cylador.foodproapp.syvavia.ui.order.message.GiftHistoryViewModelFactory;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import app.databinding.OrderMessageBinding;
import app.databinding.MessageItemBinding;
/* the decompiled imports of types the tree holds under its own classes, imported above
import order.OrderRankHistory;
*/

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/* the decompiled imports of types the tree holds under its own classes, imported above
import text.StringUtils;

import views.ViewFinder;
*/

public final class GiftCardHistoryAdapter extends Adapter {
    /**
     * The host each type was built with. Each create and bind branch casts it back to that type's
     * own class, so a host of another class makes the cast throw. Type 14 stores its
     * CouponListView as a BaseActivity.
     */
    public final Object listener;
    /**
     * The shown rows. For type 7 this is a MembershipStampPaging; for every other type it is a
     * List. It starts as the empty list, or an empty paging for type 7, and is replaced whole by
     * setItems, submitList or bindStampPage, never edited in place.
     */
    public volatile Object items;
    /**
     * Set once by the constructor. It picks the branch in getItemViewType, onCreateViewHolder,
     * onBindViewHolder and getItemCount.
     */
    public final int type;

    // The history list (type 2) sets and reads these (HistoryFragment).

    /** The rows take clicks only while true; the history list turns it off while it loads. */
    public volatile boolean isClickable = true;

    /** True while older entries are loaded into the list; the history list waits for them before expanding its header. */
    public volatile boolean isPreviousLoading = false;

    /**
     * Shows [list] (the history list's orders, each as its row reads it: a HistoryRcp of the order
     * and its menu lines joined to the menus the app holds, as the home's history rows are, so the row
     * names its menus; no making queue loaded); an equal list changes nothing.
     */
    public final void setItems(List list) {
        // Only the history list (type 2) has its rows rebuilt. Its bind casts every row to
        // HistoryRcp, so raw orders must be wrapped before they are stored.
        if (this.type == 2) {
            // Sizes the new list to the input, so list must not be null; list.size() would throw
            // first.
            java.util.ArrayList rows = new java.util.ArrayList(list.size());
            for (Object order : list) {
                // Each app.order.Rcp gets its menus joined through the history fragment's
                // repository and an empty third argument. Any entry that is not an Rcp is copied
                // over unchanged, as the type 2 bind would still cast it.
                rows.add(order instanceof app.order.Rcp
                        ? new HistoryRcp((app.order.Rcp) order, ((HistoryFragment) listener).getHistoryViewModel().getAppRepository().joinMenus((app.order.Rcp) order), java.util.Collections.emptyList())
                        : order);
            }
            list = rows;
        }
        // A fresh list equal to the shown one changes nothing, so no redraw happens. Each store
        // replaces the reference rather than editing the old list.
        if (!list.equals(this.items)) {
            this.items = list;
            notifyDataSetChanged();
        }
    }


    /**
     * Like the constructors below, this one fixes type and listener for the adapter's whole life
     * and starts from the empty list, so getItemCount is 0 until rows are submitted.
     */
    public GiftCardHistoryAdapter(GiftCardHistoryFragment listener) {
        this.type = 0;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(GiftCardOrderFragment listener) {
        this.type = 1;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(HistoryFragment listener) {
        this.type = 2;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(HistoryDetailFragment listener) {
        this.type = 3;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(HomeFragment homeFragment) {
        this.type = 4;
        // Throws at once on a null home fragment, before any field is set.
        Intrinsics.checkNotNullParameter(homeFragment, "_listener");
        this.listener = homeFragment;
        this.items = EmptyList.INSTANCE;
    }

    // The coupon's stores (type 5) on the franchise view model itself (franchiseViewModel() reads it)
    public GiftCardHistoryAdapter(FranchiseViewModel listener) {
        this.type = 5;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(PointHistoryActivity listener) {
        this.type = 6;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    // Type 7 shows the stamps of one page, type 8 the pages themselves.
    public GiftCardHistoryAdapter(StampFragment listener, int type) {
        // This constructor takes the type from the caller. The stamp screen builds it with 8 for
        // pages and with 7 for the stamps inside a page.
        this.type = type;
        switch (type) {
            // Type 8 holds a List of MembershipStampPaging pages, one per row.
            case 8:
                this.listener = listener;
                this.items = EmptyList.INSTANCE;
                return;
            default:
                // Every other type passed here, meaning 7 in use, must have a non-null fragment.
                // It starts with a paging of max 0 and no stamps, so getItemCount reads 0 until a
                // page is bound.
                Intrinsics.checkNotNullParameter(listener, "_listener");
                this.listener = listener;
                this.items = new MembershipStampPaging(0, EmptyList.INSTANCE);
                return;
        }
    }

    public GiftCardHistoryAdapter(MenuSearchResultFragment listener) {
        this.type = 9;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(OrderActivity listener) {
        this.type = 10;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(OrderLabelMessageDialogFragment listener) {
        this.type = 11;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(GroupRankFragment listener) {
        this.type = 12;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(OrderSettingHistoryFragment listener) {
        this.type = 13;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(CouponListView listener) {
        this.type = 14;
        // The coupon list view must also be a BaseActivity, or this cast throws. Create and bind
        // cast back through BaseActivity to CouponListView.
        this.listener = (BaseActivity) listener;
        this.items = EmptyList.INSTANCE;
    }

    public GiftCardHistoryAdapter(GiftCouponRunFragment listener) {
        this.type = 15;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemViewType(int position) {
        PointHistoryItem item;
        HomeCustom info;
        switch (this.type) {
            case 4:
                info = (HomeCustom) ((List) this.items).get(position);
                // A null home entry maps to 0. onCreateViewHolder rejects viewType 0 for type 4,
                // so a null entry fails when its row is created.
                if (info == null) {
                    return 0;
                }
                if (info instanceof HomeCustomSimpleOrder) {
                    return 1;
                }
                if (info instanceof HomeCustomStore) {
                    return 2;
                }
                // Any HomeCustom subclass other than simple order or store also gets 0 and meets
                // the same rejection.
                return 0;
            case 6:
                item = (PointHistoryItem) ((List) this.items).get(position);
                if (item instanceof PointHistorySection) {
                    return 1;
                }
                if (item instanceof PointHistoryLog) {
                    return 2;
                }
                // A point history entry that is neither a section nor a log throws here, before
                // any holder exists.
                throw new InvalidOrderTypeException(0);
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflated without attaching to parent, as RecyclerView attaches item views
                // itself.
                BaseGiftCardHistoryBinding inflate = (BaseGiftCardHistoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_card_history, parent, false);
                // Sets the host at create so the row's click bindings work before the first bind.
                // The bind sets it again.
                inflate.setHistoryFragment((GiftCardHistoryFragment) this.listener);
                return new GiftCardHistoryViewHolder(this, inflate);
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                GiftCardContactBinding inflate2 = (GiftCardContactBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_card_order_contact, parent, false);
                inflate2.setFragment((GiftCardOrderFragment) this.listener);
                return new GiftCardHistoryBindingHolder(this, inflate2);
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ExpandableItemBinding3 inflate3 = (ExpandableItemBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rcp_history, parent, false);
                inflate3.setItem((HistoryFragment) this.listener);
                return new HistoryItemViewHolder(this, inflate3);
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                HistoryDiscountBinding inflate4 = (HistoryDiscountBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_history_detail_charge, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                // The detail charge binding gets no host here. bindDetailCharge writes the detail
                // fragment into it on every bind.
                return new com.cylador.foodproapp.syvavia.ui.history.detail.GiftCardHistoryViewHolder(this, inflate4);
            }
            case 4: {
                HomeFragment fragment = (HomeFragment) this.listener;
                // The viewType comes from getItemViewType: 1 for a simple order, 2 for a store.
                switch (viewType) {
                    case 1: {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        ItemHomeCustomSimpleOrderBinding inflate5 = (ItemHomeCustomSimpleOrderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_custom_simple_order, parent, false);
                        inflate5.setHomeFragment(fragment);
                        return new com.cylador.foodproapp.syvavia.ui.home.GiftCardHistoryViewHolder(this, inflate5);
                    }
                    case 2: {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        ItemHomeCustomStoreBinding inflate6 = (ItemHomeCustomStoreBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_custom_store, parent, false);
                        inflate6.bindFragment(fragment);
                        return new GiftCardHistoryItemViewHolder(this, inflate6);
                    }
                    default:
                        // Reached for viewType 0, that is a null or unknown home entry.
                        throw new IllegalArgumentException("NONE TYPE");
                }
            }
            case 5: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // This binding is built straight over the inflated view rather than through
                // DataBindingUtil.
                FranchiseCouponItemBinding inflate7 = new FranchiseCouponItemBinding(inflater.inflate(R.layout.item_coupon_franchise, parent, false));
                // The view model comes through franchiseViewModel, because type 5 may be hosted by
                // the view model itself or by the dialog holding it.
                inflate7.setFranchiseViewModel(franchiseViewModel());
                return new FranchiseViewHolder(this, inflate7);
            }
            case 6:
                switch (viewType) {
                    case 1: {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        PointHistorySectionBinding inflate8 = (PointHistorySectionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_point_history_section, parent, false);
                        Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(...)");
                        // The section holder takes no adapter. Section rows bind only a title and
                        // their position.
                        return new PointHistoryViewHolder(inflate8);
                    }
                    case 2: {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        PointHistoryItemBinding inflate9 = (PointHistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_point_history_log, parent, false);
                        Intrinsics.checkNotNullExpressionValue(inflate9, "inflate(...)");
                        return new com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardHistoryViewHolder(this, inflate9);
                    }
                    default:
                        // Any viewType but 1 or 2 is refused. getItemViewType never returns
                        // another value for type 6, because it throws first.
                        throw new IllegalArgumentException("TYPE NONE");
                }
            case 7: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                StampSlotBinding inflate10 = (StampSlotBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_stamp_icon, parent, false);
                inflate10.setFragment((StampFragment) this.listener);
                return new StampViewHolder(this, inflate10);
            }
            case 8: {
                // The page layout is inflated without a binding class. Its grid is then found by
                // id inside it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stamp_icon_page, parent, false);
                RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
                // A layout without the recycler child fails here with the resource name in the
                // message, not later at bind time.
                if (recycler == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.recycler));
                    throw new NullPointerException(message);
                }
                // The root of the page layout is taken to be a ConstraintLayout. bindStampPage
                // reads its context from it.
                ConstraintLayout layout = (ConstraintLayout) view;
                // The pair holds the root first and the grid second. bindStampPage reads them back
                // with getFirst and getSecond.
                kotlin.Pair binding = new kotlin.Pair(layout, recycler);
                return new StampGridHolder(this, binding);
            }
            case 9: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                MenuSearchItemBinding inflate11 = (MenuSearchItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_menu_search_result_feature, parent, false);
                inflate11.setFragment((MenuSearchResultFragment) this.listener);
                // The feature holder takes no adapter. bindMenuFeature later reuses the fragment
                // stored on the binding here.
                return new com.cylador.foodproapp.syvavia.ui.menu.search.result.BindingHolder(inflate11);
            }
            // Type 10, the order screen's charge rows
            case 10: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // As with type 5, this binding is built over the inflated view. The order activity
                // is set on every bind, not here.
                DiscountBinding inflate12 = new DiscountBinding(inflater.inflate(R.layout.item_order_charge_list, parent, false));
                Intrinsics.checkNotNullExpressionValue(inflate12, "inflate(...)");
                return new com.cylador.foodproapp.syvavia.ui.order.GiftCardHistoryViewHolder(this, inflate12);
            }
            case 11: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                OrderMessageBinding inflate13 = (OrderMessageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_label_message, parent, false);
                inflate13.setViewModel((OrderLabelMessageDialogFragment) this.listener);
                return new GiftHistoryViewModelFactory(this, inflate13);
            }
            case 12: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                HistoryItemBinding inflate14 = (HistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_group_rank_history, parent, false);
                inflate14.setViewModel((GroupRankFragment) this.listener);
                return new GiftHistoryHolder(this, inflate14);
            }
            case 13: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                StoreCardBinding2 inflate15 = (StoreCardBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_setting_rcp, parent, false);
                inflate15.setFragment((OrderSettingHistoryFragment) this.listener);
                return new OrderHistoryViewHolder(this, inflate15);
            }
            // The main drawer's push message rows
            case 14: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                OrderStatusItemBinding inflate16 = (OrderStatusItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_firebase_messaging_data, parent, false);
                // The cast back through BaseActivity matches how the type 14 constructor stored
                // the host.
                inflate16.setViewModel((CouponListView) ((BaseActivity) this.listener));
                return new FirebaseMessagingViewHolder(this, inflate16);
            }
            // Type 15 gets the gift-coupon layout and casts the listener to GiftCouponRunFragment.
            case 15: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ModelItemBinding inflate17 = (ModelItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gift_coupon_run, parent, false);
                inflate17.setFragment((GiftCouponRunFragment) this.listener);
                return new GiftCardHistoryHolder(this, inflate17);
            }
            default: // every type the constructors set (0-15) has its case above; 15 was the decompiled default
                // Reached only if the stamp constructor was given a type that no branch here
                // handles.
                throw new IllegalArgumentException("type " + this.type + " is no type of this adapter");
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                GiftCardHistoryViewHolder viewHolder = (GiftCardHistoryViewHolder) holder;
                GiftOrder item = (GiftOrder) ((List) this.items).get(position);
                // A null row throws here instead of binding empty fields.
                Intrinsics.checkNotNullParameter(item, "item");
                BaseGiftCardHistoryBinding binding = viewHolder.binding;
                GiftCardHistoryAdapter adapter = viewHolder.adapter;
                GiftOrderItemBinding bindingImpl = (GiftOrderItemBinding) binding;
                bindingImpl.viewModel = item;
                // Each variable write follows the same steps. First the field is stored. Then its
                // dirty bit is set under the binding's own lock, so a rebind running at the same
                // time sees it. Then the change is announced and a rebind is queued.
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 1L;
                }
                bindingImpl.notifyPropertyChanged(51);
                bindingImpl.requestRebind();
                binding.setHistoryFragment((GiftCardHistoryFragment) adapter.listener);
                // Applies the queued changes at once, so the recycled row shows this item's data
                // before RecyclerView measures it, not one frame later.
                viewHolder.binding.executePendingBindings();
                return;
            }
            case 1: {
                GiftCardHistoryBindingHolder viewHolder = (GiftCardHistoryBindingHolder) holder;
                Contact item = (Contact) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                GiftCardContactBinding binding = viewHolder.binding;
                GiftCardHistoryAdapter adapter = viewHolder.historyViewModel;
                binding.contactForm = item;
                synchronized (binding) {
                    binding.dirtyFlags |= 2L;
                }
                binding.notifyPropertyChanged(22);
                binding.requestRebind();
                // The holder's historyViewModel field holds this adapter, whose host is the gift
                // card order fragment.
                binding.setFragment((GiftCardOrderFragment) adapter.listener);
                viewHolder.binding.executePendingBindings();
                return;
            }
            case 2: {
                HistoryItemViewHolder viewHolder = (HistoryItemViewHolder) holder;
                HistoryRcp item = (HistoryRcp) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                // Cancels any pending post of the holder's layoutManager runnable on the row root,
                // so a run queued before this bind does not fire on the new item.
                viewHolder.binding.getRoot().removeCallbacks(viewHolder.layoutManager);
                ExpandableItemBinding3 binding = viewHolder.binding;
                GiftCardHistoryAdapter adapter = viewHolder.adapterOwner;
                OrderItemBinding6 bindingImpl = (OrderItemBinding6) binding;
                // Every history row is bound as selected. The selected bit and the item bit are
                // announced separately.
                bindingImpl.selected = Boolean.TRUE;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 4L;
                }
                bindingImpl.notifyPropertyChanged(79);
                bindingImpl.item = item;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 1L;
                }
                bindingImpl.notifyPropertyChanged(43);
                binding.setItem((HistoryFragment) adapter.listener);
                viewHolder.binding.executePendingBindings();
                ExpandableItemBinding3 binding1 = viewHolder.binding;
                // The checkbox is set by hand from the binding's selected value after the pending
                // bindings run. With selected set to TRUE above, it is always checked.
                binding1.checkBox.setChecked(Boolean.TRUE.equals(binding1.selected));
                HistoryAdapter historyAdapter = viewHolder.adapter;
                // The row's nested HistoryAdapter is redrawn only when it gets a different order.
                // Rebinding the same order leaves its inner rows alone.
                if (!Intrinsics.areEqual((HistoryRcp) historyAdapter.data, item)) {
                    historyAdapter.data = item;
                    historyAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 3:
                bindDetailCharge(holder, position);
                return;
            case 4:
                bindHomeItem(holder, position);
                return;
            case 5:
                bindFranchiseCoupon(holder, position);
                return;
            case 6:
                bindPointHistory(holder, position);
                return;
            case 7:
                bindStampIcon(holder, position);
                return;
            case 8:
                bindStampPage(holder, position);
                return;
            case 9:
                bindMenuFeature(holder, position);
                return;
            case 10:
                bindOrderCharge(holder, position);
                return;
            case 11:
                bindOrderMessage(holder, position);
                return;
            case 12:
                bindOrderRank(holder, position);
                return;
            case 13:
                bindOrderSetting(holder, position);
                return;
            case 14:
                bindFirebaseMessage(holder, position);
                return;
            case 15: {
                GiftCardHistoryHolder viewHolder = (GiftCardHistoryHolder) holder;
                CouponDisplay item = (CouponDisplay) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                ModelItemBinding binding = viewHolder.binding;
                GiftCardHistoryAdapter adapter = viewHolder.adapter;
                // Type 15 uses the generated setters, so the dirty bits are set inside the
                // binding.
                binding.setSelectedItem(item);
                binding.setFragment((GiftCouponRunFragment) adapter.listener);
                viewHolder.binding.executePendingBindings();
                return;
            }
        }
    }

    /**
     * Binds one price row of the order history detail. The row is stored first, then the detail
     * fragment, each with its own dirty bit, then everything is applied at once.
     */
    private final void bindDetailCharge(ViewHolder holder, int position) {
        com.cylador.foodproapp.syvavia.ui.history.detail.GiftCardHistoryViewHolder viewHolder = (com.cylador.foodproapp.syvavia.ui.history.detail.GiftCardHistoryViewHolder) holder;
        price.PriceRow item = (price.PriceRow) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        HistoryDiscountBinding binding = viewHolder.binding;
        GiftCardHistoryAdapter adapter = viewHolder.adapter;
        binding.discountItem = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(19);
        binding.requestRebind();
        // The host is written straight into the binding field, since the create branch for type 3
        // set none.
        binding.historyFragment = (HistoryDetailFragment) adapter.listener;
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(55);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * The holder's class, set by viewType at create, decides which half runs. Each half checks the
     * entry class again, so a holder and entry that don't match leave the row with whatever it
     * showed before.
     */
    private final void bindHomeItem(ViewHolder holder, int position) {
        int store_type;
        HomeCustom information;
        if (holder instanceof GiftCardHistoryItemViewHolder) {
            GiftCardHistoryItemViewHolder me = (GiftCardHistoryItemViewHolder) holder;
            information = (HomeCustom) ((List) this.items).get(position);
            Intrinsics.checkNotNullParameter(information, "information");
            if (information instanceof HomeCustomStore) {
                HomeCustomStore store = (HomeCustomStore) information;
                String product5_info = store.getHighlightedMent5();
                // Maps the store's fifth highlight text to an index by case-insensitive comparison
                // with two fixed strings. The first gives 0, the second gives 1, and anything
                // else, null included, gives 2.
                if (kotlin.text.StringsKt.equals(product5_info, "여유", true)) {
                    store_type = 0;
                } else {
                    store_type = kotlin.text.StringsKt.equals(product5_info, "원활", true) ? 1 : 2;
                }
                ItemHomeCustomStoreBinding binding = me.binding;
                GiftCardHistoryAdapter adapter = me.host;
                // The highlight flag is true only when the store's highlighted title matches one
                // fixed string, ignoring case.
                Boolean isMyStore = kotlin.text.StringsKt.equals(store.getHighlightedTitle(), "My 매장", true);
                ItemHomeCustomStoreBinding bindingImpl = binding;
                bindingImpl.highlighted = isMyStore;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 8L;
                }
                bindingImpl.notifyPropertyChanged(13);
                bindingImpl.requestRebind();
                // The index computed above goes into the binding before the store itself, but all
                // three only take effect at executePendingBindings.
                bindingImpl.index = store_type;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 2L;
                }
                bindingImpl.notifyPropertyChanged(92);
                bindingImpl.requestRebind();
                bindingImpl.section = store;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 1L;
                }
                bindingImpl.notifyPropertyChanged(93);
                bindingImpl.requestRebind();
                binding.bindFragment((HomeFragment) adapter.listener);
                me.binding.executePendingBindings();
                // Invalidating and re-laying out the row lets its height follow the new store's
                // content after the bindings run at once.
                me.itemView.invalidate();
                me.itemView.requestLayout();
            }
        } else if (holder instanceof com.cylador.foodproapp.syvavia.ui.home.GiftCardHistoryViewHolder) {
            com.cylador.foodproapp.syvavia.ui.home.GiftCardHistoryViewHolder me = (com.cylador.foodproapp.syvavia.ui.home.GiftCardHistoryViewHolder) holder;
            information = (HomeCustom) ((List) this.items).get(position);
            Intrinsics.checkNotNullParameter(information, "information");
            // Only a simple order entry fills this holder. A store that reached this holder would
            // bind nothing.
            if (information instanceof HomeCustomSimpleOrder) {
                ItemHomeCustomSimpleOrderBinding binding = me.binding;
                GiftCardHistoryAdapter adapter = me.giftCardHistory;
                HomeCustomSimpleOrder simpleOrder = (HomeCustomSimpleOrder) information;
                HomeItemBinding5 bindingImpl = (HomeItemBinding5) binding;
                bindingImpl.data = simpleOrder;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags = 2L | bindingImpl.dirtyFlags;
                }
                bindingImpl.notifyPropertyChanged(68);
                bindingImpl.requestRebind();
                binding.setHomeFragment((HomeFragment) adapter.listener);
                me.binding.executePendingBindings();
                me.itemView.invalidate();
                me.itemView.requestLayout();
            }
        }
    }

    /**
     * Binds one store of the coupon. The view model is fetched again for each row through
     * franchiseViewModel, so the dialog and view model hosts both work.
     */
    private final void bindFranchiseCoupon(ViewHolder holder, int position) {
        FranchiseViewHolder viewHolder = (FranchiseViewHolder) holder;
        MembershipFranchise item = (MembershipFranchise) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        FranchiseCouponItemBinding binding = viewHolder.binding;
        GiftCardHistoryAdapter adapter = viewHolder.adapter;
        binding.mItem = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(38);
        // invalidateAll marks every binding expression dirty, not just the item's, before the view
        // model is set.
        binding.invalidateAll();
        binding.setFranchiseViewModel(adapter.franchiseViewModel());
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Section and log entries each need their own holder class. An entry whose holder class
     * doesn't match is skipped without an error, while an entry of neither kind throws.
     */
    private final void bindPointHistory(ViewHolder holder, int position) {
        PointHistoryItem item = (PointHistoryItem) ((List) this.items).get(position);
        if (item instanceof PointHistorySection) {
            if (holder instanceof PointHistoryViewHolder) {
                PointHistoryViewHolder viewHolder = (PointHistoryViewHolder) holder;
                PointHistorySection section = (PointHistorySection) item;
                PointHistorySectionBinding binding = viewHolder.binding;
                binding.title = section.section;
                synchronized (binding) {
                    binding.dirtyFlags = 1L | binding.dirtyFlags;
                }
                binding.notifyPropertyChanged(84);
                binding.requestRebind();
                PointHistorySectionBinding positionBinding = viewHolder.binding;
                // The section also gets its adapter position, which the section layout can use,
                // for example to style the first section.
                positionBinding.position = position;
                synchronized (positionBinding) {
                    positionBinding.dirtyFlags |= 2L;
                }
                positionBinding.notifyPropertyChanged(75);
                positionBinding.requestRebind();
                viewHolder.binding.executePendingBindings();
            }
        } else if (!(item instanceof PointHistoryLog)) {
            // Same check as getItemViewType, so an unknown entry fails the same way at bind.
            throw new InvalidOrderTypeException(0);
        } else if (holder instanceof com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardHistoryViewHolder) {
            com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardHistoryViewHolder viewHolder = (com.cylador.foodproapp.syvavia.ui.membership.point.history.GiftCardHistoryViewHolder) holder;
            PointHistoryLog log = (PointHistoryLog) item;
            String stateType = log.log.getStateType();
            // The log's state type string is turned into a PointStateType enum. The ordinal of
            // that enum picks both the frame drawable and the text color below.
            PointStateType pointStateType = StateTypeLookup.fromStateType(stateType);
            PointHistoryItemBinding binding = viewHolder.binding;
            GiftCardHistoryAdapter adapter = viewHolder.adapter;
            PointLog pointLog = log.log;
            PointLogItemBinding bindingImpl = (PointLogItemBinding) binding;
            bindingImpl.pointLog = pointLog;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(57);
            bindingImpl.requestRebind();
            // Ordinals 1, 2, 4 and 5 each have their own frame. Any other ordinal falls to the
            // last one listed. For example ordinal 4 picks b_white_s_c6f8d9_1_r_3, and ordinal 3
            // gets b_white_s_dddddd_1_r_3.
            int ordinal = pointStateType.ordinal();
            bindingImpl.pointDelta = ordinal != 1
                    ? ordinal != 2
                    ? ordinal != 4
                    ? ordinal != 5 ? R.drawable.b_white_s_dddddd_1_r_3 : R.drawable.b_white_s_fdced7_1_r_3
                    : R.drawable.b_white_s_c6f8d9_1_r_3 : R.drawable.b_white_s_ffe2ea_1_r_3
                    : R.drawable.b_white_s_d4e2fb_1_r_3;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags = 1L | bindingImpl.mDirtyFlags;
            }
            bindingImpl.notifyPropertyChanged(90);
            bindingImpl.requestRebind();
            // Uses the same ordinal mapping for the color. Ordinal 4 gives c_1cb957, and ordinals
            // outside 1, 2, 4 and 5 give c_555555.
            int ordinal1 = pointStateType.ordinal();
            bindingImpl.pointTheme = ordinal1 != 1
                    ? ordinal1 != 2
                    ? ordinal1 != 4 ? ordinal1 != 5 ? R.color.c_555555 : R.color.c_ff1b46 : R.color.c_1cb957
                    : R.color.c_f1658a : R.color.c_3972d1;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 8L;
            }
            bindingImpl.notifyPropertyChanged(91);
            bindingImpl.requestRebind();
            // The activity is written last, with its own dirty bit, and then all four values are
            // applied in one pass.
            bindingImpl.activity = (PointHistoryActivity) adapter.listener;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags = 2L | bindingImpl.mDirtyFlags;
            }
            bindingImpl.notifyPropertyChanged(55);
            bindingImpl.requestRebind();
            viewHolder.binding.executePendingBindings();
        }
    }

    /**
     * Binds one slot of a stamp page. The slot count is the page's max, not the number of stamps,
     * so slots past the last earned stamp get a null coupon.
     */
    private final void bindStampIcon(ViewHolder holder, int position) {
        Object obj;
        StampViewHolder viewHolder = (StampViewHolder) holder;
        // Positions outside the stamp list read as null instead of throwing. With max 10 and 3
        // stamps, positions 0 to 2 get coupons and 3 to 9 get null.
        if (position < 0 || position >= ((MembershipStampPaging) this.items).stamps.size()) {
            obj = null;
        } else {
            obj = ((MembershipStampPaging) this.items).stamps.get(position);
        }
        StampSlotBinding binding = viewHolder.binding;
        GiftCardHistoryAdapter adapter = viewHolder.adapter;
        // The icon gets the page's max, the slot number starting at 1 (position 0 shows as 1), and
        // the coupon or null.
        binding.state = new MembershipStampIcon(((MembershipStampPaging) adapter.items).max, position + 1, (Coupon2) obj);
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(89);
        binding.invalidateAll();
        binding.setFragment((StampFragment) adapter.listener);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Binds one stamp page into its grid. The grid's column count is kept at half of max rounded
     * up, so the stamps fill two rows.
     */
    private final void bindStampPage(ViewHolder holder, int position) {
        StampGridHolder stampGridHolder = (StampGridHolder) holder;
        MembershipStampPaging item = (MembershipStampPaging) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // The holder remembers the span count it last applied, so the layout manager is rebuilt
        // only when a page with a different max lands in this holder.
        int spanCount = stampGridHolder.spanCount;
        int max = item.max;
        // Two rows of stamps: half of them per row, rounded up.
        if (spanCount != (max % 2 == 0 ? max / 2 : max / 2 + 1)) {
            int remainder = max % 2;
            int half = max / 2;
            // Keeps at least one column, since GridLayoutManager rejects a span count below 1. Max
            // 9 gives 5, max 10 gives 5, and max 0 gives 1.
            int newSpanCount = Math.max(1, remainder != 0 ? half + 1 : half);
            LLog.d("span count = " + newSpanCount);
            stampGridHolder.spanCount = newSpanCount;
            RecyclerView recycler = (RecyclerView) stampGridHolder.binding.getSecond();
            Context context = ((ConstraintLayout) stampGridHolder.binding.getFirst()).getContext();
            int columns = stampGridHolder.spanCount;
            // A new layout manager does not keep the old span count. The nested type 7 adapter is
            // then set on the grid again.
            recycler.setLayoutManager(new GridLayoutManager(context, columns));
            ((RecyclerView) stampGridHolder.binding.getSecond()).setAdapter(stampGridHolder.adapter);
        }
        GiftCardHistoryAdapter pageAdapter = stampGridHolder.adapter;
        // The nested adapter gets this page only when it differs, so rebinding the same page
        // leaves its slots alone.
        if (!Intrinsics.areEqual((MembershipStampPaging) pageAdapter.items, item)) {
            pageAdapter.items = item;
            // The redraw runs holding the nested adapter's own lock.
            synchronized (pageAdapter) {
                pageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds one feature chip of the menu search result. Only the item has a dirty bit; no explicit
     * requestRebind follows, and executePendingBindings applies it.
     */
    private final void bindMenuFeature(ViewHolder holder, int position) {
        com.cylador.foodproapp.syvavia.ui.menu.search.result.BindingHolder bindingHolder = (com.cylador.foodproapp.syvavia.ui.menu.search.result.BindingHolder) holder;
        ItemFeature feature = (ItemFeature) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(feature, "feature");
        MenuSearchItemBinding binding = bindingHolder.source;
        MenuSearchItemBinding2 bindingImpl = (MenuSearchItemBinding2) binding;
        bindingImpl.item = feature;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(51);
        // Sets the binding's own fragment field back into it, so the chip keeps the fragment given
        // at create.
        binding.setFragment(binding.fragment);
        bindingHolder.source.executePendingBindings();
    }

    /** Type 10, one charge row of the order screen (its title, detail and amount). */
    private final void bindOrderCharge(ViewHolder holder, int position) {
        // Follows the same order as bindDetailCharge: the price row first, then the host, each
        // with its own dirty bit, then everything applied at once.
        com.cylador.foodproapp.syvavia.ui.order.GiftCardHistoryViewHolder viewHolder = (com.cylador.foodproapp.syvavia.ui.order.GiftCardHistoryViewHolder) holder;
        PriceRow item = (PriceRow) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        DiscountBinding binding = viewHolder.binding;
        GiftCardHistoryAdapter adapter = viewHolder.adapter;
        binding.discountInfo = item;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(19);
        binding.requestRebind();
        // The order activity is written into the binding here on every bind, as the create branch
        // set none.
        binding.orderActivity = (OrderActivity) adapter.listener;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(55);
        binding.requestRebind();
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Binds one saved label message of the order sheet. The holder's historyViewModel field is
     * this adapter, whose host is the dialog fragment.
     */
    private final void bindOrderMessage(ViewHolder holder, int position) {
        GiftHistoryViewModelFactory giftHistoryViewModelFactory = (GiftHistoryViewModelFactory) holder;
        MessageModel item = (MessageModel) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        OrderMessageBinding binding = giftHistoryViewModelFactory.binding;
        GiftCardHistoryAdapter adapter = giftHistoryViewModelFactory.historyViewModel;
        MessageItemBinding bindingImpl = (MessageItemBinding) binding;
        bindingImpl.mMessageModel = item;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(62);
        bindingImpl.requestRebind();
        binding.setViewModel((OrderLabelMessageDialogFragment) adapter.listener);
        giftHistoryViewModelFactory.binding.executePendingBindings();
    }

    /**
     * Binds one group rank history entry through the generated setters, then applies it.
     */
    private final void bindOrderRank(ViewHolder holder, int position) {
        GiftHistoryHolder giftHistoryHolder = (GiftHistoryHolder) holder;
        HistoryItem item = (HistoryItem) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "history");
        HistoryItemBinding binding = giftHistoryHolder.source;
        GiftCardHistoryAdapter adapter = giftHistoryHolder.giftCardHistory;
        // The dirty bits come from the generated setters here, so no manual flagging is needed.
        binding.setItem(item);
        binding.setViewModel((GroupRankFragment) adapter.listener);
        giftHistoryHolder.source.executePendingBindings();
    }

    /**
     * Binds one past order on the order settings page. Unlike type 2, every row starts collapsed.
     */
    private final void bindOrderSetting(ViewHolder holder, int position) {
        OrderHistoryViewHolder orderHistoryViewHolder = (OrderHistoryViewHolder) holder;
        HistoryRcp item = (HistoryRcp) ((List) this.items).get(position);
        // Throws on a null row, as the other binds do, using the older check call.
        Intrinsics.checkParameterIsNotNull(item, "item");
        StoreCardBinding2 binding = orderHistoryViewHolder.binding;
        GiftCardHistoryAdapter adapter = orderHistoryViewHolder.adapter;
        StoreCardBinding2Impl bindingImpl = (StoreCardBinding2Impl) binding;
        // The expanded bit and the item bit are set separately, and the fragment is set last
        // before applying.
        bindingImpl.expanded = Boolean.FALSE;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(79);
        bindingImpl.requestRebind();
        bindingImpl.item = item;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(43);
        bindingImpl.requestRebind();
        binding.setFragment((OrderSettingHistoryFragment) adapter.listener);
        orderHistoryViewHolder.binding.executePendingBindings();
    }

    /**
     * Binds one push message row of the drawer. The bindings are applied twice, once after the
     * message and again after the view model.
     */
    private final void bindFirebaseMessage(ViewHolder holder, int position) {
        FirebaseMessagingViewHolder firebaseMessagingViewHolder = (FirebaseMessagingViewHolder) holder;
        OrderItem item = (OrderItem) ((List) this.items).get(position);
        Intrinsics.checkNotNullParameter(item, "messaging");
        OrderStatusItemBinding binding = firebaseMessagingViewHolder.binding;
        GiftCardHistoryAdapter adapter = firebaseMessagingViewHolder.adapter;
        binding.order = item;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        // Applies the message before the view model is set, so the row's text updates even before
        // the second pass.
        binding.executePendingBindings();
        binding.setViewModel((CouponListView) (BaseActivity) adapter.listener);
        firebaseMessagingViewHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((List) this.items).size();
            case 3:
                return ((List) this.items).size();
            case 4:
                return ((List) this.items).size();
            case 5:
                return ((List) this.items).size();
            case 6:
                return ((List) this.items).size();
            case 7:
                // Type 7 shows max slots whether or not that many stamps exist. A max of 0 shows
                // none.
                return ((MembershipStampPaging) this.items).max;
            case 8:
                return ((List) this.items).size();
            case 9:
                return ((List) this.items).size();
            case 10:
                return ((List) this.items).size();
            case 11:
                return ((List) this.items).size();
            case 12:
                return ((List) this.items).size();
            case 13:
                return ((List) this.items).size();
            case 14:
                return ((List) this.items).size();
            case 15:
                return ((List) this.items).size();
            // Any type outside 0 to 15 also reads items as a List.
            default:
                return ((List) this.items).size();
        }
    }

    // The coupon's stores (type 5).

    /** The stores of the coupon that the dialog shows (type 5, as for its view model). */
    public GiftCardHistoryAdapter(CouponFranchiseDialogFragment listener) {
        // Shares type 5 with the view model constructor. franchiseViewModel tells the two hosts
        // apart.
        this.type = 5;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    /** Type 5's view model: the one handed in, or the dialog's. */
    private FranchiseViewModel franchiseViewModel() {
        // The dialog gives up its view model. Any other listener is cast to FranchiseViewModel,
        // which throws if the adapter is not type 5.
        return this.listener instanceof CouponFranchiseDialogFragment ? ((CouponFranchiseDialogFragment) this.listener).getViewModel() : (FranchiseViewModel) this.listener;
    }

    /** Shows [list] when it differs from the rows shown. */
    public final void submitList(List list) {
        // Unlike setItems, this works for every type, wraps nothing, and tolerates null on either
        // side through areEqual. A null stored here would throw later in getItemCount.
        if (!Intrinsics.areEqual(this.items, list)) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    /** Redraws every row (the order settings' history page, HistoryResultHandler kind 1). */
    public final void notifyItemsChanged() {
        // Forces a full redraw without changing items, for example after row state outside the
        // list has changed.
        notifyDataSetChanged();
    }

    /** Redraws every row (the point history's log list, PointHistoryCallback). */
    public final void notifyChanged() {
        // Does the same full redraw as notifyItemsChanged, for another caller.
        notifyDataSetChanged();
    }
}
