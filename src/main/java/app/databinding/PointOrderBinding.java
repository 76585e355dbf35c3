package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel;

/**
 * Base binding for the point order screen holding its root and recycler view; the 6 passed to
 * super is the number of observed fields for the subclass.
 */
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
}
