/*
 * Abstract binding for the withdraw page that keeps the included editable-text binding, with the
 * view model and fragment as layout variables. The superclass is told of eight observable fields.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel;

public abstract class WithdrawFragmentBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The included binding, final and assigned once by the constructor.
     */
    public final EditableTextBinding includeBinding;

    public WithdrawViewModel viewModel;
    public WithdrawFragment fragment;

    public WithdrawFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, EditableTextBinding includeBinding) {
        super(_bindingComponent, _root, 8);
        this.includeBinding = includeBinding;
    }

    /** Inflates fragment_withdraw through the app's binder mapper (WithdrawFragmentBinding2). */
    public static WithdrawFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component, and the generic return type is inferred as this
        // class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_withdraw, root, attachToRoot, null);
    }

    /** The included bank spinner (WithdrawFragment calls it callbacks, as the refund type's binding does). */
    public EditableTextBinding getCallbacks() {
        // Returns the same include instance, fixed by the constructor, on every call.
        return includeBinding;
    }

}
