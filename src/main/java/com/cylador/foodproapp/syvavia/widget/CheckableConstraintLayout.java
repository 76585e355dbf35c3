/*
 * Makes a ConstraintLayout checkable by reporting the checked flag through its drawable state, so
 * state-dependent backgrounds and tints can follow it. Every real change to the flag refreshes
 * that state.
 */
package com.cylador.foodproapp.syvavia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CheckableConstraintLayout
extends ConstraintLayout
implements Checkable {
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public volatile boolean checked;

    public CheckableConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = false;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int n) {
        // Asking the parent for one extra slot leaves room for the single entry that
        // mergeDrawableStates appends when checked.
        int[] nArray = super.onCreateDrawableState(n + 1);
        if (this.checked) {
            View.mergeDrawableStates((int[])nArray, (int[])CHECKED_STATE_SET);
        }
        return nArray;
    }

    @Override
    public void setChecked(boolean bl) {
        // Setting the same value again does nothing, so repeated calls cause no extra
        // drawable-state refresh.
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
