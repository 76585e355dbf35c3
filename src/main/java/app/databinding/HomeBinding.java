package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Holder for the home screen. It includes nested bindings for the header, bottom sheet and banner,
 * plus the home, main and fragment variables. 9 is the observed-field count passed to the base.
 */
public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final HeaderBindingBase bottomSheetView;
    public final ImageView logoImage;
    public final ConstraintLayout contentLayout;
    public final HomeListBinding bannerView;
    public final View firstDivider;
    public final View secondDivider;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public HomeViewModel homeViewModel;
    public MainViewModel mainViewModel;
    public HomeFragment fragment;
    public final MainBottomNavBindingImpl headerLayout;
    public final MaterialCardView cardView;
    public final MotionLayout motionLayout;
    public static final int BINDING_VERSION = 0;

    /**
     * Argument order matters here, because each view is assigned to its field by position, not by
     * type.
     */
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MainBottomNavBindingImpl headerLayout, MaterialCardView cardView, CoordinatorLayout coordinatorLayout, HeaderBindingBase bottomSheetView, ImageView logoImage, ConstraintLayout contentLayout, HomeListBinding bannerView, View firstDivider, View secondDivider, MotionLayout motionLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 9);
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomSheetView = bottomSheetView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.bannerView = bannerView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The views under the names HomeFragment (another decompile) reads

    /** The bottom sheet of the store list (HomeFragment's BottomSheetBehavior). */
    public final MaterialCardView getContainerPos() {
        return cardView;
    }

    /** The bottom menu bar, hidden while the list scrolls. */
    public final MainBottomNavBindingImpl getLayoutBottomMenu() {
        return headerLayout;
    }

    /** The list of the bottom sheet (HomeFragment's item adapter). */
    public final RecyclerView getRvHomeNList() {
        return recyclerView;
    }

    /** The home list with its pull-to-refresh (HomeFragment's home adapter). */
    public final HomeListBinding getLayoutHomeList() {
        return bannerView;
    }

    public final HomeFragment getHomePageFragment() {
        return fragment;
    }

    public final void setHomePageFragment(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /** The layout fragment_home inflated and bound (HomeFragment.onCreateView); the mapper builds MainFragmentBinding for it. */
    public static HomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_home, parent, attachToParent);
    }

    /** The shade behind the store sheet (R.id.main_shadow), darkened as the sheet slides up. */
    public final View getViewDim() {
        return secondDivider;
    }

    /** The header whose first layout the store sheet waits for before it takes the screen's height less the header. */
    public final ConstraintLayout getClTopNoticeWrap() {
        return contentLayout;
    }

    /** The header above the store sheet (its title and logo), hidden once the sheet is dragged well below its peek. */
    public final ConstraintLayout getLayoutHeader() {
        return contentLayout;
    }
}
