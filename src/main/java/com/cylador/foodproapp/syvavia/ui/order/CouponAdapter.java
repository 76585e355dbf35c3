/*
 * Feeds a RecyclerView list of order coupons: alliance coupons fill the header section, LSM
 * coupons fill the content section, and there are no footer rows. Both sections inflate the same
 * coupon item layout and bind through CouponViewHolder, which reads the adapter's current charge
 * to show each coupon's discount. Callers change the data through the static updateCoupons, which
 * stores only the values that differ and then redraws the whole list. The fields are volatile, so
 * a value written on one thread is seen by the thread that later binds rows.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import app.databinding.CouponItemBinding3;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.order.RcpCharge;

public final class CouponAdapter extends HeaderFooterRecyclerAdapter {
    public final OrderActivity activity;
    public volatile List allianceCoupons;
    public volatile List lsmCoupons;
    public volatile RcpCharge charge;

    public CouponAdapter(OrderActivity activity) {
        this.activity = activity;
        // Both lists start as the shared Kotlin empty list, so both item counts are zero and no
        // row is bound until updateCoupons supplies data.
        EmptyList emptyList = EmptyList.INSTANCE;
        lsmCoupons=this.allianceCoupons = emptyList;
        // A default charge exists from the start, so bindCoupon always has a charge to compute
        // discounts from.
        charge = new RcpCharge();
    }

    // Bits 1, 2 and 4 of flag keep the current alliance coupons, LSM coupons and charge.
    public static void updateCoupons(CouponAdapter cardAdapter, List allianceCoupons, List lsmCoupons, RcpCharge charge, int flag){
        // Example: flag 3 keeps both current lists and applies only the passed charge, while flag
        // 0 applies all three arguments.
        if((flag&1)!=0){
            allianceCoupons = cardAdapter.allianceCoupons;
        }
        if((flag&2)!=0){
            lsmCoupons=cardAdapter.lsmCoupons;
        }
        if((flag&4)!=0){
            charge = cardAdapter.charge;
        }
        cardAdapter.getClass();
        // Each value, whether passed in or kept, must be non-null; a null throws before any field
        // changes.
        Intrinsics.checkNotNullParameter(allianceCoupons, "allianceCoupons");
        Intrinsics.checkNotNullParameter(lsmCoupons, "lsmCoupons");
        Intrinsics.checkNotNullParameter(charge, "charge");
        // When all three values equal the current ones, nothing is stored and no redraw happens.
        if(Intrinsics.areEqual(cardAdapter.lsmCoupons,lsmCoupons)&&Intrinsics.areEqual(cardAdapter.allianceCoupons,allianceCoupons)&&Intrinsics.areEqual(cardAdapter.charge,charge)){
            return;
        }else{
            if(!Intrinsics.areEqual(cardAdapter.allianceCoupons,allianceCoupons)){
                cardAdapter.allianceCoupons=allianceCoupons;
            }
            if(!Intrinsics.areEqual(cardAdapter.lsmCoupons,lsmCoupons)){
                cardAdapter.lsmCoupons=lsmCoupons;
            }
            if(!Intrinsics.areEqual(cardAdapter.charge,charge)){
                cardAdapter.charge=charge;
            }
            // A single notifyDataSetChanged covers any mix of changes, since the header and
            // content sizes can both shift.
            synchronized(cardAdapter) {
                cardAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

    @Override
    public final int getContentItemCount() {
        return lsmCoupons.size();
    }

    @Override
    public final int getFooterItemCount() {
        return 0;
    }

    @Override
    public final int getHeaderItemCount() {
        // Header rows come from allianceCoupons, so their count decides where the LSM rows begin.
        return allianceCoupons.size();
    }

    @Override
    public final void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is used directly as an index into lsmCoupons, so it must count from the start
        // of the content section; holders of any other type are left unbound.
        if(!(holder instanceof CouponViewHolder)){
            return;
        }
        ((CouponViewHolder)holder).bindCoupon(((Coupon)lsmCoupons.get(position)));
    }

    @Override
    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer count is always zero, so this is not expected to run; if it is reached, it
        // throws.
        throw new IllegalArgumentException("onBindFooterItemViewHolder");
    }

    @Override
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(!(holder instanceof CouponViewHolder)){
            return;
        }
        ((CouponViewHolder)holder).bindCoupon(((Coupon)allianceCoupons.get(position)));
    }

    @Override
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = LayoutInflater.from((group.getContext()));
        int bindingMarker = CouponItemBinding3.DEFAULT_FLAGS;
        // attachToParent is false because RecyclerView attaches the row itself; the null binding
        // component selects the default one.
        CouponItemBinding3 mobileBinding = (CouponItemBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_benefit_coupon, group,
                false,null);
        // The activity receives the row's events through the binding's listener; bindCoupon sets
        // the listener again on each bind.
        mobileBinding.setListener(activity);
        return new CouponViewHolder(this, mobileBinding);
    }

    @Override
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup group, int viewType) {
        throw new IllegalArgumentException("onCreateFooterItemViewHolder");
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        int bindingMarker = CouponItemBinding3.DEFAULT_FLAGS;
        // Header rows use the same layout and setup as content rows; only the list they bind from
        // differs.
        CouponItemBinding3 mobileBinding = (CouponItemBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_benefit_coupon, group, false,
                null);
        mobileBinding.setListener(activity);
        return new CouponViewHolder(this, mobileBinding);
    }
}
