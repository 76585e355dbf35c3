/*
 * ViewPager2 adapter that builds the gift screen's pages from a type fixed at construction. Type 0
 * gives two pages, a gift card page then a gift menu page. Every other type gives three pages:
 * stamp, coupon and point, in that order. getItemCount and createFragment switch on the same type,
 * so a page added to one must also be added to the other.
 */
package com.cylador.foodproapp.syvavia.ui.gift;

import base.BaseFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment;
import app.dispatch.GiftCardFragment;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;

public final class GiftPagerAdapter extends FragmentStateAdapter {
    public final int type;

    public GiftPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int type) {
        super(fragmentManager, lifecycle);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        switch (type) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public BaseFragment createFragment(int position) {
        switch (type) {
            case 0:
                // Any position other than 0 yields the menu page, so this type never throws for an
                // out-of-range position.
                return position == 0 ? new GiftCardFragment() : new GiftMenuFragment();
            default:
                if (position == 0) {
                    return new StampFragment();
                } else if (position == 1) {
                    return new CouponFragment();
                } else if (position == 2) {
                    return new PointFragment();
                } else {
                    // Reached only for positions outside 0 to 2, beyond the count of 3 that
                    // getItemCount reports for these types.
                    throw new IllegalArgumentException("position invalid");
                }
        }
    }
}
