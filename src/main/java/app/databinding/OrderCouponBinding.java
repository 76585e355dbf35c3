/*
 * Binds the order screen's coupon section to an OrderCheckViewModel. Three LiveData inputs
 * (selectedCard, itemSelectionState and rcpCharge) are observed in slots 0 to 2, and each change
 * sets its own dirty bit. executeBindings turns those bits into derived bits in a local copy. It
 * then uses them to choose which values to compute and which views to write: the empty layout's
 * visibility, the summary's visibility, and the applied coupon count and discount total. A tap on
 * the apply button comes back through ItemClickCallback and opens the alliance coupon dialog from
 * the order activity held as mHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.AppUtils;
import app.order.CartState;
import app.order.RcpCharge;
import extensions.RecyclerViewExtensions;

import java.util.Iterator;
import java.util.List;

public final class OrderCouponBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public final TextView applyButton;
    public final RecyclerView couponList;
    public final LinearLayout couponEmptyLayout;
    public final LinearLayout summaryLayout;
    public final TextView countView;
    public final TextView totalView;
    /**
     * Routes the apply button's clicks back to onItemClick with id 1; it is attached only during a
     * full bind.
     */
    public final ItemClickListener mCallback;
    /**
     * Input bits: 1 selectedCard, 2 itemSelectionState, 4 rcpCharge, 8 handler, 0x20 full
     * invalidation. The derived bits 0x40 to 0x2000 live only in executeBindings' local copy.
     */
    public long mDirtyFlags;
    public OrderUpdateListener mHandler;
    public OrderCheckViewModel mViewModel;

    public OrderCouponBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private OrderCouponBinding(View view, Object[] objects) {
        // Three local observer slots, matching the three LiveData inputs dispatched in
        // onFieldChange.
        super(null, view, 3);
        this.mDirtyFlags = -1;
        // Slot 0 is the root linear layout, 1 the apply button, 2 the summary, 3 the count, 4 the
        // total and 5 the list.
        TextView textView = (TextView) objects[1];
        this.applyButton = textView;
        this.couponList = (RecyclerView) objects[5];
        textView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.couponEmptyLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objects[2];
        this.summaryLayout = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView2 = (TextView) objects[3];
        this.countView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objects[4];
        this.totalView = textView3;
        textView3.setTag(null);
        this.couponList.setTag(null);
        setRootTag(view);
        // Created after the views are in place and before invalidateAll, so the first bind can
        // attach it.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeSelectedCard(int i, androidx.lifecycle.LiveData observableValue) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemSelectionState(int i, androidx.lifecycle.LiveData observableValue) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRcpCharge(int i, androidx.lifecycle.LiveData observableValue) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final void setHandler(OrderUpdateListener orderUpdateListener) {
        this.mHandler = orderUpdateListener;
        synchronized (this) {
            // Bit 8 is in none of executeBindings' masks, because the handler is only read when
            // the apply button is tapped.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        OrderUpdateListener orderUpdateListener = this.mHandler;
        if (orderUpdateListener != null) {
            // The handler must be an OrderActivity, since the cast fails for any other
            // OrderUpdateListener; with no handler the tap is ignored.
            OrderActivity orderActivity = (OrderActivity) orderUpdateListener;
            androidx.fragment.app.FragmentManager supportFragmentManager = orderActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            OrderActivityCallback orderActivityCallback = new OrderActivityCallback(orderActivity, 12);
            AllianceCouponFragment allianceCouponFragment = new AllianceCouponFragment();
            allianceCouponFragment.setOrderCallback(orderActivityCallback);
            // The dialog reports back through the OrderActivityCallback built above.
            allianceCouponFragment.show(supportFragmentManager, "ORDER_ALLIANCE_LSM_COUPON_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every input mask, so the next bind recomputes everything and also
            // attaches the click listener and the list spacing.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i10) {
        if (i == 0) {
            return onChangeSelectedCard(i10, (androidx.lifecycle.LiveData) obj);
        }
        if (i == 1) {
            return onChangeItemSelectionState(i10, (androidx.lifecycle.LiveData) obj);
        }
        if (i != 2) {
            return false;
        }
        return onChangeRcpCharge(i10, (androidx.lifecycle.LiveData) obj);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderCheckViewModel viewModel = this.mViewModel;
        boolean summaryVisible = true;
        List extraItems = null;
        boolean emptyVisible;
        androidx.lifecycle.LiveData cartStateData;
        int hasCartState;
        RcpCharge rcpCharge;
        int noCharge;
        CartState cartState;
        // 0x37 is any of bits 1, 2, 4, 0x10 or 0x20; with none of them set, every derived value
        // stays at its empty default.
        if ((0x37L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.lifecycle.LiveData selectedCardData;
                if (viewModel != null) {
                    selectedCardData = viewModel.selectedCard;
                } else {
                    selectedCardData = null;
                }
                updateLiveDataRegistration(0, selectedCardData);
                // safeUnbox turns a null value into false, so the empty layout is shown unless
                // selectedCard holds true.
                emptyVisible = !androidx.databinding.ViewDataBinding.safeUnbox(selectedCardData != null ? (Boolean) selectedCardData.getValue() : null);
            } else {
                emptyVisible = false;
            }
            long cartStateFlags = dirtyFlags & 0x32L;
            if (cartStateFlags != 0L) {
                if (viewModel != null) {
                    cartStateData = viewModel.itemSelectionState;
                } else {
                    cartStateData = null;
                }
                updateLiveDataRegistration(1, cartStateData);
                if (cartStateData != null) {
                    cartState = (CartState) cartStateData.getValue();
                } else {
                    cartState = null;
                }
                if (cartState != null) {
                    hasCartState = 1;
                } else {
                    hasCartState = 0;
                }
                // Derived bits: 0x80 when a CartState exists, which enables the alliance coupon
                // check below, and 0x40 when it does not.
                if (cartStateFlags != 0L) {
                    if (hasCartState != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                cartStateData = null;
                cartState = null;
                hasCartState = 0;
            }
            long rcpChargeFlags = dirtyFlags & 0x34L;
            if (rcpChargeFlags != 0L) {
                androidx.lifecycle.LiveData rcpChargeData;
                if (viewModel != null) {
                    rcpChargeData = viewModel.rcpCharge;
                } else {
                    rcpChargeData = null;
                }
                updateLiveDataRegistration(2, rcpChargeData);
                if (rcpChargeData != null) {
                    rcpCharge = (RcpCharge) rcpChargeData.getValue();
                } else {
                    rcpCharge = null;
                }
                if (rcpCharge == null) {
                    noCharge = 1;
                } else {
                    noCharge = 0;
                }
                if (rcpChargeFlags != 0L) {
                    // 2560 is 0x800|0x200 and 1280 is 0x400|0x100; only a non-null charge gets the
                    // latter, which enables the count (0x100) and discount (0x400) sums.
                    dirtyFlags |= noCharge != 0 ? 2560L : 1280L;
                }
            } else {
                rcpCharge = null;
                noCharge = 0;
            }
        } else {
            cartStateData = null;
            rcpCharge = null;
            cartState = null;
            emptyVisible = false;
            noCharge = 0;
            hasCartState = 0;
        }
        int couponCount;
        if ((dirtyFlags & 0x100L) != 0L) {
            List coupons;
            List extraCoupons;
            if (rcpCharge != null) {
                coupons = rcpCharge.allianceCouponIds;
                extraCoupons = rcpCharge.getExtraCouponList();
            } else {
                coupons = null;
                extraCoupons = null;
            }
            int firstCount = coupons != null ? coupons.size() : 0;
            // The count is the alliance coupon ids plus the extra coupons, each null list counting
            // as 0; for example, 2 ids and 1 extra coupon give 3.
            couponCount = (extraCoupons != null ? extraCoupons.size() : 0) + firstCount;
        } else {
            couponCount = 0;
        }
        int discountTotal;
        if ((dirtyFlags & 0x400L) != 0L) {
            int discountSum;
            int extraDiscount;
            if (rcpCharge != null) {
                Iterator iterator = rcpCharge.getAllianceCouponDiscounts().iterator();
                discountSum = 0;
                while (iterator.hasNext()) {
                    // Sums each discount's applied amount and then adds the extra discount; for
                    // example, 1000 and 500 plus 2000 give 3500.
                    discountSum = ((CouponDiscount) iterator.next()).getApply() + discountSum;
                }
                extraDiscount = rcpCharge.getExtraDiscount();
            } else {
                extraDiscount = 0;
                discountSum = 0;
            }
            discountTotal = extraDiscount + discountSum;
        } else {
            discountTotal = 0;
        }
        long itemFlags = dirtyFlags & 0x80L;
        int hasItems;
        if (itemFlags != 0L) {
            if (viewModel != null) {
                cartStateData = viewModel.itemSelectionState;
            }
            // Reads and registers the item selection state again, keeping the value read earlier
            // when there is no LiveData.
            updateLiveDataRegistration(1, cartStateData);
            cartState = cartStateData != null ? (CartState) cartStateData.getValue() : cartState;
            List items;
            if (cartState != null) {
                items = cartState.allianceCoupons;
            } else {
                items = null;
            }
            if ((items != null ? items.size() : 0) > 0) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
            // 0x2000 when there are alliance coupons; 0x1000 when there are none, which triggers
            // the lsmCoupons check below.
            if (itemFlags != 0L) {
                if (hasItems != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            hasItems = 0;
        }
        long chargeFlags = dirtyFlags & 0x34L;
        String countText;
        String totalText;
        if (chargeFlags != 0L) {
            // A missing charge shows a count of 0 and a total formatted from 0.
            int count = noCharge != 0 ? 0 : couponCount;
            int total = noCharge != 0 ? 0 : discountTotal;
            countText = this.countView.getResources().getString(R.string.word_apply_coupon_count, Integer.valueOf(count));
            totalText = AppUtils.formatWon(total);
        } else {
            totalText = null;
            countText = null;
        }
        boolean hasExtraItems;
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (cartState != null) {
                extraItems = cartState.lsmCoupons;
            }
            if ((extraItems != null ? extraItems.size() : 0) > 0) {
                hasExtraItems = true;
            } else {
                hasExtraItems = false;
            }
        } else {
            hasExtraItems = false;
        }
        // summaryVisible starts true. With a CartState it stays true for any alliance coupon and
        // otherwise takes whether lsmCoupons has items; without 0x80 it becomes false.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (hasItems == 0) {
                summaryVisible = hasExtraItems;
            }
        } else {
            summaryVisible = false;
        }
        long summaryFlags = dirtyFlags & 0x32L;
        // The summary is shown only with a CartState and at least one alliance or lsm coupon; for
        // example, no alliance coupons and two lsm coupons show it, while a null state hides it.
        boolean showSummary = summaryFlags != 0L && hasCartState != 0 ? summaryVisible : false;
        // Runs only on full invalidation, so the listener and the spacing are applied once per
        // invalidateAll.
        if ((0x20L & dirtyFlags) != 0L) {
            this.applyButton.setOnClickListener(this.mCallback);
            RecyclerView recyclerView = this.couponList;
            RecyclerViewExtensions.addItemSpacing(recyclerView, R.dimen.dp_10, recyclerView);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdaptersKt.setVisible(this.couponEmptyLayout, emptyVisible);
        }
        if (summaryFlags != 0L) {
            BindingAdaptersKt.setVisible(this.summaryLayout, showSummary);
        }
        if (chargeFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalText);
        }
    }

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order screen ([setHandler]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setHandler(activity);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
