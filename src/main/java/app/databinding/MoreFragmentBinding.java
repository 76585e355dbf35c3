/*
 * Abstract binding for the more tab, holding the header include, the page's cards, the terms
 * toggle with its expandable fold, the scroll view and the profile texts, all fixed at
 * construction. The three layout variables are public fields with final getters, while their
 * setters and getBottomLayout are left to a concrete subclass. inflate produces the concrete
 * instance from the fragment_more layout, and the superclass is told of ten observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment;
import com.cylador.foodproapp.syvavia.ui.more.MoreViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class MoreFragmentBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Binding of the included header layout, held so that its views can be reached through this
     * binding.
     */
    public final HeaderBindingBase includeBinding;
    public final View contentView;
    public final TextView textTitle;
    public final CardView cardProfile;
    public final MaterialCardView cardAccount;
    public final CardView cardSettings;
    public final MaterialCardView cardSupport;
    public final CardView cardNotice;
    public final MaterialCardView cardTerms;
    public final MaterialCardView cardPrivacy;
    public final MaterialCardView cardAbout;
    public final CheckedTextView checkedToggle;
    public final View dividerExpand;
    public final ExpandableLayout expandableLayout;
    public final View dividerBottom;
    public final NestedScrollView scrollView;
    public final TextView textVersion;
    public final TextView textNickname;
    public final TextView textEmail;
    public final TextView textGrade;

    /**
     * Layout variables. They start null, and the code in this class only reads them and never
     * writes them.
     */
    public MainViewModel mActivityMainViewModel;
    public MoreViewModel mMoreViewModel;
    public MoreFragment mFragment;

    public MoreFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, HeaderBindingBase includeBinding, View contentView, TextView textTitle,
            CardView cardProfile, MaterialCardView cardAccount, CardView cardSettings, MaterialCardView cardSupport, CardView cardNotice,
            MaterialCardView cardTerms, MaterialCardView cardPrivacy, MaterialCardView cardAbout, CheckedTextView checkedToggle,
            View dividerExpand, ExpandableLayout expandableLayout, View dividerBottom, NestedScrollView scrollView, TextView textVersion,
            TextView textNickname, TextView textEmail, TextView textGrade) {
        // Reserves ten local observable field slots in the superclass.
        super(_bindingComponent, _root, 10);
        this.includeBinding = includeBinding;
        this.contentView = contentView;
        this.textTitle = textTitle;
        this.cardProfile = cardProfile;
        this.cardAccount = cardAccount;
        this.cardSettings = cardSettings;
        this.cardSupport = cardSupport;
        this.cardNotice = cardNotice;
        this.cardTerms = cardTerms;
        this.cardPrivacy = cardPrivacy;
        this.cardAbout = cardAbout;
        this.checkedToggle = checkedToggle;
        this.dividerExpand = dividerExpand;
        this.expandableLayout = expandableLayout;
        this.dividerBottom = dividerBottom;
        this.scrollView = scrollView;
        this.textVersion = textVersion;
        this.textNickname = textNickname;
        this.textEmail = textEmail;
        this.textGrade = textGrade;
    }

    /** The more tab's binding of fragment_more, through the app's DataBinderMapperImpl (MoreBinding). */
    public static MoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as MoreFragmentBinding, so a binding of another
        // class for this layout would fail here with ClassCastException. attachToRoot decides
        // whether the inflated view is added to root, as with LayoutInflater.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_more, root, attachToRoot);
    }

    // The members MoreFragment reads and sets on its binding.

    public final MainViewModel getMainViewModel() {
        // Returns the field as it stands, which is null until something assigns it.
        return mActivityMainViewModel;
    }

    /**
     * Abstract: how the variable is stored, and whether a rebind is requested, is up to the
     * concrete subclass.
     */
    public abstract void setMainViewModel(MainViewModel mainViewModel);

    /** The tab's view model (MoreViewModel), as MoreFragment names it. */
    public final MoreViewModel getHomeViewModel() {
        return mMoreViewModel;
    }

    public abstract void setHomeViewModel(MoreViewModel moreViewModel);

    /**
     * A plain field read like the other getters, so it yields null until the field has been
     * assigned.
     */
    public final MoreFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(MoreFragment fragment);

    /** The page's scroll (its NestedScrollView). */
    public final NestedScrollView getScroll() {
        // The view getters from here on return references fixed by the constructor, so their
        // results never change for a given binding.
        return scrollView;
    }

    /** The terms entry's toggle, which MoreFragment checks as its fold is open. */
    public final CheckedTextView getNotificationSwitch() {
        return checkedToggle;
    }

    /** The terms entry's fold, which MoreFragment toggles (ExpandableLayout.toggle, isAllowed). */
    public final ExpandableLayout getNotificationSetting() {
        return expandableLayout;
    }

    /** The frame of the order button, whose layout params carry the hide-on-scroll behaviour. */
    public abstract ViewBinding getBottomLayout();
}
