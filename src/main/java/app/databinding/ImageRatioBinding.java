/*
 * Shows or hides the root constraint layout of a ratio-image layout, using the boolean flag
 * inherited from BaseFlagBinding. The constructor maps the four views, clears the root's tag and
 * calls invalidateAll, which sets a dirty bit and schedules a rebind. executeBindings then copies
 * and clears the flags under the lock and applies the flag through setVisible. No observables or
 * variables are handled, so a rebind happens only when invalidateAll or requestRebind is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import app.binding.adapters.BindingAdaptersKt;

public final class ImageRatioBinding extends BaseFlagBinding {
    /**
     * Maps view ids to slots of the bindings array; slot 0, the root, is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ratio, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.image_center, 3);
    }

    public ImageRatioBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 4, null, sViewsWithIds));
    }

    private ImageRatioBinding(View v, Object[] bindings) {
        super(0, v, null);
        View guideView = (View) bindings[2];
        ImageView centerImageView = (ImageView) bindings[3];
        View ratioView = (View) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 tested in executeBindings, so after a full
            // invalidation the next pass always reapplies visibility.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean secretImage = ((BaseFlagBinding)this).mFlag;
        if ((dirtyFlags & 3) != 0L) {
            BindingAdaptersKt.setVisible(this.rootLayout, secretImage);
        }
    }

    /** Public so the containing intro login binding can rebind this include after setting its flag. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
