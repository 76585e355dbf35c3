/*
 * Shows a price line with a title, both taken from a HistoryBenefit. The constructor takes views
 * the caller has already found and exposes the price and title views a second time as firstText
 * and secondText. mapViews and w let the app's binding mapper map those views and tag the root.
 * executeBindings formats the value with AppUtils.formatWon and writes both texts when bit 0x1 or
 * 0x2 is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history.HistoryBenefit;
import app.bridge.AppUtils;

public final class PriceItemBinding extends androidx.databinding.ViewDataBinding {
    public final TextView   priceText;
    public final TextView   titleText;
    /** The price and title under the names the app's binding mapper sets them by (item_rcp_history_benefit). */
    public final TextView   firstText;
    public final TextView   secondText;
    public HistoryBenefit   priceModel;
    public long            pendingFlags;

    public PriceItemBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final TextView priceText, final TextView titleText) {
        // pendingFlags starts at 0 here, so nothing is drawn until invalidateAll or another flag
        // change requests a pass. Setting priceModel alone does not redraw.
        super(dataBindingComponent, view, 0);
        this.priceText = priceText;
        this.titleText = titleText;
        this.firstText = priceText;
        this.secondText = titleText;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final HistoryBenefit priceModel = this.priceModel;
        final long n = pendingFlags & 0x3L;
        String title = null;
        String formatWon = null;
        if (n != 0x0L) {
            int value;
            if (priceModel != null) {
                title = priceModel.title;
                value = priceModel.value;
            }
            else {
                // A null model formats a value of 0 and leaves title null.
                value = 0;
            }
            formatWon = AppUtils.formatWon(value);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, formatWon);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 0x3 mask, so one invalidate redraws both texts.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public static final int FLAG_NONE = 0;
    /**
     * No variable ids are accepted; priceModel is assigned directly as a public field.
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
