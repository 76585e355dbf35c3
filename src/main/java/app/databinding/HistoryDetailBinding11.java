/*
 * Abstract binding base that exposes a public HistoryDetailViewModel field and makes subclasses
 * implement setViewModel; the constructor forwards its arguments to ViewDataBinding in a reordered
 * form.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public abstract class HistoryDetailBinding11 extends androidx.databinding.ViewDataBinding {

    public HistoryDetailViewModel viewModel;

    public HistoryDetailBinding11(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(HistoryDetailViewModel historyDetailViewModel);
}
