/*
 * Adds Checkable to an AppCompatImageView by exposing the checked flag through drawable state, so
 * the image's state-dependent drawables can reflect it. Changing the flag refreshes that state.
 */
package com.cylador.foodproapp.syvavia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckableImageView
extends AppCompatImageView
implements Checkable {
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public boolean checked;

    public CheckableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checked = false;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int n) {
        // The extra slot requested here holds the one checked entry merged below.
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
        // Toggling goes through setChecked, so the drawable state refreshes once per flip.
        this.setChecked(this.checked ^ true);
    }
}
