package views;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters ({@link BindingAdaptersKt}) under the name the order's coupon box (OrderSyvaviaCouponBinding) imports. */
public abstract class ViewBindingAdapters extends BindingAdaptersKt {

    /** {@link BindingAdaptersKt#setHtmlText}, as the coupon box's binding names it. */
    public static void setStyledText(TextView textView, String text) {
        BindingAdaptersKt.setHtmlText(textView, text);
    }

    /** {@link BindingAdaptersKt#setGroupVisible}, as the coupon box's binding names it. */
    public static void setGroupVisibleOrGone(Group group, boolean visible) {
        BindingAdaptersKt.setGroupVisible(group, visible);
    }
}
