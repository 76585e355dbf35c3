/*
 * Binds one option line of a cart menu from a MenuOption: the option name with a suffix for status
 * 1 or 2, the extra charge as a signed won amount, and an icon, bold weight and text colour that
 * follow the status. executeBindings computes every value when bit 0x1 or 0x2 is set and writes
 * all six view properties in one block. Each view is held under two names, so both naming schemes
 * reach the same objects.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import app.menu.MenuOption;
import app.menu.Option;
import helpers.NumberParser;

import com.cylador.foodproapp.syvavia.R;

public final class OrderOptionItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlags = 0;
    public final ImageView iconView;
    public final TextView priceView;
    public final TextView labelView;
    /** The icon, price and label under the names the app's binding mapper sets them by (item_cart_menu_option). */
    public final ImageView optionImage;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is bound until invalidateAll
     * sets bit 0x2.
     */
    public long dirtyFlags;
    public MenuOption option;

    public OrderOptionItemBinding(androidx.databinding.DataBindingComponent component, View view, ImageView imageView, TextView textView1, TextView textView2) {
        super(component, view, 0);

        iconView = imageView;
        priceView = textView1;
        labelView = textView2;
        optionImage = imageView;
        firstText = textView1;
        secondText = textView2;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MenuOption option = this.option;
        long changed = dirtyFlags & 0x3L;
        Option ingredient = null;
        String text1 = null;
        boolean visible = false;
        int type;
        String text2;
        boolean required;
        Drawable drawable;
        if (changed != 0) {
            // A non-null MenuOption must carry a non-null option, because its name is read for
            // every status.
            if (option != null) {
                ingredient = option.option;
                type = option.status;
                // Status 1 appends "(필수옵션)", status 2 appends "(주문불가)", and any other status shows
                // the bare name.
                text2 = type != 1 ? type != 2 ? ingredient.name : NumberParser.concat(ingredient.name, "(주문불가)")
                        : NumberParser.concat(ingredient.name, "(필수옵션)");
            } else {
                text2 = null;
                type = 0;
            }

            // A missing option gives charge 0, which formatSignedWon formats like any other
            // amount.
            int charge = (ingredient != null) ? ingredient.addOptionCharge : 0;
            required = (type == 1);
            if (changed != 0) {
                // Required options set 0x228 and others 0x114. Only 0x114 overlaps 0x104, so the
                // grey-or-red colour is worked out only for options that are not required.
                dirtyFlags |= (required) ? 0x228L : 0x114L;
            }

            text1 = AppUtils.formatSignedWon(charge);
            drawable = AppCompatResources.getDrawable(this.iconView.getContext(), (required) ? R.drawable.icon_add_required_option : R.drawable.icon_del_disable_option);
        } else {
            drawable = null;
            text2 = null;
            type = 0;
            required = false;
        }

        // Status 2 colours the label red, otherwise grey
        boolean unavailable;
        int color;
        if ((dirtyFlags & 0x104L) != 0) {
            // On that path, status 2 picks red and any other status c_777777.
            unavailable = (type == 2);
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= (unavailable) ? 0x80L : 0x40L;
            }

            color = (dirtyFlags & 0x4L) != 0 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.labelView, (unavailable) ? R.color.red : R.color.c_777777) : 0;
        } else {
            unavailable = false;
            color = 0;
        }

        long bound = dirtyFlags & 0x3L;
        int textColor;
        if (bound != 0) {
            // Status 1 gives blue text, a bold label and the add icon shown. Status 2 gives red,
            // bold and the delete icon shown. Status 0 gives grey, regular weight and the icon
            // hidden.
            textColor = (required) ? androidx.databinding.ViewDataBinding.getColorFromResource(this.labelView, R.color.blue) : color;
            visible = (required) ? true : unavailable;
        } else {
            textColor = 0;
        }

        if (bound != 0) {
            this.iconView.setImageDrawable(drawable);
            // One flag both shows the icon and bolds the label.
            BindingAdaptersKt.setVisible(this.iconView, visible);
            TextViewBindingAdapter.setText(this.priceView, text1);
            BindingAdaptersKt.setBoldText(this.labelView, visible);
            this.labelView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.labelView, text2);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int field) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 passes the 0x3 test, so a full invalidation rebinds every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    /**
     * No variable ids are handled; option is set on its public field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings, no includes or ids), as the app's binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, null);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }
}
