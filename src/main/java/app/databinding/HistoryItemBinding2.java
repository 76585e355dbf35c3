package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;

/**
 * Binding base for the history screen; the 3 passed up is the number of observed local fields.
 */
public abstract class HistoryItemBinding2 extends androidx.databinding.ViewDataBinding {

    public HistoryViewModel viewModel;
    public HistoryFragment fragment;
    public final EditableTextBinding emptyView;


    public HistoryItemBinding2(androidx.databinding.DataBindingComponent component, View view, EditableTextBinding emptyView) {
        super(component, view, 3);
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(HistoryViewModel viewModel);
}
