package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel;

/**
 * Abstract base for the refund type layout; holds the view model, fragment and an included
 * binding.
 */
public abstract class RefundTypeBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID;
    public RefundTypeViewModel mViewModel;
    public RefundTypeFragment mFragment;
    public final EditableTextBinding callbacks;

    static {
        NO_ID = 0;
    }

    public RefundTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, EditableTextBinding callbacks) {
        // 3 is the number of local observable slots reserved in the base binding.
        super(bindingComponent, root, 3);
        this.callbacks = callbacks;
    }

    /** Inflates fragment_refund_type through the app's binder mapper, as generated bindings do. */
    public static RefundTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_refund_type, container, attachToRoot);
    }

    public RefundTypeViewModel getViewModel() {
        return mViewModel;
    }

    /** Binds the view model: its withdraw info and selected type drive the screen. */
    public void setViewModel(RefundTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    public RefundTypeFragment getFragment() {
        return mFragment;
    }

    /** The fragment that the next button navigates from. */
    public void setFragment(RefundTypeFragment fragment) {
        this.mFragment = fragment;
        invalidateAll();
    }
}
