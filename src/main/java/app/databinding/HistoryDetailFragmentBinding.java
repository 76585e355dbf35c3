package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * Base binding for history detail. Subclasses store the view model and fragment and schedule a
 * rebind in the setters.
 */
public abstract class HistoryDetailFragmentBinding extends v2.i {

    public final TextView textTitle;

    public HistoryDetailViewModel viewModel;
    public HistoryDetailFragment fragment;

    public HistoryDetailFragmentBinding(v2.d_2 _bindingComponent, View _root, TextView textTitle) {
        super(3, _root, _bindingComponent);
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);

    public abstract void setFragment(HistoryDetailFragment fragment);
}
