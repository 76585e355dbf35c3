package app.databinding;

import android.view.View;

/**
 * The order page's making notice include (layout include_history_detail_making_notice) under the
 * name the page binding ({@link HistoryDetailBinding}) gives it, on the tree's base
 * {@link HistoryDetailBinding11}; its generated class is the tree's {@link MakingNoticeBinding}.
 */
public abstract class IncludeHistoryDetailMakingNoticeBinding extends HistoryDetailBinding11 {

    protected IncludeHistoryDetailMakingNoticeBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
