/*
 * Abstract binding holding one label string as a plain field; the constructor reorders its
 * arguments into the base class order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public String label;

    public LabelItemBinding(int i10, View view, Object obj) {
        super(obj, view, i10);
    }

}
