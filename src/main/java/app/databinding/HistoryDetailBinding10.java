/*
 * Declares the views, included bindings and layout variables of the order history detail page, and
 * leaves setViewModel and setFragment to a subclass. inflate builds the page through
 * DataBindingUtil. The Detail accessors wrap the two variables so that callers set them through
 * the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public abstract class HistoryDetailBinding10 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public HistoryDetailFragment fragment;

    public final HistoryDetailFragmentBinding2 actionBinding;

    public final HistoryDetailBinding11 countBinding;

    public final TextView textCount;

    public final TextView textName;

    public final TextView textPrice;

    public final TextView textStatus;

    public final TextView textTotal;

    public HistoryDetailViewModel viewModel;

    public final AddressDetailBinding header;

    public final HistoryDetailBinding7 nameBinding;

    public final HistoryDetailBinding8 priceBinding;

    public final HistoryDetailBinding4 footerBinding;

    public final HistoryDetailFragmentBinding statusBinding;

    public final HistoryDetailBinding2 totalBinding;

    public final HistoryDetailBaseBinding itemBinding;

    public final View viewBottom;

    public final View viewDivider;

    public final View viewTop;

    public final HistoryDetailStatusBinding viewBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public HistoryDetailBinding10(androidx.databinding.DataBindingComponent bindingComponent,
            View root, AddressDetailBinding header, TextView textName, View viewTop,
            View viewBottom, TextView textPrice, TextView textCount, TextView textTotal,
            View viewDivider, TextView textStatus, HistoryDetailBaseBinding itemBinding,
            HistoryDetailBinding7 nameBinding, HistoryDetailStatusBinding viewBinding,
            HistoryDetailBinding8 priceBinding, HistoryDetailBinding11 countBinding,
            HistoryDetailBinding2 totalBinding, HistoryDetailFragmentBinding statusBinding,
            HistoryDetailFragmentBinding2 actionBinding,
            HistoryDetailBinding4 footerBinding) {
        // 14 is the number of observable local fields that the subclass may register for change
        // tracking.
        super(bindingComponent, root, 14);
        this.header = header;
        this.textName = textName;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.textPrice = textPrice;
        this.textCount = textCount;
        this.textTotal = textTotal;
        this.viewDivider = viewDivider;
        this.textStatus = textStatus;
        this.itemBinding = itemBinding;
        this.nameBinding = nameBinding;
        this.viewBinding = viewBinding;
        this.priceBinding = priceBinding;
        this.countBinding = countBinding;
        this.totalBinding = totalBinding;
        this.statusBinding = statusBinding;
        this.actionBinding = actionBinding;
        this.footerBinding = footerBinding;
    }

    // What the order page (HistoryDetailFragment, which names this base FragmentHistoryDetailBinding) asks of it.

    /** The page's binding, through the app's binder mapper (the generated class is HistoryDetailBinding). */
    public static HistoryDetailBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id picks the binding class that DataBindingUtil creates for this page.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail, root, attachToRoot);
    }

    public abstract void setViewModel(HistoryDetailViewModel viewModel);

    public abstract void setFragment(HistoryDetailFragment fragment);

    /** The page's view model (variable viewModel). */
    public HistoryDetailViewModel getDetailViewModel() {
        // Returns the public field directly, without touching any pending bindings.
        return viewModel;
    }

    public void setDetailViewModel(HistoryDetailViewModel viewModel) {
        // Goes through the abstract setter rather than the field, so the subclass's own handling
        // of the new value runs.
        setViewModel(viewModel);
    }

    /** The page's fragment (variable fragment). */
    public HistoryDetailFragment getDetailFragment() {
        return fragment;
    }

    public void setDetailFragment(HistoryDetailFragment fragment) {
        // Like setDetailViewModel, this delegates to the abstract setter instead of writing the
        // field.
        setFragment(fragment);
    }

    /** The making include, whose list shows the order's making steps. */
    public HistoryDetailBinding8 getItemList() {
        // Returns priceBinding, not itemBinding.
        return priceBinding;
    }
}
