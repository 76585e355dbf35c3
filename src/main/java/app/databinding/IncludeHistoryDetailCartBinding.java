package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

/**
 * The order page's cart include (layout include_history_detail_cart) under the name the page
 * binding ({@link HistoryDetailBinding}) gives it, on the tree's base {@link HistoryDetailBaseBinding};
 * its generated class is the tree's {@link HistoryDetailItemBinding2}. The page sets its view model
 * itself (the include's setter, inlined there) and hands it the fragment.
 */
public abstract class IncludeHistoryDetailCartBinding extends HistoryDetailBaseBinding {

    protected IncludeHistoryDetailCartBinding(DataBindingComponent bindingComponent, View root,
            CheckableImageView expandIcon, ExpandableLayout expandableView, RecyclerView itemList,
            RecyclerView detailList) {
        super(bindingComponent, root, expandIcon, expandableView, itemList, detailList);
    }

    /** The fragment, as the page binding hands it to its includes (the base's bindFragment). */
    public final void setFragment(HistoryDetailFragment fragment) {
        bindFragment(fragment);
    }

    /** The page binding (same package) asks the include to rebind after it set the include's view model. */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
