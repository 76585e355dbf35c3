package adapters;

import android.view.View;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters under the name the order settings' delivery page's binding (OrderSettingDeliveryBinding) imports. */
public final class ViewBindingAdaptersKt {
    private ViewBindingAdaptersKt() {
    }

    /** {@link BindingAdaptersKt#setVisible}. */
    public static void setVisible(View view, boolean visible) {
        BindingAdaptersKt.setVisible(view, visible);
    }

    /** {@link BindingAdaptersKt#setHtmlText}: the page's state message, whose markup styles it. */
    public static void setStyledText(TextView textView, String text) {
        BindingAdaptersKt.setHtmlText(textView, text);
    }

    /** {@link BindingAdaptersKt#setEnabledState}. */
    public static void setEnabledState(View view, boolean enabled) {
        BindingAdaptersKt.setEnabledState(view, enabled);
    }
}
