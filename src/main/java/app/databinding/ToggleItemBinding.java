/*
 * Abstract binding holding a checked flag and a label as plain fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public Boolean checked;

    public String label;

    public ToggleItemBinding(int i10, View view, Object obj) {
        super(obj, view, i10);
    }

}
