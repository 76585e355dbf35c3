/*
 * Animatable float property bound to one slot of a shape drawable's corner-size array. Reading
 * returns that slot, or 0 when the array is null. Writing stores the value, recomputes the owning
 * button's inset from the drawable's corner radius when a callback is attached, and invalidates
 * the drawable.
 */
package app.shape;

import com.google.android.material.button.MaterialButton;

import app.core2.FloatAccessor;
import app.dispatch5.MultiTaskCallback;

public final class ButtonSizeProperty extends FloatAccessor {
    /**
     * Slot in the drawable's cornerSizes array that this property reads and writes; it must be
     * within that array's length.
     */
    public final int index;

    public ButtonSizeProperty(int index) {
        this.index = index;
    }

    @Override // app.core2.FloatAccessor
    public final float getValue(ShapeTarget target) {
        float[] cornerSizes = ((MaterialShapeDrawable) target).cornerSizes;
        if (cornerSizes != null) {
            return cornerSizes[this.index];
        }
        return 0.0f;
    }

    @Override // app.core2.FloatAccessor
    public final void setValue(ShapeTarget target, float value) {
        MaterialShapeDrawable drawable = (MaterialShapeDrawable) target;
        float[] cornerSizes = drawable.cornerSizes;
        if (cornerSizes != null) {
            int index = this.index;
            // Skips all work when the value is unchanged, so repeated animation frames with the
            // same value trigger no redraw.
            if (cornerSizes[index] != value) {
                cornerSizes[index] = value;
                MultiTaskCallback multiTaskCallback = drawable.cornerSizeCallback;
                if (multiTaskCallback != null) {
                    float cornerRadius = drawable.getCornerRadius();
                    // The cast requires the callback's target to be a MaterialButton; any other
                    // target throws ClassCastException.
                    MaterialButton materialButton = (MaterialButton) multiTaskCallback.target;
                    // the button's extra size follows 11% of the corner radius
                    int inset = (int) (cornerRadius * 0.11f);
                    // For example, a radius of 40 gives (int) 4.4 = 4. The button is recalculated
                    // and invalidated only when this truncated inset differs from its current x.
                    if (materialButton.x != inset) {
                        materialButton.x = inset;
                        materialButton.j();
                        materialButton.invalidate();
                    }
                }
                // Runs whenever the slot changed, even with no callback attached, so the new
                // corner value is always redrawn.
                drawable.invalidateSelf();
            }
        }
    }
}
