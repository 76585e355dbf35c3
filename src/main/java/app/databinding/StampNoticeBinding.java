/*
 * Binds the stamp notice sheet, whose three text lines always show fixed HTML strings from
 * resources; it has no layout variables. It also exposes its id-to-slot table, a mapBindings
 * wrapper and a root-tagging hook under the names the binding mapper calls. It keeps second
 * references to the three text views as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

public final class StampNoticeBinding extends OptionsBaseBinding {
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /** The view ids' slots under the name the binding mapper reads. */
    public static final SparseIntArray sViewsWithIds = VIEW_ID_INDEXES;
    /**
     * Starts at zero and the constructor sets no bit, so the texts are filled only after
     * invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    static {
        // Slots 4 to 12 are found by view id; the lower slots are left to binding tags.
        VIEW_ID_INDEXES.put(R.id.drag_top, 4);
        VIEW_ID_INDEXES.put(R.id.text_title, 5);
        VIEW_ID_INDEXES.put(R.id.icon_close, 6);
        VIEW_ID_INDEXES.put(R.id.btn_close, 7);
        VIEW_ID_INDEXES.put(R.id.barrier_title_bottom, 8);
        VIEW_ID_INDEXES.put(R.id.divider_header_bottom, 9);
        VIEW_ID_INDEXES.put(R.id.text_dot_01, 10);
        VIEW_ID_INDEXES.put(R.id.text_dot_02, 11);
        VIEW_ID_INDEXES.put(R.id.text_dot_03, 12);
    }

    public StampNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View dividerFooterView, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, dividerFooterView, firstText, secondText, thirdText);
        // These are the same views the base already holds as firstText, secondText and thirdText,
        // stored again under other names.
        this.firstLineText = firstText;
        this.secondLineText = secondText;
        this.thirdLineText = thirdText;
    }

    /** The three notice lines under the names the binding mapper reads. */
    public final TextView firstLineText;
    public final TextView secondLineText;
    public final TextView thirdLineText;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i1, Object o, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // On each full rebind, every line looks up its string through its own view's resources
            // and renders it as HTML.
            BindingAdaptersKt.setHtmlText(this.firstText, this.firstText.getResources().getString(R.string.message_stamp_expected_notice_01));
            BindingAdaptersKt.setHtmlText(this.secondText, this.secondText.getResources().getString(R.string.message_stamp_expected_notice_02));
            BindingAdaptersKt.setHtmlText(this.thirdText, this.thirdText.getResources().getString(R.string.message_stamp_expected_notice_03));
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings), as the binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        // count sets the length of the returned array, so it must be larger than the highest slot
        // in the table, which is 12.
        return mapBindings(null, root, count, null, VIEW_ID_INDEXES);
    }

    /** Tags [root] with this binding (ViewDataBinding.setRootTag), as the binding mapper does. */
    public final void attachRoot(View root) {
        // The tag lets ViewDataBinding and DataBindingUtil.getBinding find this binding from the
        // root view.
        setRootTag(root);
    }
}
