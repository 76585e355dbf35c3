package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;

/**
 * Base binding of the history screen's sticky header (include_history_sticky_header; HistoryBinding2
 * holds it as loadingView, HistoryBinding3 as its sticky header): the order-state spinner's include
 * (layout spinner, EditableTextBinding), bound to the history list's view model.
 */
public abstract class LoadingViewBinding extends androidx.databinding.ViewDataBinding {
    public final EditableTextBinding spinnerLayout;
    public HistoryViewModel viewModel;

    public LoadingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                              EditableTextBinding spinnerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerLayout = spinnerLayout;
    }

    public abstract void setViewModel(HistoryViewModel viewModel);
}
