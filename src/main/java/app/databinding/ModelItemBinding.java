package app.databinding;

import android.view.View;

import app.membership.CouponDisplay;
import app.dialog.CouponActionListener;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a coupon item binding; the item setter takes a CouponDisplay even though the
 * selectedItem field is a CouponActionListener.
 */
public abstract class ModelItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public CouponActionListener selectedItem;
    public CouponDisplay itemViewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public abstract void setSelectedItem(CouponDisplay item);

    /** The page told of the include's taps (the gift run page). */
    public abstract void setFragment(CouponActionListener fragment);

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers.
     */
    public ModelItemBinding(int localFieldCount, View view, Object component) {
        super(component, view, localFieldCount);
    }

}
