/*
 * Holds the views of a history layout (a divider, a select-all check box, an expandable section, a
 * list and two text views) plus the fragment and view model fields that subclasses bind, and also
 * exposes the list under the fragment's name for it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class HistoryBinding extends androidx.databinding.ViewDataBinding {

    public HistoryFragment fragment;
    public HistoryViewModel viewModel;

    public HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider,
                          CheckedTextView selectAllCheckBox, ExpandableLayout expandableLayout,
                          RecyclerView recyclerView, TextView totalCountView, TextView emptyView) {
        // The 2 tells ViewDataBinding how many observable slots a subclass may register for change
        // tracking.
        super(bindingComponent, root, 2);
        this.divider = divider;
        this.selectAllCheckBox = selectAllCheckBox;
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
        this.totalCountView = totalCountView;
        this.emptyView = emptyView;
    }

    public final View divider;
    public final CheckedTextView selectAllCheckBox;
    public final ExpandableLayout expandableLayout;
    public final RecyclerView recyclerView;
    public final TextView totalCountView;
    public final TextView emptyView;

    /** The benefits' list, as HistoryFragment names it (its detail adapter shows the benefits). */
    public final RecyclerView getBottomOptionList() {
        // This is the same object as the recyclerView field; no separate view is looked up.
        return recyclerView;
    }
}
