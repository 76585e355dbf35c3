/*
 * Abstract binding for the point charge screen. It exposes the header, the terms title, the arrow,
 * two expandable sections and a list. inflate builds it from activity_point_charge. The view model
 * and click-callback accessors are abstract and implemented by the subclass. The final getters
 * return the same view fields under the names PointChargeActivity uses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class PointChargeBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public PointChargeActivity mActivity;

    public PointChargeViewModel mPresenter;

    // views
    public final View header;
    public final CheckedTextView checkedTitle;
    public final CheckableImageView arrow;
    public final ExpandableLayout expandableFirst;
    public final ExpandableLayout expandableSecond;
    public final RecyclerView recyclerView;

    public PointChargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            View Header, CheckedTextView CheckedTitle,
            CheckableImageView Arrow, ExpandableLayout ExpandableFirst,
            ExpandableLayout ExpandableSecond,
            RecyclerView RecyclerView) {
        // The 9 is the number of observable local fields passed to ViewDataBinding.
        super(bindingComponent, view, 9);
        this.header = Header;
        checkedTitle = CheckedTitle;
        arrow = Arrow;
        expandableFirst = ExpandableFirst;
        expandableSecond = ExpandableSecond;
        recyclerView = RecyclerView;
    }

    /** The screen's layout (activity_point_charge) inflated with its binding. */
    public static PointChargeBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller installs the root view itself.
        return (PointChargeBinding) ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_point_charge, null, false, null);
    }

    public abstract PointChargeViewModel getViewModel();

    /** The view model whose values the views show (the screen sets it once). */
    public abstract void setViewModel(PointChargeViewModel viewModel);

    public abstract PointChargeActivity getClickCallback();

    /** The screen whose actions the clicks run. */
    public abstract void setClickCallback(PointChargeActivity activity);

    // The screen's names for the views (PointChargeActivity): the terms title and its section,
    // the notice arrow and its section.

    public final CheckedTextView getCheckTermsBox() {
        // The terms check box is the checkedTitle view.
        return checkedTitle;
    }

    public final ExpandableLayout getTermsExpandableLayout() {
        return expandableFirst;
    }

    public final CheckableImageView getCheckAgreeBox() {
        // The agree check box is the arrow view, and its section is expandableSecond.
        return arrow;
    }

    public final ExpandableLayout getAgreeExpandableLayout() {
        return expandableSecond;
    }

}
