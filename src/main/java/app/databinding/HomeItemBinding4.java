/*
 * Binds a home-screen custom coupon card. The coupon's texts become the label, highlight,
 * subtitle, description and button, with "<<" and ">>" markers turned into bold colored HTML, and
 * a tap on the container goes to the HomeFragment. setCoupon and setFragment each store their
 * value and call invalidateAll, so any change rebinds the whole row. executeBindings reads and
 * clears the flags under the lock, then updates the views only when bit 2 or bit 4 is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.core2.TextJoiner;
import home.model.HomeCustomCoupon;
import home.model.HomeCustomData;
import text.TextBindingAdapters;

public final class HomeItemBinding4 extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_TYPE;
    public HomeCustomCoupon mitem;
    public HomeFragment homeFragment;
    public final LinearLayout containerLayout;
    public final TextView highlightText;
    public final TextView subtitleText;
    public final TextView buttonText;
    public final TextView descriptionText;
    /**
     * Set to -1 in the constructor, then invalidateAll sets it to 4, which every block of
     * executeBindings tests.
     */
    public long mDirtyFlags;
    public final TextView labelText;
    public final ItemClickListener mCallback7;

    static {
        DEFAULT_TYPE = 0;
    }

    public HomeItemBinding4(View view) {
        // The null id map means all 7 views are found through their binding tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    // views: the layout's views, indexed by their binding position
    private HomeItemBinding4(View view, Object[] views) {
        super(null, view, 0);
        LinearLayout layout = (LinearLayout) views[5];
        TextView highlightView = (TextView) views[4];
        TextView subtitleView = (TextView) views[3];
        TextView buttonView = (TextView) views[1];
        TextView descriptionView = (TextView) views[2];
        containerLayout = layout;
        highlightText = highlightView;
        subtitleText = subtitleView;
        buttonText = buttonView;
        descriptionText = descriptionView;
        mDirtyFlags = -1L;
        containerLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        labelText = (TextView) views[6];
        labelText.setTag(null);
        highlightText.setTag(null);
        subtitleText.setTag(null);
        buttonText.setTag(null);
        descriptionText.setTag(null);
        setRootTag(view);
        // onItemClick ignores this id, since the card has only one action.
        mCallback7 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId) {
        // The coupon is passed even when it is null; without a fragment the tap does nothing.
        HomeFragment fragment = this.homeFragment;
        HomeCustomCoupon item = this.mitem;
        if (fragment != null) {
            fragment.onCustomCouponClick(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeCustomCoupon item = this.mitem;
        // Bit 2 or bit 4 counts as an item change, and invalidateAll sets 4.
        long itemFlags = 6L & dirtyFlags;
        String text = null;
        String subtitle;
        String description;
        boolean highlightVisible;
        String buttonHtml;
        String highlight;
        if (itemFlags != 0L) {
            String label;
            if (item != null) {
                // Each coupon text swaps "<<" for an opening bold colored font tag and ">>" for
                // the closing tags, e.g. "Get <<10%>> off" becomes "Get <b><font
                // ...>10%</font></b> off".
                text = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(item.data.ment4, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                HomeCustomData data = item.data;
                label = data.title;
                subtitle = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(data.ment3, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                // ment1 and ment2 are converted the same way and joined with a "<br/>" line break
                // to form the description.
                String[] descriptions = new String[2];
                HomeCustomData couponData = item.data;
                descriptions[0] = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(couponData.ment1, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                descriptions[1] = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(couponData.ment2, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                description = TextJoiner.formatJoinString("<br/>", descriptions);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "formatJoinString(...)");
                buttonHtml = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(item.data.button, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            } else {
                buttonHtml = null;
                subtitle = null;
                label = null;
                description = null;
            }
            // The highlight comes from ment4 and is hidden when it is null or empty; text is then
            // reused to carry the title into labelText.
            highlightVisible = !TextUtils.isEmpty(text);
            highlight = text;
            text = label;
        } else {
            highlightVisible = false;
            highlight = null;
            subtitle = null;
            buttonHtml = null;
            description = null;
        }
        // The click listener depends on no data, so it is attached only when bit 4 is set.
        if ((dirtyFlags & 4L) != 0L) {
            containerLayout.setOnClickListener(mCallback7);
        }
        if (itemFlags != 0L) {
            TextBindingAdapters.setTextKr(labelText, text);
            // The highlight, button and description strings go through setHtmlText so that their
            // tags render.
            BindingAdaptersKt.setHtmlText(highlightText, highlight);
            BindingAdaptersKt.setVisible(highlightText, highlightVisible);
            TextBindingAdapters.setTextKr(subtitleText, subtitle);
            BindingAdaptersKt.setHtmlText(buttonText, buttonHtml);
            BindingAdaptersKt.setHtmlText(descriptionText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 4 alone makes every block run.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // The setters the home sheet's card adapter (HomeItemAdapter) calls; the whole row is rebound.

    public void setCoupon(HomeCustomCoupon coupon) {
        this.mitem = coupon;
        invalidateAll();
    }

    public void setFragment(HomeFragment fragment) {
        this.homeFragment = fragment;
        invalidateAll();
    }
}
