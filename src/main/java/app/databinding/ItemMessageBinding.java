/*
 * Binds a chat-style message row from the label and checked values inherited from
 * ToggleItemBinding. The label becomes the message text, and checked decides whether the image
 * shows. executeBindings reads both under the flag snapshot and writes each view only when its
 * mask is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;

import app.binding.adapters.BindingAdaptersKt;

public final class ItemMessageBinding extends ToggleItemBinding {

    // values
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // variables
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView mMessageText; @NonNull
    public final ImageView mMessageImage;

    static {
        // These id-only views sit in slots 3 to 6; the constructor reads them from the array but
        // binds nothing to them.
        sViewsWithIds.put(R.id.guide_message_end, 3);
        sViewsWithIds.put(R.id.shadow_message, 4);
        sViewsWithIds.put(R.id.layout_message, 5);
        sViewsWithIds.put(R.id.bubble_arrow, 6);
    }

    public ItemMessageBinding(View view) {
        // There are seven slots: the root, the message text, the message image and the four
        // id-only views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed, so they arrive here as an array.
    private ItemMessageBinding(View view, Object[] bindings) {
        super(0, view, null);

        View bubbleArrow = (View) bindings[6];
        View guideMessageEnd = (View) bindings[3];
        LinearLayout layoutMessage = (LinearLayout) bindings[5];
        View shadowMessage = (View) bindings[4];

        // Bindings
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mMessageText = (TextView) bindings[1];
        this.mMessageText.setTag(null);

        this.mMessageImage = (ImageView) bindings[2];
        this.mMessageImage.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String messageText = label;
        Boolean checked = this.checked;

        final long lvl0 = 5L & dirtyFlags;
        // Mask 5 gates the text and mask 6 gates the image. Bit 4 from invalidateAll lies in both,
        // so a full invalidate rewrites both views.
        final long lvl1 = dirtyFlags & 6L;
        // safeUnbox turns a null Boolean into false, so an unset checked value hides the image.
        boolean visible = lvl1 != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(checked) : false;

        if (lvl0 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMessageText, messageText);
        }
        if (lvl1 != 0L) {
            BindingAdaptersKt.setVisible(this.mMessageImage, visible);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * label and checked are read as inherited fields, so nothing here accepts them by id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
