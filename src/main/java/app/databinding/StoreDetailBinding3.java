/*
 * Abstract data-binding base for the store detail screen. The constructor fixes eleven views
 * (pager, containers, texts, dividers and menu list) as final fields. The fragment and view model
 * sit in plain public fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel;

public abstract class StoreDetailBinding3 extends ViewDataBinding {

    @SuppressWarnings({"unused", "NullableProblems"})
    public final ViewPager2 imagePager;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final ConstraintLayout infoContainer;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final TextView addressText;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final TextView phoneText;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final TextView hoursText;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final View dividerTop;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final View dividerBottom;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final TextView titleText;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final View dividerStore;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final RecyclerView menuList;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final ConstraintLayout storeContainer;
    /**
     * These are plain fields with no setter here, so assigning them marks nothing dirty and
     * schedules no rebind.
     */
    public StoreDetailFragment fragment;
    public StoreDetailViewModel viewModel;
    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this order: divider1 and divider2 fill dividerTop and dividerBottom, and container fills
     * infoContainer.
     */
    public StoreDetailBinding3(DataBindingComponent bindingComponent, View view, TextView addressText, View divider1, ConstraintLayout container, View divider2, TextView hoursText, ConstraintLayout storeContainer, View dividerStore, RecyclerView list, TextView phoneText, TextView titleText, ViewPager2 imagePager) {
        // Four local field slots, 0 to 3, are reserved for observed values.
        super(bindingComponent, view, 4);
        this.addressText = addressText;
        this.dividerTop = divider1;
        this.infoContainer = container;
        this.dividerBottom = divider2;
        this.hoursText = hoursText;
        this.storeContainer = storeContainer;
        this.dividerStore = dividerStore;
        this.menuList = list;
        this.phoneText = phoneText;
        this.titleText = titleText;
        this.imagePager = imagePager;
    }

    public static final int DEFAULT_FLAGS = 0;
}
