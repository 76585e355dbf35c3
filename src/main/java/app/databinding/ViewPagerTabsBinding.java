/*
 * Abstract binding for a nutrition layout with two checked tabs, two lists, a title, a header view
 * and a container. It holds the view references that a concrete subclass passes to its
 * constructor. The view model sits in mViewModel, is written by the subclass's setViewModel and is
 * read back unchanged by getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel;

public abstract class ViewPagerTabsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final View headerView;
    public final CheckedTextView leftTab;
    public final CheckedTextView rightTab;
    public final RecyclerView itemList;
    public final RecyclerView secondList;
    public final TextView title;
    public final ConstraintLayout container;
    /**
     * Null until assigned. getViewModel returns it as it is.
     */
    public NutritionViewModel mViewModel;

    static {
        NONE = 0;
    }

    public ViewPagerTabsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , View headerView
            , CheckedTextView leftTab
            , CheckedTextView rightTab
            , ConstraintLayout container
            , RecyclerView itemList
            , RecyclerView secondList
            , TextView title
    ) {
        // Reserves four local observable field slots that the subclass's bindings can register
        // into.
        super(_bindingComponent, _root, 4);
        this.headerView = headerView;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.container = container;
        this.itemList = itemList;
        this.secondList = secondList;
        this.title = title;
    }

    /** Sets the nutrition sheet's view model ([mViewModel]) and binds it. */
    public abstract void setViewModel(NutritionViewModel viewModel);

    public NutritionViewModel getViewModel() {
        return mViewModel;
    }

}
