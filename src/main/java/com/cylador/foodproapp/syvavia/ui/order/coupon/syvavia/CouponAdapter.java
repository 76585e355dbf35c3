/*
 * Feeds a RecyclerView with one row per coupon in the items list, plus a single footer row that
 * holds the empty-coupon message while that list is empty; there are no header rows. Callers push
 * new data through update, which swaps in whichever of items, menus and charge changed and then
 * redraws every row. Each coupon row reads the current charge to decide whether its coupon is
 * selected and how much it takes off. It reads menus to name the menu an item coupon is applied
 * to. The expanded flag and the fragment listener are fixed at construction and passed to every
 * row and to the footer.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import binding.BindingMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding.CouponItemBinding4;
import app.databinding.CouponItemBinding5;
import app.databinding.EmptyCouponMessageBinding;
import app.order.RcpCharge;
import collections.EmptyValues;
import z6.AmountFormatter;
import app.membership.CouponDisplay;
import kotlin.jvm.internal.Intrinsics;
import app.menu.Menu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CouponAdapter extends HeaderFooterRecyclerAdapter {
    /**
     * Fixed for the adapter's lifetime; it is bound into every coupon row and used as the footer's
     * enabled state.
     */
    public final boolean expanded;
    /**
     * Set as the detail item on each row binding, once when the row is created and again on every
     * bind.
     */
    public final SyvaviaCouponListFragment listener;
    /**
     * These three fields are volatile because update may write them from a thread other than the
     * one binding rows; each write in update replaces the whole reference.
     */
    public volatile List items;
    public volatile List menus;
    public volatile RcpCharge charge;

    public CouponAdapter(boolean expanded, SyvaviaCouponListFragment listener) {
        this.expanded = expanded;
        this.listener = listener;
        // Both lists start as the shared empty list, so the footer shows until the first update
        // supplies coupons. The charge starts as a fresh RcpCharge, so row binding has a charge to
        // read before any update.
        this.menus = this.items = EmptyValues.LIST;
        this.charge = new RcpCharge();
    }

    /**
     * Each set bit of mask means "keep the current value" for one argument: 1 for items, 2 for
     * menus, 4 for charge. For example, mask 5 with a new menus list changes only menus. After
     * that substitution all three values must be non-null. If all three equal the current ones by
     * equals, nothing is redrawn; otherwise only the differing fields are reassigned and the whole
     * data set is notified.
     */
    public static void update(CouponAdapter couponAdapter, List list, List list2, RcpCharge rcpCharge, int mask) {
        if ((mask & 1) != 0) {
            list = couponAdapter.items;
        }
        if ((mask & 2) != 0) {
            list2 = couponAdapter.menus;
        }
        if ((mask & 4) != 0) {
            rcpCharge = couponAdapter.charge;
        }
        // Throws if the adapter itself is null, before any argument check runs.
        couponAdapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(list2, "menus");
        Intrinsics.checkNotNullParameter(rcpCharge, "charge");
        // Compares field by field and returns early only when items, menus and charge are all
        // unchanged.
        List list3 = couponAdapter.items;
        boolean areEqual = Intrinsics.areEqual(list3, list);
        if (areEqual) {
            List list4 = couponAdapter.menus;
            areEqual = Intrinsics.areEqual(list4, list2);
            if (areEqual) {
                RcpCharge rcpCharge2 = couponAdapter.charge;
                areEqual = Intrinsics.areEqual(rcpCharge2, rcpCharge);
                if (areEqual) {
                    return;
                }
            }
        }
        List list5 = couponAdapter.items;
        if (!Intrinsics.areEqual(list5, list)) {
            couponAdapter.items = list;
        }
        List list6 = couponAdapter.menus;
        if (!Intrinsics.areEqual(list6, list2)) {
            couponAdapter.menus = list2;
        }
        RcpCharge rcpCharge3 = couponAdapter.charge;
        if (!Intrinsics.areEqual(rcpCharge3, rcpCharge)) {
            couponAdapter.charge = rcpCharge;
        }
        // Holds the adapter's own monitor while notifying, so other code that locks on the adapter
        // waits for the notification to finish.
        synchronized (couponAdapter) {
            couponAdapter.notifyDataSetChanged();
        }
    }

    /** {@link #update} as the coupon sheet's observers (SyvaviaUiCallback) name it: the same mask bits keep the current values. */
    public static void updateState(CouponAdapter couponAdapter, List items, List menus, RcpCharge charge, int mask) {
        update(couponAdapter, items, menus, charge, mask);
    }

    @Override
    public final int getContentItemCount() {
        return this.items.size();
    }

    @Override
    public final int getFooterItemCount() {
        // Exactly one footer row, the empty message, when there are no coupons, and none
        // otherwise.
        int count;
        List list = this.items;
        if (list.isEmpty()) {
            count = 1;
        }
        else {
            count = 0;
        }
        return count;
    }

    @Override
    public final int getHeaderItemCount() {
        // The header count is always 0, so the header bind and create methods below only throw if
        // they are ever asked for.
        return 0;
    }

    @Override
    public final void bindContentViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        // Other holder types fall through unbound; only coupon rows are filled here.
        if (recyclerViewHolder instanceof CouponItemViewHolder) {
            CouponItemViewHolder couponItemViewHolder = (CouponItemViewHolder) recyclerViewHolder;
            // The position is used directly as an index into items.
            CouponDisplay couponDisplay = (CouponDisplay) this.items.get(position);
            Intrinsics.checkNotNullParameter(couponDisplay, "item");
            Context context = couponItemViewHolder.binding.getRoot().getContext();
            // A coupon counts as selected when its id is in the charge's id set for its category.
            // Alliance coupons are checked first, then lsm coupons, and every other coupon is
            // checked against the general coupon ids.
            boolean contains = (couponDisplay.coupon.getAllianceCoupon()
                    ? couponItemViewHolder.adapter.charge.allianceCouponIds()
                    : couponDisplay.coupon.getLsmCoupon()
                            ? couponItemViewHolder.adapter.charge.lsmCouponIds()
                            : couponItemViewHolder.adapter.charge.couponIds())
                    .contains(couponDisplay.coupon.getId());
            long menuId;
            // Only item coupons look up a menu. The first entry of itemCouponDiscounts whose
            // discount id equals this coupon's id supplies the menu id as its key. No match, or
            // any other kind of coupon, leaves the menu id at 0.
            if (couponDisplay.coupon.getItemCoupon()) {
                // Find the menu this item coupon is applied to
                Iterator iterator = couponItemViewHolder.adapter.charge.itemCouponDiscounts.entrySet().iterator();
                Object next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    if (Intrinsics.areEqual(((CouponDiscount) ((Map.Entry) next).getValue()).getId(), couponDisplay.coupon.getId())) {
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) next;
                if (entry != null) {
                    menuId = ((Number) entry.getKey()).longValue();
                } else {
                    menuId = 0L;
                }
            } else {
                menuId = 0L;
            }
            Menu menu = null;
            // A menu id of 0 means no menu. Otherwise the first menu with that id is used, or null
            // if menus has none.
            if (menuId != 0L) {
                Object found = null;
                Iterator menuIterator = couponItemViewHolder.adapter.menus.iterator();
                while (menuIterator.hasNext()) {
                    Object next = menuIterator.next();
                    if (((Menu) next).id == menuId) {
                        found = next;
                        break;
                    }
                }
                menu = (Menu) found;
            }
            int discount = 0;
            // An unselected coupon keeps a discount of 0 and therefore gets no description.
            if (contains) {
                discount = couponItemViewHolder.adapter.charge.discountForCoupon(couponDisplay.coupon);
            }

            String discountWithName = "";
            // The description is built only for a positive discount, so a selected coupon that
            // takes nothing off shows an empty description.
            if (discount > 0) {
                String menuName = null;
                if (menu != null) {
                    menuName = menu.item.name;
                }
                if (menuName == null) {
                    menuName = "";
                }

                // Without a menu name, the label falls back to a fixed word chosen by the coupon's
                // basket, delivery or item flag, checked in that order. A coupon with none of
                // these flags keeps an empty label.
                if (menuName.length() == 0) {
                     if (couponDisplay.coupon.getBasketCoupon()) {
                         menuName = "장바구니";
                     }
                     else if (couponDisplay.coupon.getDeliveryCoupon()) {
                         menuName = "배달";
                     }
                     else if (couponDisplay.coupon.getItemCoupon()) {
                         menuName = "메뉴";
                     }
                     else {
                         menuName = "";
                     }
                }

                // The amount is negated before formatting and given a fixed suffix. For example, a
                // discount of 3000 reaches AmountFormatter as -3000. The label and the suffixed
                // amount then fill the two slots of word_format_coupon_discount.
                discountWithName = context.getString(R.string.word_format_coupon_discount, menuName, AmountFormatter.format(discount * -1).concat("원"));
            }

            Intrinsics.checkNotNull(discountWithName);

            // 바인딩
            CouponItemBinding4 itemBinding = couponItemViewHolder.binding;
            CouponAdapter adapter = couponItemViewHolder.adapter;
            // The cast requires the inflated binding to be a CouponItemBinding5; a binding of any
            // other class throws ClassCastException here.
            CouponItemBinding5 bindingImpl = (CouponItemBinding5) itemBinding;

            bindingImpl.setCouponInfo(couponDisplay);

            // The row's menu name field gets only the real menu name, without the fallback word
            // used in the description.
            String option = null;
            if (menu != null) {
                option = menu.item.name;
            }
            if (option == null) {
                option = "";
            }

            bindingImpl.setMenuName(option);
            bindingImpl.setDescription(discountWithName);
            // Uses the same selection test that decided whether a discount is shown.
            bindingImpl.setSelected(contains);
            bindingImpl.setExpanded(adapter.expanded);
            itemBinding.setDetailItem(adapter.listener);
            // Applies the values just set right away instead of on the next frame, so a recycled
            // row does not briefly show the previous coupon's data.
            couponItemViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final void bindFooterViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        if (recyclerViewHolder instanceof CouponFooterViewHolder) {
            CouponFooterViewHolder couponFooterViewHolder = (CouponFooterViewHolder) recyclerViewHolder;
            // The footer's enabled state mirrors the adapter's expanded flag; the position is not
            // used.
            boolean expanded = this.expanded;

            EmptyCouponMessageBinding footerBinding = couponFooterViewHolder.binding;
            footerBinding.setEnabled(expanded);
            couponFooterViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        throw new IllegalArgumentException("onBindHeaderItemViewHolder");
    }

    @Override
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = BindingMapper.mapper;

        // Inflated without attaching to the parent, because RecyclerView attaches rows itself. The
        // listener is bound here once and then again on every bind.
        CouponItemBinding4 itemBinding = (CouponItemBinding4) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_choice_coupon, viewGroup, false, null);
        itemBinding.setDetailItem(listener);
        return new CouponItemViewHolder(this, itemBinding);
    }

    @Override
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = BindingMapper.mapper;

        // The footer layout is inflated the same way, and the result is checked to be non-null
        // before it is wrapped.
        EmptyCouponMessageBinding footerBinding = (EmptyCouponMessageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_choice_coupon_footer, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(footerBinding, "inflate(...)");
        return new CouponFooterViewHolder(footerBinding);
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        throw new IllegalArgumentException("onCreateHeaderItemViewHolder ");
    }
}
