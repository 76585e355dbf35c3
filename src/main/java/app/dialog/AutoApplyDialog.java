/*
 * Builds the content view of a dialog holding one checkable setting. createView inflates a
 * data-bound layout and seeds the binding with the mode flag and the stored preference value. It
 * keeps the binding in a field and wires two clicks: one toggles the setting through
 * AutoApplyClickListener, the other dismisses the dialog through DialogClickListener action 3. The
 * mode flag given to the constructor selects the point or coupon key in both classes.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;


import com.cylador.foodproapp.syvavia.R;

import app.base.BaseDialog;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AutoApplyItemBinding;
import app.databinding.CheckableFavoriteBinding;

import app.util.AlertPrefs;

public final class AutoApplyDialog extends BaseDialog {
    public CheckableFavoriteBinding binding;
    public final boolean isPointMode;

    public AutoApplyDialog(int defStyleAttr, Context context, boolean isPointMode) {
        super(context, defStyleAttr, 12);
        this.isPointMode = isPointMode;
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = getLayoutInflater();
        int defaultFlag = CheckableFavoriteBinding.DEFAULT_FLAGS;
                CheckableFavoriteBinding checkableFavoriteBinding = (CheckableFavoriteBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_order_auto_apply_benefit_setting, null, false);
        Intrinsics.checkNotNullExpressionValue(checkableFavoriteBinding, "inflate(...)");
        boolean pointMode = this.isPointMode;
        AutoApplyItemBinding autoApplyItemBinding = (AutoApplyItemBinding) checkableFavoriteBinding;
        // The subclass field is written directly, so the dirty bit and the property change notice
        // are raised by hand for the next binding pass to pick up the value.
        autoApplyItemBinding.mCheckedState = Boolean.valueOf(pointMode);
        synchronized (autoApplyItemBinding) {
            autoApplyItemBinding.mDirtyFlags |= 1;
        }
        autoApplyItemBinding.notifyPropertyChanged(74);
        autoApplyItemBinding.invalidateAll();
        // Shows the stored value, or false when nothing has been saved under the selected key.
        checkableFavoriteBinding.bindChecked((Boolean) AlertPrefs.get(context, pointMode ? "SettingKey_IS_AUTO_APPLY_POINT" : "SettingKey_IS_AUTO_APPLY_COUPON", Boolean.FALSE));
        // Must be assigned before the listeners are attached, because AutoApplyClickListener reads
        // this field on each click and throws if it is still null.
        this.binding = checkableFavoriteBinding;
        View view = checkableFavoriteBinding.favoriteIcon;
        AutoApplyDialog autoApplyDialog = this;
        boolean currentPointMode = this.isPointMode;
        view.setOnClickListener(new AutoApplyClickListener(autoApplyDialog, context, currentPointMode));
        CheckableFavoriteBinding checkableFavoriteBinding2 = this.binding;
        if (checkableFavoriteBinding2 != null) {
            // Action 3 casts its target to AutoApplyDialog and dismisses it.
            checkableFavoriteBinding2.favoriteCount.setOnClickListener(new DialogClickListener(3, (Object) this));
            ViewDataBinding baseBinding = this.binding;
            if (baseBinding != null) {
                View view2 = baseBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                return view2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
