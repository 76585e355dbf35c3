/*
 * Binds the order screen's promotion-code block: a title that says whether a code discount is
 * applied, the block's visibility, and a tap on the description that opens the promotion code
 * dialog. The view model's benefitChange and isCouponBusy LiveData are observed under local ids 0
 * and 1, and their changes set bits 1 and 2. setHandler sets bit 4, setViewModel sets bit 8 and
 * invalidateAll sets bit 16. executeBindings uses these bits to decide which values to work out
 * again, and the handler is used only when the description is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionDialogFragment;
import com.lantevik.utils.LLog;

import java.util.Iterator;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount;
import app.order.RcpCharge;

public final class OrderPromotionBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public OrderCheckViewModel viewModel;
    public OrderUpdateListener handler;
    public final ItemClickListener clickListener;
    public final LinearLayout root;
    public final TextView textDiscountDesc;
    public final TextView textDiscountTitle;
    public long pendingFlags = -1L;

    public OrderPromotionBinding(View view) {
        // Two observable fields, matching the two LiveData registrations in executeBindings.
        super(null, view, 2);

        // Index 0 is the root, 1 the description and 2 the title.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null);

        textDiscountDesc = (TextView) views[1];
        textDiscountTitle = (TextView) views[2];
        root = (LinearLayout) views[0];

        textDiscountDesc.setTag(null);
        root.setTag(null);
        textDiscountTitle.setTag(null);

        setRootTag(view);

        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    public void setHandler(OrderUpdateListener updateListener) {
        handler = updateListener;

        synchronized (this) {
            pendingFlags = pendingFlags | 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void onItemClick(int i) {
        OrderUpdateListener handler1 = handler;

        if (handler1 != null) {
            // The handler must be the order activity; any other listener fails this cast, and the
            // catch below logs that failure along with any other error.
            OrderActivity orderActivity = (OrderActivity) handler1;

            try {
                Boolean enable = orderActivity.getViewModel().isCouponBusy.getValue();

                // The dialog opens only while isCouponBusy is true; a null value counts as false.
                if (enable != null ? enable.booleanValue() : false) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = orderActivity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

                    // The 5 is passed as it is to OrderActivityCallback, and the callback becomes
                    // the dialog's promotion adapter before the dialog is shown.
                    OrderActivityCallback orderActivityCallback = new OrderActivityCallback(orderActivity, 5);

                    PromotionDialogFragment dialogFragment = new PromotionDialogFragment();
                    dialogFragment.setPromotionAdapter(orderActivityCallback);

                    // The tag names the dialog in the fragment manager.
                    dialogFragment.show(supportFragmentManager, "ORDER_PROMOTION_CODE_DIALOG_FRAGMENT");
                }
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;

        String labelText = null;
        boolean isLoading = false;

        synchronized (this) {
            j = pendingFlags;
            pendingFlags = 0L;
        }

        OrderCheckViewModel viewModel = this.viewModel;

        // Bits: 1 = discounts, 2 = promotion flag, 4 = handler, 8 = view model, 16 = first bind
        long j2 = j & 0x1bL;
        // Mask 0x1b leaves out the handler bit 4, so setting only the handler works nothing out
        // again.
        if (j2 != 0L) {

            // Mask 0x19 covers discounts, view model and first bind, the cases in which the title
            // text can change.
            long j3 = j & 0x19L;
            if (j3 != 0L) {
                androidx.lifecycle.LiveData ov = viewModel != null ? viewModel.benefitChange : null;
                updateLiveDataRegistration(0, ov);

                RcpCharge d = ov != null ? (RcpCharge) ov.getValue() : null;

                int totalDiscount = 0;
                if (d != null) {
                    Iterator iterator = d.codeDiscounts.values().iterator();

                    while (iterator.hasNext()) {
                        // The discount is the sum of getApply over all code discounts. For applied
                        // amounts of 0 and 1500 the total is 1500, so the applied-code message is
                        // shown; a total of 0 or less shows the input-code message.
                        totalDiscount = totalDiscount + ((CouponDiscount) iterator.next()).getApply();
                    }
                }

                boolean hasDiscount = totalDiscount > 0;

                if (j3 != 0L) {
                    if (hasDiscount) {
                        j |= 0x40L;
                    } else {
                        j |= 0x20L;
                    }
                }

                if (hasDiscount) {
                    labelText = textDiscountTitle.getResources().getString(R.string.message_applied_promotion_code);
                } else {
                    labelText = textDiscountTitle.getResources().getString(R.string.message_input_promotion_code);
                }
            }

            if ((j & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData ov = viewModel != null ? viewModel.isCouponBusy : null;
                // Registering under id 1 sends isCouponBusy's changes to case 1 of onFieldChange.
                updateLiveDataRegistration(1, ov);

                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(ov != null ? (Boolean) ov.getValue() : null);
            }
        }

        if ((j & 0x10L) != 0L) {
            // The listener is attached once, on the first bind.
            textDiscountDesc.setOnClickListener(clickListener);
        }

        if ((j & 0x1aL) != 0L) {
            // The block is visible only while isCouponBusy is true; a null view model or a null
            // value hides it.
            BindingAdaptersKt.setVisible(root, isLoading);
        }

        if ((j & 0x19L) != 0L) {
            BindingAdaptersKt.setHtmlText(textDiscountTitle, labelText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object o, int type) {
        switch (mLocalFieldId) {
            case 0: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) o;

                // Only change kind 0 counts as a value change; it marks the discounts bit and
                // returns true, so a rebind follows.
                switch (type) {
                    case 0: {
                        synchronized (this) {
                            pendingFlags = pendingFlags | 1L;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) o;

                switch (type) {
                    case 0: {
                        synchronized (this) {
                            pendingFlags |= 2L;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    public final void setViewModel(OrderCheckViewModel orderCheckViewModel) {
        viewModel = orderCheckViewModel;

        synchronized (this) {
            pendingFlags = pendingFlags | 8L;
        }

        notifyPropertyChanged(100);
        requestRebind();
    }
    // The name the order screen's binding (OrderActivityBinding2) calls on this include.
    /** The order screen ([setHandler]). */
    public void setActivity(OrderUpdateListener activity) {
        setHandler(activity);
    }

    /**
     * This always returns false, so the view model and handler must be set through setViewModel
     * and setHandler or setActivity.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
