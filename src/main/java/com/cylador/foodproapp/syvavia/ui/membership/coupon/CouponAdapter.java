/*
 * Backs the coupon list with one header row, the coupons as content rows and a footer, using
 * HeaderFooterRecyclerAdapter's header, content and footer counts. Four volatile fields hold the
 * state: the franchise entries and the current selection feed the header's dropdown, the sort
 * feeds the header binding, and the CouponDisplay items feed the content rows. Every change goes
 * through the static update, which takes a mask of fields to keep, replaces only the fields that
 * differ and calls notifyDataSetChanged once when anything changed. setFranchises and submitList
 * call it, and so do the franchise, sort and item callbacks; the bind methods read the fields when
 * rows are rebound.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

import app.membership2.HashHelper;
import app.membership2.MembershipFranchise;
import app.membership.CouponDisplay;
import app.membership.CouponSort;
import app.databinding.CardCouponBindingImpl;
import app.databinding.CouponItemBinding6;
import app.databinding.CouponListBinding4;
import app.databinding.PaymentBindingBase;

public final class CouponAdapter extends HeaderFooterRecyclerAdapter {

    /**
     * Entries for the header's franchise dropdown; starts as a one-element list holding
     * MembershipFranchise.ALL.
     */
    public volatile List comboBoxes;
    public final CouponFragment fragment;
    /**
     * Coupons shown as content rows, each cast to CouponDisplay when bound; while it is empty the
     * footer uses the empty layout.
     */
    public volatile List items;
    /**
     * Sort passed to the header binding; update compares it by identity, not equals. Starts as
     * Expiration.
     */
    public volatile CouponSort sort;
    /**
     * Franchise currently chosen in the header; starts as ALL, which matches the single initial
     * dropdown entry.
     */
    public volatile MembershipFranchise selected;
    /**
     * Only ever true, since it is final and assigned only in the constructor; it keeps a footer
     * row present even when there are coupons.
     */
    public final boolean headerVisible;

    /**
     * Starts with ALL as both the only dropdown entry and the selection, sorts by expiration and
     * holds no items, so the first bind shows the header and the empty footer.
     */
    public CouponAdapter(CouponFragment fragment) {
        this.fragment = fragment;
        this.headerVisible = true;
        MembershipFranchise all = MembershipFranchise.ALL;
        this.comboBoxes = kotlin.collections.CollectionsKt.listOf(all);
        this.selected = all;
        this.sort = CouponSort.Expiration;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public int getContentItemCount() {
        return this.items.size();
    }

    /**
     * With headerVisible true this is always 1: one footer row whether the list is empty or not.
     */
    @Override
    public int getFooterItemCount() {
        return this.items.isEmpty() || this.headerVisible ? 1 : 0;
    }

    /**
     * Picks the footer layout: 1 (empty) when there are no items, otherwise 2 (floating), the two
     * types createFooterViewHolder accepts. For example, three coupons give type 2 and zero
     * coupons give type 1.
     */
    @Override
    public int getFooterItemViewType(int i) {
        if (this.items.isEmpty()) {
            return 1;
        }
        return this.headerVisible ? 2 : -1;
    }

    /**
     * Exactly one header row, holding the franchise dropdown and the sort.
     */
    @Override
    public int getHeaderItemCount() {
        return 1;
    }

    @Override
    public void bindContentViewHolder(ViewHolder recyclerViewHolder, int i) {
        if (recyclerViewHolder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) recyclerViewHolder;
            CouponDisplay couponDisplay = (CouponDisplay) this.items.get(i);
            // Throws if the list holds null at this position.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponDisplay, "item");
            PaymentBindingBase paymentBindingBase = contentViewHolder.binding;
            // The binding must be a CardCouponBindingImpl, otherwise this cast throws
            // ClassCastException.
            CardCouponBindingImpl cardCouponBindingImpl = (CardCouponBindingImpl) paymentBindingBase;
            cardCouponBindingImpl.payMethodBinding = couponDisplay;
            // The dirty bit is set while holding the binding's monitor, then the property change
            // is announced and a rebind requested, so the next binding pass picks up the new
            // coupon.
            synchronized (cardCouponBindingImpl) {
                cardCouponBindingImpl.dirtyFlags |= 2L;
            }
            cardCouponBindingImpl.notifyPropertyChanged(24);
            cardCouponBindingImpl.requestRebind();
            paymentBindingBase.setFragment(contentViewHolder.adapter.fragment);
            // Runs the pending bindings now, so a recycled row shows its new coupon within this
            // bind call rather than on a later frame.
            contentViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public void bindFooterViewHolder(ViewHolder recyclerViewHolder, int i) {
    }

    @Override
    public void bindHeaderViewHolder(ViewHolder recyclerViewHolder, int i) {
        if (recyclerViewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) recyclerViewHolder;
            CouponItemBinding6 binding = headerViewHolder.binding;
            MembershipFranchise membershipFranchise = headerViewHolder.adapter.selected;
            // The cast to CouponListBinding4 throws if the header was inflated with another
            // binding class.
            CouponListBinding4 couponListBinding4 = (CouponListBinding4) binding;
            couponListBinding4.viewModel = membershipFranchise;
            synchronized (couponListBinding4) {
                couponListBinding4.mDirtyFlags |= 8L;
            }
            couponListBinding4.notifyPropertyChanged(86);
            couponListBinding4.requestRebind();
            couponListBinding4.itemBinding = headerViewHolder.adapter.sort;
            synchronized (couponListBinding4) {
                couponListBinding4.mDirtyFlags |= 4L;
            }
            couponListBinding4.notifyPropertyChanged(87);
            couponListBinding4.requestRebind();
            binding.setCoupon(headerViewHolder.adapter.fragment);
            headerViewHolder.binding.executePendingBindings();
            // The dropdown entries are replaced first and the selection is applied afterwards,
            // against the entries just set.
            headerViewHolder.helper.setItems(headerViewHolder.adapter.comboBoxes);
            headerViewHolder.helper.setSelectedItem(headerViewHolder.adapter.selected);
        }
    }

    @Override
    public ViewHolder createFooterViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 1:
                return new EventItemViewHolder(HashHelper.inflate(viewGroup, R.layout.item_coupon_footer_empty, viewGroup, false, "inflate(...)"));
            case 2:
                return new EventItemViewHolder(HashHelper.inflate(viewGroup, R.layout.item_coupon_footer_floating, viewGroup, false, "inflate(...)"));

            default:
                // Any other view type stops with an exception instead of returning a holder.
                throw new IllegalArgumentException("onCreateFooterItemViewHolder");

        }
    }

    @Override
    public ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The fragment is set here when the row is created and again on each bind.
        PaymentBindingBase binding = (PaymentBindingBase) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_coupon_content, viewGroup, false);
        binding.setFragment(this.fragment);
        return new ContentViewHolder(this, binding);
    }

    @Override
    public ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The header also gets the fragment at creation, and HeaderViewHolder builds its dropdown
        // from this binding.
        CouponItemBinding6 binding = (CouponItemBinding6) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_coupon_header, viewGroup, false);
        binding.setCoupon(this.fragment);
        return new HeaderViewHolder(this, binding);
    }

    // Each set bit of the mask keeps the current value for that argument
    public static void update(CouponAdapter couponAdapter, List list, MembershipFranchise membershipFranchise, CouponSort couponSort, List list2, int i) {
        // Example: mask 13 is 1+4+8, so comboBoxes, sort and items keep their current values and
        // only the franchise argument is used.
        if ((i & 1) != 0) {
            list = couponAdapter.comboBoxes;
        }
        if ((i & 2) != 0) {
            membershipFranchise = couponAdapter.selected;
        }
        if ((i & 4) != 0) {
            couponSort = couponAdapter.sort;
        }
        if ((i & 8) != 0) {
            list2 = couponAdapter.items;
        }
        // A null passed in a position whose bit is clear reaches these checks and throws; a null
        // in a masked position was already replaced.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "comboBoxes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(membershipFranchise, "selected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponSort, "sort");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "items");
        // Lists and franchise are compared with equals, the sort by identity; if all four match,
        // the method returns without assigning anything or notifying.
        if (!list.equals(couponAdapter.comboBoxes) || !membershipFranchise.equals(couponAdapter.selected) || couponSort != couponAdapter.sort || !list2.equals(couponAdapter.items)) {
            if (!list.equals(couponAdapter.comboBoxes)) {
                couponAdapter.comboBoxes = list;
            }
            if (!membershipFranchise.equals(couponAdapter.selected)) {
                couponAdapter.selected = membershipFranchise;
            }
            if (couponSort != couponAdapter.sort) {
                couponAdapter.sort = couponSort;
            }
            if (!list2.equals(couponAdapter.items)) {
                couponAdapter.items = list2;
            }
            // One notifyDataSetChanged per call, however many fields changed, so the header and
            // all rows rebind; it runs under the adapter's monitor.
            synchronized (couponAdapter) {
                couponAdapter.notifyDataSetChanged();
            }
        }
    }

    // The coupon page (CouponFragment, another decompile) hands the lists over under these names.

    /** The franchise filter's entries ({@link #comboBoxes}); the other fields are kept. */
    public final void setFranchises(List franchises) {
        // Mask 14 is 2+4+8, leaving only the first list argument in use, so null is passed for the
        // other three.
        update(this, franchises, null, null, null, 14);
    }

    /** The coupons shown ({@link #items}, each as its CouponDisplay); the other fields are kept. */
    public final void submitList(List<com.cylador.foodproapp.syvavia.data.membership.Coupon> coupons) {
        // Wraps each coupon in a new CouponDisplay; an empty input gives an empty list, which
        // equals an empty items list, so while items is still empty an empty submission changes
        // nothing and posts no refresh.
        java.util.ArrayList<CouponDisplay> displays = new java.util.ArrayList<>();
        for (com.cylador.foodproapp.syvavia.data.membership.Coupon coupon : coupons) {
            displays.add(new CouponDisplay(coupon));
        }
        // Mask 7 is 1+2+4, so only the new display list is taken.
        update(this, null, null, null, displays, 7);
    }
}
