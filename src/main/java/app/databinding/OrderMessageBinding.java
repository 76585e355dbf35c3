/*
 * Abstract binding that holds a MessageModel and a label-message dialog fragment. The fragment is
 * stored in the view-model field through the abstract setter.
 */
package app.databinding;

import android.view.View;

import app.creators.MessageModel;

import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;

public abstract class OrderMessageBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;
    public MessageModel mMessageModel;
    public OrderLabelMessageDialogFragment mViewModel;

    public OrderMessageBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

	/**
	 * The fragment itself serves as this binding's view model.
	 */
	public abstract void setViewModel(OrderLabelMessageDialogFragment viewModel);
}
