/*
 * Holds the views of the point screen together with its two variables, a PointViewModel and a
 * PointFragment, for a concrete subclass to bind. The constructor stores almost every view twice,
 * once under a generic point-prefixed name and once under a name for its role, so both sets of
 * fields point to the same objects. Subclasses implement setViewModel and setClickCallback, while
 * the getters read membershipViewModel and fragment. inflate goes through DataBindingUtil, so the
 * registered binding mapper chooses the concrete class for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class MembershipPointBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View rootView;
    public final View pointHeaderView;
    public final View pointContentView;
    public final View pointDividerView;
    public final View pointDetailView;
    public final TextView pointTitleText;
    public final TextView pointValueText;
    public final TextView pointDescText;
    public final TextView pointDateText;
    public final TextView pointStatusText;
    public final TextView pointExpireText;
    public final TextView pointUsageText;
    public final CheckedTextView pointToggleCheck;
    public final Group pointGroup;
    public final ExpandableLayout pointExpandableLayout;
    public final LinearLayout pointContainer;
    public final NestedScrollView pointScrollView;
    public final TextView pointLabelText;
    public final TextView pointAmountText;
    public final TextView pointEmptyText;
    public final TextView pointMoreText;
    public final TextView pointFooterText;
    /**
     * Neither this field nor pointStateViewModel is read or written by the members shown; the
     * getters use membershipViewModel and fragment.
     */
    public PointViewModel pointViewModel;
    public PointFragment pointStateViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public MembershipPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root , View rootView, View pointHeaderView, View pointContentView, View pointDividerView, View pointDetailView, TextView pointTitleText, TextView pointValueText, TextView pointDescText, TextView pointDateText, TextView pointStatusText, TextView pointExpireText, TextView pointUsageText, CheckedTextView pointToggleCheck, Group pointGroup, ExpandableLayout pointExpandableLayout, LinearLayout pointContainer, NestedScrollView pointScrollView, TextView pointLabelText, TextView pointAmountText, TextView pointEmptyText, TextView pointMoreText, TextView pointFooterText) {
        // Reserves three local observable slots for the registrations that the concrete subclass
        // makes.
        super(bindingComponent, root, 3);
        this.rootView = rootView;
        this.pointHeaderView = pointHeaderView;
        this.pointContentView = pointContentView;
        this.pointDividerView = pointDividerView;
        this.pointDetailView = pointDetailView;
        this.pointTitleText = pointTitleText;
        this.pointValueText = pointValueText;
        this.pointDescText = pointDescText;
        this.pointDateText = pointDateText;
        this.pointStatusText = pointStatusText;
        this.pointExpireText = pointExpireText;
        this.pointUsageText = pointUsageText;
        this.pointToggleCheck = pointToggleCheck;
        this.pointGroup = pointGroup;
        this.pointExpandableLayout = pointExpandableLayout;
        this.pointContainer = pointContainer;
        this.pointScrollView = pointScrollView;
        this.pointLabelText = pointLabelText;
        this.pointAmountText = pointAmountText;
        this.pointEmptyText = pointEmptyText;
        this.pointMoreText = pointMoreText;
        this.pointFooterText = pointFooterText;
        // The role-named fields alias the views passed in, so a change made through either name
        // affects the single view, and both sets must be assigned in the same parameter order.
        this.aboutBonusButton = rootView;
        this.aboutAllPointButton = pointHeaderView;
        this.aboutSmallChangesButton = pointContentView;
        this.aboutAllianceButton = pointDividerView;
        this.aboutIdentificationButton = pointDetailView;
        this.chargeButton = pointTitleText;
        this.giftButton = pointValueText;
        this.historyButton = pointDescText;
        this.identifyButton = pointDateText;
        this.refundButton = pointStatusText;
        this.allianceRegisterButton = pointExpireText;
        this.memberRegisterButton = pointUsageText;
        // pointToggleCheck31 and pointExpandableLayout2 alias the toggle and the expandable
        // layout; pointGroup and pointScrollView have no second name.
        this.pointToggleCheck31 = pointToggleCheck;
        this.pointExpandableLayout2 = pointExpandableLayout;
        this.expiringLayout = pointContainer;
        // The five point-total fields map, in order, to the label, amount, empty, more and footer
        // text views.
        this.alliancePointView = pointLabelText;
        this.banaPointView = pointAmountText;
        this.bonusPointView = pointEmptyText;
        this.chargePointView = pointMoreText;
        this.storePointView = pointFooterText;
    }

    // The point screen's binding (PointFragmentBindingImpl, another decompile) names the same
    // views by what they show, in the order of this constructor's parameters; the fragment's
    // Kotlin sets the view model and itself as viewModel and clickCallback.
    public final View aboutBonusButton;
    public final View aboutAllPointButton;
    public final View aboutSmallChangesButton;
    public final View aboutAllianceButton;
    public final View aboutIdentificationButton;
    public final TextView chargeButton;
    public final TextView giftButton;
    public final TextView historyButton;
    public final TextView identifyButton;
    public final TextView refundButton;
    public final TextView allianceRegisterButton;
    public final TextView memberRegisterButton;
    public final CheckedTextView pointToggleCheck31;
    public final ExpandableLayout pointExpandableLayout2;
    public final LinearLayout expiringLayout;
    public final TextView alliancePointView;
    public final TextView banaPointView;
    public final TextView bonusPointView;
    public final TextView chargePointView;
    public final TextView storePointView;
    public PointViewModel membershipViewModel;
    public PointFragment fragment;

    /**
     * Returns whatever the subclass's setViewModel stored in membershipViewModel, or null before
     * it is set.
     */
    public PointViewModel getViewModel() {
        return membershipViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and when the
     * bindings run again.
     */
    public abstract void setViewModel(PointViewModel viewModel);

    public PointFragment getClickCallback() {
        return fragment;
    }

    public abstract void setClickCallback(PointFragment clickCallback);

    /** Inflates fragment_point through the app's binding mapper (PointFragmentBindingImpl). */
    public static MembershipPointBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go straight to DataBindingUtil; when attachToParent is false,
        // the root gets layout params from parent but is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_point, parent, attachToParent);
    }

}
