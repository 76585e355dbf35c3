package app.binding;

import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

/**
 * The text binding adapter as the list header's binding (RecyclerHeaderBinding) names it: it sets
 * the text as {@link BindingAdaptersKt#setText} does.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView textView, CharSequence text) {
        BindingAdaptersKt.setText(textView, text);
    }
}
