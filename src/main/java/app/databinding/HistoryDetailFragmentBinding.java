/*
 * Abstract binding for the history detail page that keeps its title text, with the view model and
 * fragment as layout variables. The setters are left to a concrete subclass, and the superclass is
 * told of three observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public abstract class HistoryDetailFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textTitle;

    public HistoryDetailViewModel viewModel;
    public HistoryDetailFragment fragment;

    public HistoryDetailFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView textTitle) {
        super(_bindingComponent, _root, 3);
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);

    public abstract void setFragment(HistoryDetailFragment fragment);
}
