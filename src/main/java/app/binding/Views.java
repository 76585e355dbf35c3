package app.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

/**
 * The binding adapters under the name the order page's binding ({@code HistoryDetailBinding})
 * calls them by; they are the app's {@link BindingAdaptersKt} adapters.
 */
public final class Views {

    private Views() {
    }

    /** Shows the view, or hides it (gone). */
    public static void setVisible(View view, boolean visible) {
        BindingAdaptersKt.setVisible(view, visible);
    }

    /** Enables or disables the view, as the enabled-state adapter does. */
    public static void setEnabledState(View view, boolean enabled) {
        BindingAdaptersKt.setEnabledState(view, enabled);
    }

    /** The cart icon's badge: the count, hidden without one. */
    public static void setCartBadgeCount(TextView textView, Integer count) {
        BindingAdaptersKt.setCartBadgeCount(textView, count);
    }
}
