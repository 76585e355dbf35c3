/*
 * Abstract binding for the history detail layout that keeps its RecyclerView and leaves the view
 * model and fragment setters to a subclass. The base class is told that four observable fields may
 * be registered.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public abstract class HistoryDetailBinding8 extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public HistoryDetailViewModel viewModel;
    public HistoryDetailFragment fragment;

    public HistoryDetailBinding8(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                 final RecyclerView recyclerView) {
        super(bindingComponent, root, 4);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);

    public abstract void setFragment(HistoryDetailFragment fragment);
}
