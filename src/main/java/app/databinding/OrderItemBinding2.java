/*
 * Abstract binding that stores a StoreEntire item and an IntCallback order in public fields;
 * subclasses implement the setters for both.
 */
package app.databinding;

import android.view.View;

import app.dialog.IntCallback;
import app.store.StoreEntire;

public abstract class OrderItemBinding2 extends androidx.databinding.ViewDataBinding {

	public static final int LAYOUT_VERSION = 0;
	public StoreEntire itemModel;
	public IntCallback orderModel;

	/**
	 * localFieldCount is passed straight through to the base as its observable-slot count.
	 */
	public OrderItemBinding2(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setItem(StoreEntire item);

	public abstract void setOrder(IntCallback order);
}
