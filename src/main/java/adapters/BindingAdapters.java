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
}
