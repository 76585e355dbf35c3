/*
 * Abstract binding for the home tab's pager header. The concrete subclass's constructor hands in
 * the containers, a ViewPager2, a progress bar, seven tab containers, eight tab labels and a
 * divider, and the subclass implements the three abstract setters. The public setters at the end
 * are thin adapters for the holder: setAppBarColor forwards to setCurrentItem, setCurrentIndex to
 * setProgress and setFragment to bindFragment, while setHeader stores the model and invalidates
 * the binding. requestRebind is widened to public for callers in other packages.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import home.model.HomeViewHeader;

public abstract class HomePagerBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * This is not the binding's root view: it holds the first LinearLayout argument, while the
     * root passed to super stays available through getRoot().
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout categoryContainer;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout sectionContainer;

    @NonNull
    public final LinearLayout tabOne;

    @NonNull
    public final LinearLayout tabTwo;

    @NonNull
    public final LinearLayout tabThree;

    @NonNull
    public final LinearLayout tabFour;

    @NonNull
    public final LinearLayout tabFive;

    @NonNull
    public final LinearLayout tabSix;

    @NonNull
    public final LinearLayout tabSeven;

    @NonNull
    public final TextView tabLabelOne;
    @NonNull
    public final TextView tabLabelTwo;
    @NonNull
    public final TextView tabLabelThree;
    @NonNull
    public final TextView tabLabelFour;
    @NonNull
    public final TextView tabLabelFive;
    @NonNull
    public final TextView tabLabelSix;
    @NonNull
    public final TextView tabLabelSeven;
    @NonNull
    public final TextView tabLabelEight;

    @NonNull
    public final View divider;

    /**
     * Written by setHeader; the other three fields are left to the concrete subclass, whose
     * setters are abstract here.
     */
    public HomeViewHeader pageModel;
    public int currentItem;
    public int progress;
    public HomeFragment fragment;

    static {
        NONE = 0;
    }

    public HomePagerBinding(
            DataBindingComponent bindingComponent, View root,
            LinearLayout homePagerBannerContainer,
            ConstraintLayout homePagerButtonsConstraint,
            LinearLayout homePagerCategoryContainer,
            LinearLayout homePagerBannerContainer2,
            ViewPager2 useCasePager,
            ProgressBar categoryProgress,
            LinearLayout homePagerSectionContainer,
            LinearLayout wrapCategory1, LinearLayout wrapCategory2,
            LinearLayout wrapCategory3, LinearLayout wrapCategory4,
            LinearLayout wrapCategory5, LinearLayout wrapCategory6,
            LinearLayout wrapCategory7, TextView category1, TextView category2, TextView category3,
            TextView category4, TextView category5, TextView category6, TextView category7,
            TextView category8, View sectionDivider) {
        super(bindingComponent, root, 0);
        // The parameter names differ from the fields, so only this assignment order pairs each
        // view with its field; reordering the arguments changes which view a field refers to.
        this.root = homePagerBannerContainer;
        this.layout = homePagerButtonsConstraint;
        this.categoryContainer = homePagerCategoryContainer;
        this.bannerContainer = homePagerBannerContainer2;
        this.pager = useCasePager;
        this.progressBar = categoryProgress;
        this.sectionContainer = homePagerSectionContainer;
        this.tabOne = wrapCategory1;
        this.tabTwo = wrapCategory2;
        this.tabThree = wrapCategory3;
        this.tabFour = wrapCategory4;
        this.tabFive = wrapCategory5;
        this.tabSix = wrapCategory6;
        this.tabSeven = wrapCategory7;
        this.tabLabelOne = category1;
        this.tabLabelTwo = category2;
        this.tabLabelThree = category3;
        this.tabLabelFour = category4;
        this.tabLabelFive = category5;
        this.tabLabelSix = category6;
        this.tabLabelSeven = category7;
        this.tabLabelEight = category8;
        this.divider = sectionDivider;
    }

    public abstract void setCurrentItem(int currentItem);

    public abstract void setProgress(int progressedPage);

    public abstract void bindFragment(HomeFragment value);

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    // The setters the home header's holder (HomeBannerViewHolder) calls; the header is rebound.

    /** The header: greetings, banners, benefits and badges ({@link #pageModel}). */
    public void setHeader(HomeViewHeader header) {
        this.pageModel = header;
        // The model is stored before invalidateAll, so the pass it triggers reads the new header.
        invalidateAll();
    }

    /** The colour of the banner shown, which tints the header ({@link #currentItem}, as PageChangeDispatcher kind 5 sets it). */
    public void setAppBarColor(int color) {
        // The colour int is passed on unchanged as the current item.
        setCurrentItem(color);
    }

    /** The 1-based banner shown (0: one banner or none; {@link #progress}). */
    public void setCurrentIndex(int index) {
        // Passed unchanged to the subclass's setProgress.
        setProgress(index);
    }

    public void setFragment(HomeFragment fragment) {
        bindFragment(fragment);
    }
}
