package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;

import app.base.BaseDialog;
import app.binding.BaseBinding;
import app.binding.BindingUtil;
import app.checks.NullChecks;
import app.databinding.AutoApplyItemBinding;
import app.databinding.CheckableFavoriteBinding;

import app.util.AlertPrefs;

/**
 * Dialog with a single toggle for auto-applying either points or coupons.
 */
public final class AutoApplyDialog extends BaseDialog {
    /**
     * Set in createView. It is null until then, and the listeners throw if used earlier.
     */
    public CheckableFavoriteBinding binding;
    public final boolean isPointMode;

    /**
     * The style resource is passed as 12 to BaseDialog.
     */
    public AutoApplyDialog(int defStyleAttr, Context context, boolean isPointMode) {
        super(context, defStyleAttr, 12);
        this.isPointMode = isPointMode;
    }

    @Override
    public View createView(Context context) {
        NullChecks.checkParameter("context", context);
        LayoutInflater layoutInflater = getLayoutInflater();
        // These values are read but not used; they only precede the binding inflate.
        int defaultFlag = CheckableFavoriteBinding.DEFAULT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = BindingUtil.mapper;
        CheckableFavoriteBinding checkableFavoriteBinding = (CheckableFavoriteBinding) BaseBinding.inflateLayout(layoutInflater, R.layout.dialog_order_auto_apply_benefit_setting, null, false, null);
        NullChecks.checkValue("inflate(...)", checkableFavoriteBinding);
        boolean pointMode = this.isPointMode;
        AutoApplyItemBinding autoApplyItemBinding = (AutoApplyItemBinding) checkableFavoriteBinding;
        // Tells the layout which mode it shows, so it can pick its texts.
        autoApplyItemBinding.checkedValue = Boolean.valueOf(pointMode);
        synchronized (autoApplyItemBinding) {
            autoApplyItemBinding.mDirtyFlags |= 1;
        }
        autoApplyItemBinding.notifyChange(74);
        autoApplyItemBinding.requestRebind();
        // The shown state comes from the same key that AutoApplyClickListener writes, and defaults
        // to false when nothing is stored.
        checkableFavoriteBinding.bindChecked((Boolean) AlertPrefs.get(context, pointMode ? "SettingKey_IS_AUTO_APPLY_POINT" : "SettingKey_IS_AUTO_APPLY_COUPON", Boolean.FALSE));
        // Must be assigned before the listeners are attached, since they read this field when
        // clicked.
        this.binding = checkableFavoriteBinding;
        View view = checkableFavoriteBinding.favoriteIcon;
        AutoApplyDialog autoApplyDialog = this;
        boolean currentPointMode = this.isPointMode;
        view.setOnClickListener(new AutoApplyClickListener(autoApplyDialog, context, currentPointMode));
        CheckableFavoriteBinding checkableFavoriteBinding2 = this.binding;
        if (checkableFavoriteBinding2 != null) {
            // The label acts as the close control (code 3 dismisses).
            checkableFavoriteBinding2.labelView.setOnClickListener(new DialogClickListener(3, (Object) this));
            BaseBinding baseBinding = this.binding;
            if (baseBinding != null) {
                View view2 = baseBinding.root;
                NullChecks.checkValue("getRoot(...)", view2);
                return view2;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
