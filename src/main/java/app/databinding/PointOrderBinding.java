/*
 * Abstract binding for the order point sheet layout. It keeps the root view and RecyclerView and
 * exposes the view model and fragment under the names the sheet uses. inflate goes through
 * ViewDataBinding.inflateInternal with no binding component and casts the result to this type. The
 * setters are left to a subclass, and the base class is told that six observable fields may be
 * registered.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel;

public abstract class PointOrderBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View rootView;
    public final RecyclerView recyclerView;
    public PointViewModel pointViewModel;
    public PointFragment pointListModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PointOrderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final View rootView,
                             final RecyclerView recyclerView) {
        super(bindingComponent, root, 6);
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    // The names the point sheet (PointFragment) uses.
    public static PointOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (PointOrderBinding) ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_order_point, root, attachToRoot, null);
    }

    /** The list of the member's point balances ([recyclerView]). */
    public RecyclerView getPointList() {
        return recyclerView;
    }

    /**
     * Returns the view model held in pointViewModel, which is null until a subclass stores one.
     */
    public PointViewModel getVm() {
        return pointViewModel;
    }

    public abstract void setVm(PointViewModel viewModel);

    /**
     * Returns the fragment held in pointListModel, which is null until a subclass stores one.
     */
    public PointFragment getListener() {
        return pointListModel;
    }

    public abstract void setListener(PointFragment fragment);
}
