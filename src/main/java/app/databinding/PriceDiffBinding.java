/*
 * Binds one price difference line. The name goes to the primary text and a signed, formatted
 * amount to the secondary text. Both texts are black when the amount is nonzero and use the
 * c_a9a9a9 color when it is zero or priceDiff is null. One check covers both dirty bits, so any
 * pending change recomputes and resets both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import z6.AmountFormatter;
import app.cart.PriceDiff;

import com.cylador.foodproapp.syvavia.R;

public final class PriceDiffBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_STATE;

    /**
     * A null value clears both texts and draws them in the zero-amount color.
     */
    public PriceDiff priceDiff;

    // bit 1: priceDiff, bit 2: rebind all
    public long dirtyFlags = -1L;

    public final TextView primaryText;
    public final TextView secondaryText;

    static {
        DEFAULT_STATE = 0;
    }

    public PriceDiffBinding(View view) {
        // Three slots: the LinearLayout at 0, then the two texts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private PriceDiffBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final PriceDiff priceDiff = this.priceDiff;
        // 0x3 covers priceDiff and rebind-all, the only two bits, so every pass with work
        // recomputes everything.
        final long diffFlags = flags & 0x3L;
        String nameText = null;
        String amountText = null;
        int primaryColor = 0;
        int secondaryColor = 0;
        if (diffFlags != 0L) {
            int amount;
            if (priceDiff != null) {
                int diff = priceDiff.amount;
                String won;
                String sign;
                // The sign is chosen from the value, and the magnitude is formatted separately
                // with the same suffix. 1500 gives "+" followed by the formatted 1500 and the
                // suffix, -1500 gives "-" with the same, and 0 gives an empty string.
                if (diff > 0) {
                    won = AmountFormatter.format(Math.abs(diff)).concat("\uc6d0");
                    sign = "+";
                    amountText = sign.concat(won);
                } else if (diff >= 0) {
                    amountText = "";
                } else {
                    won = AmountFormatter.format(Math.abs(diff)).concat("\uc6d0");
                    sign = "-";
                    amountText = sign.concat(won);
                }
                amount = priceDiff.amount;
                nameText = priceDiff.name;
            } else {
                amount = 0;
            }
            // Zero and a missing priceDiff both count as no difference.
            boolean hasDiff = amount != 0;
            if (diffFlags != 0L) {
                flags |= hasDiff ? 40L : 20L;
            }
            TextView secondaryText = this.secondaryText;
            // Each color is resolved from its own view's context.
            secondaryColor = hasDiff ? androidx.databinding.ViewDataBinding.getColorFromResource(secondaryText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(secondaryText, R.color.c_a9a9a9);
            primaryColor = hasDiff ? androidx.databinding.ViewDataBinding.getColorFromResource(primaryText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(primaryText, R.color.c_a9a9a9);
        }
        // Color and text are set together, so a line never keeps an old color with new text.
        if ((flags & 0x3L) != 0) {
            this.primaryText.setTextColor(primaryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, nameText);
            this.secondaryText.setTextColor(secondaryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, amountText);
        }
    }
    /**
     * Every variable id is reported as unknown; callers set the priceDiff field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // The sold-out menu screen's price lines (DetailListAdapter's default variant) set the line and ask for a rebind.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
