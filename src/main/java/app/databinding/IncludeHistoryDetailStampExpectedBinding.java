package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The order page's stamp include (layout include_history_detail_stamp_expected) under the name the
 * page binding ({@link HistoryDetailBinding}) gives it, on the tree's base
 * {@link HistoryDetailFragmentBinding}; its generated class is the tree's {@link StampExpectedBinding}.
 */
public abstract class IncludeHistoryDetailStampExpectedBinding extends HistoryDetailFragmentBinding {

    protected IncludeHistoryDetailStampExpectedBinding(DataBindingComponent bindingComponent, View root, TextView textTitle) {
        super(bindingComponent, root, textTitle);
    }
}
