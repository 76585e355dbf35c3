/*
 * Binds one expandable section header to a DetailViewModel: title text, arrow drawable, header
 * background and the tints of the icon and arrow all follow the section's state. setExpandState
 * stores the view model and sets dirty bit 1, and invalidateAll sets bit 4. executeBindings reads
 * both and applies the whole header look in one step. imageIndex picks the icon and is applied
 * under its own mask.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import model.DetailViewModel;

import com.cylador.foodproapp.syvavia.R;

public final class ExpandableListBinding extends androidx.databinding.ViewDataBinding
{
    public static final int DEFAULT_FLAG;
    public int imageIndex;
    public DetailViewModel viewModel;
    public final ImageView arrowUpView;
    public final ImageView arrowDownView;
    /**
     * Bit 1 marks a new view model and bit 4 a full rebind. During executeBindings, 0x800 records
     * a collapsed section and 0x1000 an expanded one.
     */
    public long mDirtyFlags;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final TextView titleView;

    static {
        DEFAULT_FLAG = 0;
    }

    public ExpandableListBinding(final View view) {
        // Maps the layout's views once and hands them to the constructor below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ExpandableListBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        final ImageView arrowUp = (ImageView) bindings[5];
        final ImageView arrowDown = (ImageView) bindings[4];
        arrowUpView = arrowUp;
        arrowDownView = arrowDown;
        mDirtyFlags = -1L;
        arrowUpView.setTag(null);
        arrowDownView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        headerLayout = (LinearLayout) bindings[1];
        headerLayout.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Dirty flags are copied and cleared under the lock before the header style is worked out from
     * visible and empty. Without a view model the title is null and the section counts as
     * collapsed.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DetailViewModel viewModel = this.viewModel;
        final int imageIndex = this.imageIndex;
        final long sectionDirty = mDirtyFlags & 5L;
        Drawable drawable = null;
        int arrowColor = 0;
        boolean expanded;
        String title;
        if (sectionDirty != 0L) {
            if (viewModel != null) {
                expanded = viewModel.visible;
                title = viewModel.title;
            }
            else {
                title = null;
                expanded = false;
            }
            if (sectionDirty != 0L) {
                if (expanded) {
                    mDirtyFlags |= 0x1000L;
                }
                else {
                    mDirtyFlags |= 0x800L;
                }
            }
        }
        else {
            title = null;
            expanded = false;
        }
        boolean highlight;
        // empty is read only for a collapsed section (0x800); an expanded section gets the muted
        // style regardless.
        if ((mDirtyFlags & 0x800L) != 0L && viewModel != null) {
            highlight = viewModel.empty;
        }
        else {
            highlight = false;
        }
        final long styleDirty = mDirtyFlags & 5L;
        Drawable background;
        int iconColor;
        int textColor;
        if (styleDirty != 0L) {
            // The muted style applies when the section is expanded or empty. Example: visible
            // false and empty false give black text, pink icon and arrow tints, a white background
            // and the showlist arrow. Either flag true gives c_dddddd text and tints, the f8f8f8
            // background and the hidelist arrow.
            if (expanded) {
                highlight = true;
            }
            if (styleDirty != 0L) {
                mDirtyFlags |= highlight ? 17744L : 8872L;
            }
            final TextView titleView = this.titleView;
            textColor = highlight ? androidx.databinding.ViewDataBinding.getColorFromResource(titleView, R.color.c_dddddd) : androidx.databinding.ViewDataBinding.getColorFromResource(titleView, R.color.black);
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowDownView.getContext(), highlight ? R.drawable.btn_hidelist : R.drawable.btn_showlist);
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(headerLayout.getContext(),
                    highlight ? R.drawable.b_f8f8f8_s_dddddd_1_r_15 : R.drawable.b_white_s_e8e8e8_1_r_15);
            final ImageView iconView = this.iconView;
            iconColor = highlight ? androidx.databinding.ViewDataBinding.getColorFromResource(iconView, R.color.c_dddddd) : androidx.databinding.ViewDataBinding.getColorFromResource(iconView, R.color.c_f1658a);
            arrowColor = highlight ? androidx.databinding.ViewDataBinding.getColorFromResource(arrowUpView, R.color.c_dddddd) : androidx.databinding.ViewDataBinding.getColorFromResource(arrowUpView, R.color.c_f1658a);
        }
        else {
            background = null;
            textColor = 0;
            iconColor = 0;
        }
        if ((5L & mDirtyFlags) != 0L) {
            // Image tints need API 21, so older devices keep the untinted icon and arrow, while
            // the drawable, background and text still update.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                arrowUpView.setImageTintList(ColorStateList.valueOf(arrowColor));
                this.iconView.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            arrowDownView.setImageDrawable(drawable);
            headerLayout.setBackground(background);
            this.titleView.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The icon follows imageIndex whenever bit 2 or the full-rebind bit 4 is set,
        // independently of the header style.
        if ((mDirtyFlags & 6L) != 0L) {
            BindingAdaptersKt.setImageRes(this.iconView, imageIndex);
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
            // Bit 4 appears in both masks, so a full rebind redraws both the header and the icon.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    /** Public for the rows' adapter, which sets the icon and asks for a rebind itself (SettingListAdapter). */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    /**
     * Replaces the section's view model and schedules a header rebind; bit 1 is not in the icon's
     * mask, so the icon is not redrawn by this call alone.
     */
    public final void setExpandState(final DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
}
