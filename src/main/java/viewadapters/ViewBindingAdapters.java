package viewadapters;

import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters ({@link BindingAdaptersKt}) under the name the settings screen's binding (ActivityConfigBindingImpl) imports. */
public abstract class ViewBindingAdapters extends BindingAdaptersKt {

    /** {@link BindingAdaptersKt#setFormattedText}, as the settings screen's binding names it. */
    public static void setStyledText(TextView textView, String text) {
        BindingAdaptersKt.setFormattedText(textView, text);
    }
}
