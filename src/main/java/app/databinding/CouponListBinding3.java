/*
 * Binds a coupon selection sheet that has a coupon list, a close button and an apply button, and
 * observes two LiveData values on a CouponStateHolder. executeBindings registers userCouponId in
 * local slot 0 and coupons in slot 1. Changes to them come back through onFieldChange as dirty
 * bits 1 or 2. A later executeBindings turns those bits into the apply button's enabled state and
 * the list's visibility. Taps reach a SyvaviaCouponFragment: close dismisses it, and apply hands
 * the selected coupon and its id to the fragment's callback before dismissing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder;

import app.ui.divider.DividerDecoration;

import java.util.List;

public final class CouponListBinding3 extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int NONE;
    /**
     * Supplies the userCouponId and coupons LiveData. setVariable accepts nothing, so this field
     * is assigned directly and read on the next executeBindings.
     */
    public CouponStateHolder couponViewModel;
    /**
     * Handles both button taps. When it is null, taps are ignored.
     */
    public SyvaviaCouponFragment couponFragment;
    public final TextView closeButton;
    public final TextView applyButton;
    public final RecyclerView couponList;
    // 1: userCouponId changed, 2: coupons changed, 16: initial bind, 32/64: list null / not null
    public long dirtyFlags = -1L;
    public final ItemClickListener applyClickListener;

    public final ItemClickListener closeClickListener;

    static {
        NONE = 0;
    }

    public CouponListBinding3(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private CouponListBinding3(View root, Object[] bindings) {
        // Two local fields: slot 0 for userCouponId and slot 1 for coupons, matching
        // updateLiveDataRegistration and onFieldChange.
        super(null, root, 2);
        closeButton = (TextView) bindings[2];
        applyButton = (TextView) bindings[3];
        couponList = (RecyclerView) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);

        closeButton.setTag(null);
        applyButton.setTag(null);

        couponList.setTag(null);

        setRootTag(root);

        // These ids match onItemClick: 1 closes the sheet and 2 applies the coupon.
        applyClickListener = new ItemClickListener(this, 2);
        closeClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int viewType) {
        switch (viewType) {
            case 1: {
                SyvaviaCouponFragment viewSource = this.couponFragment;
                if (viewSource != null) {
                    viewSource.dismiss();
                }
                break;
            }
            case 2: {
                SyvaviaCouponFragment viewSource = this.couponFragment;
                if (viewSource != null) {
                    // Reads from the fragment's own coupon view model, not from the
                    // couponViewModel field.
                    Coupon couponValue = viewSource.getCouponViewModel().selectedCoupon.getValue();

                    if (couponValue != null) {
                        Long userCouponIdValue = viewSource.getCouponViewModel().userCouponId.getValue();

                        // A selected coupon and a non-null, non-zero id are both required.
                        // Otherwise the tap does nothing and the sheet stays open; for example, a
                        // selected coupon with id 0 is ignored.
                        if (userCouponIdValue != null && userCouponIdValue.longValue() != 0L) {
                            // If no callback is set, the sheet is still dismissed.
                            kotlin.jvm.functions.Function2 callback = viewSource.callback;

                            if (callback != null) {
                                callback.invoke(couponValue, userCouponIdValue);
                            }
                            viewSource.dismiss();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponStateHolder couponViewModel = this.couponViewModel;
        boolean listNotEmpty = true;
        List couponItems = null;
        boolean listVisible = false;
        boolean applyEnabled;
        int hasList;

        // 27 = 16 | 8 | 2 | 1. If none of these bits is set, both hasList and applyEnabled stay
        // false.
        if ((dirtyFlags & 27L) != 0L) {
            // 25 = 16 | 8 | 1, the bits that affect the apply button.
            if ((dirtyFlags & 25L) != 0L) {
                androidx.lifecycle.LiveData userCouponId;
                if (couponViewModel != null) {
                    userCouponId = couponViewModel.userCouponId;
                } else {
                    userCouponId = null;
                }
                // Registering slot 0 sends later userCouponId changes into onChangeUserCouponId. A
                // null value clears the registration.
                updateLiveDataRegistration(0, userCouponId);

                Long userCouponIdValue;
                if (userCouponId != null) {
                    userCouponIdValue = (Long) userCouponId.getValue();
                } else {
                    userCouponIdValue = null;
                }

                // A null id counts as 0, and only a positive id enables apply. For example, null,
                // 0 or -3 disable it, while 12 enables it.
                if ((userCouponIdValue == null ? 0L : userCouponIdValue.longValue()) > 0L) {
                    applyEnabled = true;
                } else {
                    applyEnabled = false;
                }
            } else {
                applyEnabled = false;
            }
            // 26 = 16 | 8 | 2, the bits that affect the list.
            long listFlags = dirtyFlags & 26L;
            if (listFlags != 0L) {
                androidx.lifecycle.LiveData coupons;
                if (couponViewModel != null) {
                    coupons = couponViewModel.coupons;
                } else {
                    coupons = null;
                }
                updateLiveDataRegistration(1, coupons);

                if (coupons != null) {
                    couponItems = (List) coupons.getValue();
                }

                if (couponItems != null) {
                    hasList = 1;
                } else {
                    hasList = 0;
                }
                if (listFlags != 0L) {
                    // Records whether a list exists: bit 64 for non-null and bit 32 for null,
                    // which the emptiness check below reads.
                    if (hasList != 0) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            } else {
                hasList = 0;
            }
        } else {
            hasList = 0;
            applyEnabled = false;
        }
        // The list counts as non-empty only when bit 64 is set and it has at least one item. A
        // list of 3 gives true, while an empty or null list gives false.
        if ((dirtyFlags & 64L) == 0L || (couponItems != null ? couponItems.size() : 0) <= 0) {
            listNotEmpty = false;
        }
        long listFlags = dirtyFlags & 26L;
        // listVisible stays false unless the list bits are set and a list was found. When the list
        // bits are clear, visibility is left unchanged below.
        if (listFlags != 0L && hasList != 0) {
            listVisible = listNotEmpty;
        }
        // This runs only on the initial-bind bit, because each addItemDecoration call adds another
        // divider to the list.
        if ((dirtyFlags & 16L) != 0L) {
            this.closeButton.setOnClickListener(closeClickListener);
            this.applyButton.setOnClickListener(applyClickListener);
            RecyclerView couponList = this.couponList;
            // getDimension converts these dimension resources to pixels for the divider's height
            // and inset.
            float dividerHeight = couponList.getResources().getDimension(R.dimen.dp_1);
            float dividerInset = this.couponList.getResources().getDimension(R.dimen.dp_20);
            int dividerColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.couponList, R.color.c_e8e8e8);
            couponList.addItemDecoration(new DividerDecoration(dividerColor, dividerHeight, dividerInset));
        }
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdaptersKt.enable(this.applyButton, applyEnabled);
        }
        if (listFlags != 0L) {
            BindingAdaptersKt.visible(this.couponList, listVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registrations in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeUserCouponId((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeCoupons((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserCouponId(androidx.lifecycle.LiveData userCouponId, int fieldId) {
        // fieldId 0 is a whole-value change, which is how LiveData changes arrive. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoupons(androidx.lifecycle.LiveData coupons, int fieldId) {
        // Works like onChangeUserCouponId but sets bit 2, which drives the list visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The item coupon's menu sheet's binding, as SyvaviaCouponFragment inflates it. */
    public static CouponListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding registered for this layout, and the generic result
        // type is inferred from the method's return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_item_coupon_menu, root, attachToRoot);
    }
}
