package app.databinding;

import android.view.View;

import bindingcore.BaseBinding;

/**
 * Base for setting bindings; adds only a public dirty flag to BaseBinding.
 */
public abstract class AbstractSettingBinding extends BaseBinding {
	public boolean dirty;
	public AbstractSettingBinding(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}
}
