package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;

/**
 * Binding base of the history screen's sticky header (include_history_sticky_header, bound by
 * HistoryItemBindingImpl): the screen's binding holds it as its LoadingViewBinding; the 3 passed up is
 * the number of observed local fields. Its included spinner layout is held as spinnerLayout and, under
 * the name its subclass reads, lifecycleOwner.
 */
public abstract class HistoryStickyHeaderBinding extends LoadingViewBinding {

    public HistoryViewModel item;
    public HistoryFragment fragment;
    public final EditableTextBinding lifecycleOwner;

    public HistoryStickyHeaderBinding(androidx.databinding.DataBindingComponent component, View view, EditableTextBinding spinner) {
        super(component, view, 3, spinner);
        this.lifecycleOwner = spinner;
    }

    /** The history list's view model, which the screen's binding hands on as its view model. */
    @Override
    public void setViewModel(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
        bindItem(viewModel);
    }

    public abstract void bindItem(HistoryViewModel historyViewModel);

    /** The layout's variables: the screen's fragment (55) and the history list's view model (100). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 55) {
            this.fragment = (HistoryFragment) variable;
            return true;
        }
        if (variableId == 100) {
            setViewModel((HistoryViewModel) variable);
            return true;
        }
        return false;
    }

    /** Public, so that the screen's binding (HistoryBinding3) can ask this include to bind again. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
