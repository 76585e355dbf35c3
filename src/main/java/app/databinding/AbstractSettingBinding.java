/*
 * Abstract ViewDataBinding base that reorders its constructor arguments for the superclass and
 * carries a public dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingBinding extends ViewDataBinding {
	public boolean dirty;
	public AbstractSettingBinding(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}
}
