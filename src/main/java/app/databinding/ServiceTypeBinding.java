/*
 * Binds a four-option service type picker. Three Boolean variables decide which option rows are
 * shown, and the PickupType in optionsViewModel decides which row is checked. Nothing is observed,
 * so updates come only from setters that mark dirty bits (8 for the pickup type, in
 * setOptionsViewModel) and from invalidateAll's 0x10. executeBindings then rewrites the matching
 * rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;
import common.PickupType;

public final class ServiceTypeBinding extends CheckableOptionsBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CheckedTextView selectedCheck;

    public ServiceTypeBinding(View view) {
        // Eight slots; the cancel and ok buttons at 6 and 7 are found by their ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // Receives the views of the layout, looked up once by the public constructor.
    private ServiceTypeBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[6], (TextView) bindings[7], (CheckableLinearLayout) bindings[3], (CheckableLinearLayout) bindings[4], (CheckableLinearLayout) bindings[1], (CheckableLinearLayout) bindings[5]);
        this.option1Layout.setTag((Object) null);
        this.option2Layout.setTag((Object) null);
        this.option3Layout.setTag((Object) null);
        this.option4Layout.setTag((Object) null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.selectedCheck = (CheckedTextView) bindings[2];
        this.selectedCheck.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean option2 = this.option2Checked;
        Boolean option3 = this.option3Checked;
        Boolean option1 = this.option1Checked;
        PickupType type = this.optionsViewModel;
        // 0x13 is bits 1, 2 and 0x10. When it matches, option2's value is recorded as local bit
        // 0x40 when true or 0x20 when false.
        long option2Dirty = dirtyFlags & 0x13L;
        boolean option4Visible = false;
        boolean option2Value;
        if (option2Dirty != 0L) {
            // safeUnbox treats a null option2Checked as false.
            option2Value = androidx.databinding.ViewDataBinding.safeUnbox(option2);
            if (option2Dirty != 0L) {
                if (option2Value) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            option2Value = false;
        }

        long option1Dirty = dirtyFlags & 0x14L;
        boolean option1Value;
        if (option1Dirty != 0L) {
            option1Value = androidx.databinding.ViewDataBinding.safeUnbox(option1);
        } else {
            option1Value = false;
        }

        long typeDirty = dirtyFlags & 0x18L;
        boolean isTumbler;
        boolean isTakeOut;
        boolean isOutSide;
        boolean isStore;
        // Each PickupType value checks one row: OutSide option1, Store option2, TakeOut option3,
        // Tumbler option4. A null type unchecks all four.
        if (typeDirty != 0L) {
            isTumbler = type == PickupType.Tumbler;
            isTakeOut = type == PickupType.TakeOut;
            isOutSide = type == PickupType.OutSide;
            isStore = type == PickupType.Store;
        } else {
            isTumbler = false;
            isTakeOut = false;
            isStore = false;
            isOutSide = false;
        }

        // option3Checked is unboxed only when option2 was true, so option 4 shows only when both
        // are true. With option2 true and option3 false it is hidden; with option2 false it is
        // hidden without option3 being read.
        boolean option3Value = (dirtyFlags & 0x40L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(option3) : false;
        long option4Dirty = dirtyFlags & 0x13L;
        if (option4Dirty != 0L && option2Value) {
            option4Visible = option3Value;
        }

        if (option1Dirty != 0L) {
            // option1Checked shows or hides option1Layout and selectedCheck together.
            BindingAdaptersKt.setVisible(this.option1Layout, option1Value);
            BindingAdaptersKt.setVisible(this.selectedCheck, option1Value);
        }

        if (typeDirty != 0L) {
            BindingAdaptersKt.setCheckedLinearLayout(this.option1Layout, isOutSide);
            BindingAdaptersKt.setCheckedLinearLayout(this.option2Layout, isStore);
            BindingAdaptersKt.setCheckedLinearLayout(this.option3Layout, isTakeOut);
            BindingAdaptersKt.setCheckedLinearLayout(this.option4Layout, isTumbler);
        }

        if (option4Dirty != 0L) {
            BindingAdaptersKt.setVisible(this.option4Layout, option4Visible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 matches all three masks, so the next pass rewrites every row.
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so every field change is refused.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setOptionsViewModel(PickupType optionsViewModel) {
        this.optionsViewModel = optionsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        // Notifies Observable listeners on this binding of the given property id; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(71);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }

    /**
     * Accepts no variable by id and returns false for every input; values arrive through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
