/*
 * Binds one menu option row: the option's name goes to priceView, its extra charge to nameView,
 * and the selected flag checks the row layout. In executeBindings, bit 0x4 or 0x8 recomputes the
 * option values, 0x2 or 0x8 applies selected, and 0x8 alone attaches the click listener. A tap
 * reports the option's type and id to the OnQuantityChangeListener.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.menu.Option;
import util.TextJoiner;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.detail.OnQuantityChangeListener;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;

public final class MenuOptionBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int defaultFlags = 0;
    public final CheckableConstraintLayout rootView;
    public final CheckedTextView nameView;
    public final CheckedTextView priceView;
    public final ItemClickListener clickCallback;
    public long dirtyFlags = -1;
    public Option option;
    public boolean selected;
    public OnQuantityChangeListener callback;

    public MenuOptionBinding(View view) {
        // Four slots and no id map: slot 0 is the outer layout, 1 the checkable row, and 2 and 3
        // the two checked text views.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private MenuOptionBinding(View view, Object[] objArr) {
        super(null, view, 0);

        nameView = (CheckedTextView) objArr[3];
        priceView = (CheckedTextView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        rootView = (CheckableConstraintLayout) objArr[1];
        rootView.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        setRootTag(view);
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean selected = this.selected;
        Option option = this.option;
        long changed = dirtyFlags & 0xcL;
        String text = null;
        int addOptionCharge = 0;
        String text2;
        boolean checked;
        boolean visible;
        if (changed != 0) {
            int charge;
            if (option != null) {
                // With no option, the charge counts as 0 and the name as null.
                charge = option.addOptionCharge;
                text2 = option.name;
            } else {
                text2 = null;
                charge = 0;
            }

            // A positive charge takes the plus format, a zero charge hides the charge view, and a
            // negative one keeps the plain format and stays visible. E.g. 500 uses
            // word_format_option_plus_charge and -500 word_format_option_charge.
            checked = (charge > 0);
            visible = (charge != 0);
            if (changed != 0)
                dirtyFlags |= checked ? 0x20L : 0x10L;

            addOptionCharge = charge;
        } else {
            text2 = null;
            visible = false;
            checked = false;
        }

        // 0x10: plain charge text, 0x20: "plus" charge text
        String chargeText;
        String plusChargeText;
        // Only the format picked by the bit set above is read from resources; the other one stays
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            String formatted = TextJoiner.formatCharge(addOptionCharge);
            chargeText = (dirtyFlags & 0x10L) != 0 ? this.nameView.getResources().getString(R.string.word_format_option_charge, formatted) : null;
            plusChargeText = (dirtyFlags & 0x20L) != 0 ? this.nameView.getResources().getString(R.string.word_format_option_plus_charge, formatted) : null;
        } else {
            plusChargeText = null;
            chargeText = null;
        }

        // bound repeats the 0x4/0x8 test, so text is chosen only when the option values were
        // recomputed.
        long bound = dirtyFlags & 0xcL;
        if (bound != 0)
            text = (checked) ? plusChargeText : chargeText;


        // selected is applied on bit 0x2 or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0)
            BindingAdaptersKt.setCheckedLayout(this.rootView, selected);

        if ((dirtyFlags & 0x8L) != 0)
            this.rootView.setOnClickListener(clickCallback);

        if (bound != 0)
            BindingAdaptersKt.setVisible(this.nameView, visible);

        if (bound != 0)
            TextViewBindingAdapter.setText(this.nameView, text);

        if (bound != 0)
            TextViewBindingAdapter.setText(this.priceView, text2);

    }

    @Override
    public final boolean onFieldChange(int i, Object object, int field) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone covers the option values, the selection and the listener, so one full
            // invalidation rebinds the whole row.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /** The row's variables by type: its option and the listener of its click. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A null variable matches neither type and returns false with nothing changed. An option
        // triggers a full rebind; a listener sets only its own bit.
        if (variable instanceof Option) {
            this.option = (Option) variable;
            invalidateAll();
            return true;
        }
        if (variable instanceof OnQuantityChangeListener) {
            setCallback((OnQuantityChangeListener) variable);
            return true;
        }
        return false;
    }

    public final void setCallback(OnQuantityChangeListener onQuantityChangeListener) {
        this.callback = onQuantityChangeListener;
        synchronized (this) {
            // Bit 0x1 drives no view update, because onItemClick reads the callback at tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int view) {
        final OnQuantityChangeListener callback = this.callback;
        Option option = this.option;
        // A tap before both the listener and the option are set does nothing.
        if (callback != null && option != null) {
            callback.onQuantityChanged(option.type, option.id);
        }
    }
}
