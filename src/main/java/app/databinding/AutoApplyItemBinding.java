/*
 * Binds a row with a check icon and three texts that switch between point and coupon wording.
 * setChecked and bindChecked each store a value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock. It then resolves the
 * strings from the checked state and redraws the icon from the previous-checked state. The
 * constructor ends with invalidateAll, so the first pass refreshes everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

public final class AutoApplyItemBinding extends CheckableFavoriteBinding {

    /**
     * Views found by resource id rather than by binding tag: btn_close lands in slot 5, which the
     * superclass receives as its TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 is the checked state, 0x2 the previous checked state and 0x4 a full refresh.
     * It starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView mTitleText;
    public final TextView mWhenOrderText;
    public final TextView mMessageText;

    static {
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    public AutoApplyItemBinding(View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, 1 to 3 the texts, 4 the
        // check icon and 5 the id-mapped close view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private AutoApplyItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (CheckableImageView) bindings[4]);
        this.favoriteIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mWhenOrderText = (TextView) bindings[2];
        this.mWhenOrderText.setTag(null);
        this.mMessageText = (TextView) bindings[3];
        this.mMessageText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x6), so the texts
            // and the icon are all rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a change arriving during this
        // pass sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean mCheckedState = this.mCheckedState;
        Boolean mPreviousCheckedState = this.mPreviousCheckedState;
        long checkedFlags = dirtyFlags & 0x5L;
        String string;
        String string2;
        String text;
        if (checkedFlags != 0L) {
            // safeUnbox maps null to false, so an unset checked state shows the coupon wording and
            // only true shows the point wording.
            boolean u = androidx.databinding.ViewDataBinding.safeUnbox(mCheckedState);
            if (checkedFlags != 0L) {
                if (u) {
                    dirtyFlags |= 336L;
                }
                else {
                    dirtyFlags |= 168L;
                }
            }
            String string4;
            if (u) {
                string4 = this.mTitleText.getResources().getString(R.string.word_title_auto_apply_point_guide);
            }
            else {
                string4 = this.mTitleText.getResources().getString(R.string.word_title_auto_apply_coupon_guide);
            }
            String string5;
            if (u) {
                string5 = this.mMessageText.getResources().getString(R.string.message_about_auto_apply_point);
            }
            else {
                string5 = this.mMessageText.getResources().getString(R.string.message_about_auto_apply_coupon);
            }
            Resources resources;
            int resId;
            if (u) {
                resources = this.mWhenOrderText.getResources();
                resId = R.string.word_auto_apply_point_when_order;
            }
            else {
                resources = this.mWhenOrderText.getResources();
                resId = R.string.word_auto_apply_coupon_when_order;
            }
            text = resources.getString(resId);
            string = string5;
            string2 = string4;
        }
        else {
            string2 = null;
            text = null;
            string = null;
        }
        // The icon follows the previous-checked value, not the current one, and is redrawn only
        // after bindChecked (0x2) or on a full refresh (0x4).
        long previousFlags = 0x6L & dirtyFlags;
        boolean previousChecked = previousFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(mPreviousCheckedState) : false;
        if (previousFlags != 0L) {
            BindingAdaptersKt.setCheckedImage(this.favoriteIcon, previousChecked);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, string2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWhenOrderText, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMessageText, string);
        }
    }

    @Override
    public final void setChecked(Boolean mCheckedState) {
        this.mCheckedState = mCheckedState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    @Override
    public final void bindChecked(Boolean mPreviousCheckedState) {
        this.mPreviousCheckedState = mPreviousCheckedState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * No variable can be set by id; state arrives only through setChecked and bindChecked, so
     * every id is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
