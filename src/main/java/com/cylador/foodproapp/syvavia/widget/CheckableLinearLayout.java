/*
 * Gives a LinearLayout a checked flag that is reported through its drawable state. setChecked
 * refreshes that state only on an actual change, and toggle flips the flag through it.
 */
package com.cylador.foodproapp.syvavia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout
extends LinearLayout
implements Checkable {
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public volatile boolean checked;

    public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = false;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int n) {
        // n + 1 reserves the slot that mergeDrawableStates fills; without it the returned array
        // would have no room for the checked entry.
        int[] nArray = super.onCreateDrawableState(n + 1);
        if (this.checked) {
            View.mergeDrawableStates((int[])nArray, (int[])CHECKED_STATE_SET);
        }
        return nArray;
    }

    @Override
    public void setChecked(boolean bl) {
        if (this.checked != bl) {
            this.checked = bl;
            this.refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        this.setChecked(this.checked ^ true);
    }
}
