/*
 * Toggles a stored boolean preference from a dialog's checkable view and redraws that view. On a
 * click it reads the check state from the AutoApplyDialog's binding and writes the inverted value
 * under a key picked by isPointMode. It then pushes the same inverted value back into the binding.
 * It relies on the dialog having set its binding field before any click arrives.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CheckableFavoriteBinding;

import app.util.AlertPrefs;

public final class AutoApplyClickListener implements View.OnClickListener {
    public final Context context;
    public final AutoApplyDialog dialog;
    public final boolean isPointMode;

    public AutoApplyClickListener(AutoApplyDialog autoApplyDialog, Context context, boolean isPointMode) {
        this.dialog = autoApplyDialog;
        this.context = context;
        this.isPointMode = isPointMode;
    }

    // Toggles the stored auto-apply setting and shows the new state
    @Override
    public final void onClick(View view) {
        AutoApplyDialog autoApplyDialog = this.dialog;
        CheckableFavoriteBinding checkableFavoriteBinding = autoApplyDialog.binding;
        // A missing or null previous state counts as unchecked, so that case stores true.
        boolean checked = false;
        if (checkableFavoriteBinding != null) {
            Boolean bool2 = checkableFavoriteBinding.mPreviousCheckedState;
            if (bool2 != null) {
                checked = bool2.booleanValue();
            }
            boolean pointMode = this.isPointMode;
            Context targetContext = this.context;
            // Point mode writes the point key, otherwise the coupon key; a previous state of true
            // stores false.
            AlertPrefs.put(targetContext, pointMode ? "SettingKey_IS_AUTO_APPLY_POINT" : "SettingKey_IS_AUTO_APPLY_COUPON", Boolean.valueOf(!checked));
            CheckableFavoriteBinding checkableFavoriteBinding2 = autoApplyDialog.binding;
            if (checkableFavoriteBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            checkableFavoriteBinding2.bindChecked(Boolean.valueOf(!checked));
            ViewDataBinding baseBinding = autoApplyDialog.binding;
            if (baseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Applies the new state now instead of waiting for the next binding pass.
            baseBinding.executePendingBindings();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
