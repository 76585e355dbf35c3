package binding;

import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

/**
 * The app's binding adapters ({@link BindingAdaptersKt}) under the name the cart's option sheet
 * (CartOptionItemBinding), the menu search (MenuSearchBinding2) and the store detail (StoreDetailBinding) import.
 */
public abstract class BindingAdapters extends BindingAdaptersKt {

    /** {@link BindingAdaptersKt#setText}, as the store detail's binding names it (the store's name). */
    public static void setTitle(TextView textView, CharSequence text) {
        BindingAdaptersKt.setText(textView, text);
    }
}
