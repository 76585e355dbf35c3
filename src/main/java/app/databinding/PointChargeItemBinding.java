/*
 * Binds one row of the point charge amount list: a checkable layout with the amount label and a
 * bonus text. The adapter sets amount, isEnabled and handler. executeBindings shows the label, a
 * bonus percentage in parentheses and the checked state. The row's click goes through onItemClick,
 * which either asks the charge screen to select this amount or shows the charge limit.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.ValueMapper;
import app.dialog.DialogHelper;
import charge.PointCharge;
import z6.AmountFormatter;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeFactoryEntryPoint;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;

public final class PointChargeItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAG = 0;
    public PointCharge amount;
    /**
     * When true, executeBindings checks the row; onItemClick acts only when it is false.
     */
    public Boolean isEnabled;
    public PointChargeFactoryEntryPoint handler;
    public long dirtyFlags = -1L;
    public final CheckableLinearLayout chargeItemView;
    public final CheckedTextView percentText;
    public final CheckedTextView bonusText;
    public final ItemClickListener clickListener;

    public PointChargeItemBinding(View view) {
        // There are three slots and no includes or ids: 0 is the root layout, 1 the label and 2
        // the bonus text.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private PointChargeItemBinding(View root, Object[] objs) {
        super(null, root, 0);
        this.chargeItemView = (CheckableLinearLayout) objs[0];
        this.chargeItemView.setTag(null);
        this.percentText = (CheckedTextView) objs[1];
        this.percentText.setTag(null);
        this.bonusText = (CheckedTextView) objs[2];
        this.bonusText.setTag(null);
        setRootTag(root);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        PointCharge amount = this.amount;
        PointChargeFactoryEntryPoint handler = this.handler;
        // Only an unchecked row with a handler reacts, and the handler must be a
        // PointChargeActivity, whose view model gives the limit; if the limit is not loaded yet,
        // nothing happens. Above the limit, for example an amount of 100000 with a limit of 50000,
        // a confirm dialog shows the formatted limit. Otherwise the amount becomes the selection,
        // written only when it differs from the current value, so an unchanged selection sends no
        // update.
        if (!this.isEnabled && handler != null) {
            PointChargeActivity activity = (PointChargeActivity) handler;
            Integer maxCharge = activity.getViewModel().maxCharge.getValue();
            if (maxCharge != null) {
                int maxCharge2 = maxCharge;
                if (amount.amount > maxCharge2) {
                    String string = activity.getString(R.string.message_over_limit_charge_point,
                            AmountFormatter.format(maxCharge2).concat("원"));
                    DialogHelper.showConfirmDialog(activity, null, string, null, null, true, false, new ValueMapper(13), 218);
                    return;
                }
                androidx.lifecycle.MutableLiveData selectedAmount = activity.getViewModel().selectedAmount;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedAmount.getValue(), amount)) {
                    selectedAmount.setValue(amount);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bit 8 means everything. In the masks, 1 goes with amount (mask 9) and 4 with isEnabled
        // (mask 12); setHandler sets bit 2.
        long dirtyFlags;
        String label;
        String format;
        boolean selected;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointCharge amount = this.amount;
        Boolean enabled = this.isEnabled;
        if ((dirtyFlags & 9) != 0) {
            String formatPercent = null;
            int bonus = 0;
            visible = true;
            if (amount != null) {
                label = amount.getLabel();
                bonus = amount.bonus;
                // Bonuses below 100 are already a percentage, larger ones are a point amount
                double percent = bonus < 100 ? bonus : bonus * 100.0 / amount.amount;
                // Worked cases: bonus 5 gives 5.0 and "5%"; bonus 1500 on an amount of 10000 gives
                // 15.0 and "15%"; bonus 1250 on 10000 gives 12.5 and "12.5%". Whole values drop
                // the decimal, and others keep one place.
                if (percent % 1.0d == 0.0d) {
                    formatPercent = String.format("%d%%", new Object[]{Integer.valueOf((int) percent)});
                } else {
                    formatPercent = String.format("%.1f%%", new Object[]{Double.valueOf(percent)});
                }
            } else {
                label = null;
            }
            // With a null amount the percent stays null and bonus stays 0, so the text is still
            // formatted but the bonus view is hidden; any bonus of zero or below also hides it.
            format = this.bonusText.getResources().getString(R.string.word_format_parentheses, formatPercent);
            if (bonus <= 0) {
                visible = false;
            }
        } else {
            label = null;
            format = null;
            visible = false;
        }
        if ((dirtyFlags & 12) != 0) {
            // safeUnbox turns a null isEnabled into false, leaving the row unchecked.
            selected = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        } else {
            selected = false;
        }
        if ((dirtyFlags & 8) != 0) {
            this.chargeItemView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdaptersKt.setCheckedLinearLayout(this.chargeItemView, selected);
        }
        if ((dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, label);
            BindingAdaptersKt.setVisible(this.bonusText, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, format);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so a full pass binds the label, bonus, checked state and
            // click listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final void setHandler(PointChargeFactoryEntryPoint handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    /** Public for the amount list's adapter, which sets the row's values and asks the rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
