package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The order page's making include (layout include_history_detail_making) under the name the page
 * binding ({@link HistoryDetailBinding}) gives it, on the tree's base {@link HistoryDetailBinding8};
 * its generated class is the tree's {@link HistoryDetailBinding9}.
 */
public abstract class IncludeHistoryDetailMakingBinding extends HistoryDetailBinding8 {

    protected IncludeHistoryDetailMakingBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
