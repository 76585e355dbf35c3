package adapters;

import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters under the name the sold-out menu screen's binding (OrderDisableMenuBinding2) imports. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** {@link BindingAdaptersKt#setFormattedText}. */
    public static void setFormattedText(TextView textView, String text) {
        BindingAdaptersKt.setFormattedText(textView, text);
    }

    // The order evaluation's binding (EvaluationFragmentBinding) sets its texts and hears its inputs so

    /** A text set as data binding sets it: only when it differs, so an input keeps its cursor. */
    public static void setText(TextView textView, String text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, text);
    }

    /** The input's text changes go to [listener] once each change is made. */
    public static void addTextWatcher(TextView textView, app.binding.callback.TextChangeListener listener) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textView, null, null, listener, null);
    }

    /** {@link #setText}, as the item coupon's menu rows (CouponItemBinding) name it. */
    public static void bindText(TextView textView, String text) {
        setText(textView, text);
    }

    // the history row (OrderItemBinding6) and the input rows (OrderRankBinding, NicknameConfigBinding) name these so

    /** {@link BindingAdaptersKt#setVisible}. */
    public static void setVisible(android.view.View view, boolean visible) {
        BindingAdaptersKt.setVisible(view, visible);
    }

    /** {@link BindingAdaptersKt#setBackgroundRes}. */
    public static void setBackgroundRes(android.view.View view, int resId) {
        BindingAdaptersKt.setBackgroundRes(view, resId);
    }

    /** {@link BindingAdaptersKt#setHtml}. */
    public static void setHtml(TextView textView, String text) {
        BindingAdaptersKt.setHtml(textView, text);
    }

    /** {@link BindingAdaptersKt#setTextColorRes}. */
    public static void setTextColorRes(TextView textView, Integer colorRes) {
        BindingAdaptersKt.setTextColorRes(textView, colorRes);
    }

    /** {@link BindingAdaptersKt#setEditText}. */
    public static void setEditText(android.widget.EditText editText, String text) {
        BindingAdaptersKt.setEditText(editText, text);
    }
}
