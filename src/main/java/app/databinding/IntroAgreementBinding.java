package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.intro.agree.AgreementView;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the intro agreement screen; the 9 is the number of fields it observes.
 */
public abstract class IntroAgreementBinding extends ViewDataBinding {
  public static final int sNoFlags = 0;

  public final View topLayout;

  public final CheckedTextView agreeAll;

  public final CheckedTextView computerized;

  public final CheckedTextView locationAgree;

  public final CheckedTextView thirdPartyAgree;

  public final CheckedTextView marketingAgree;

  public final CheckedTextView privacyPolicy;

  public final ExpandableLayout expandableTerms;

  public final CheckedTextView termsOfService;

  public final CheckableImageView checkIcon;

  public IntroAgreementViewModel viewModel;

  public IntroAgreementFragment fragment;

  /*
   * The same views under the names IntroAgreementBinding2 uses (its slots in
   * brackets): the top view [1] (allCheck), the all-agree box [3] (allAgreeCheck), the rows' boxes,
   * service [6] (expandCheck), privacy statement [9] (rechargeCheck), location [12] (serviceCheck),
   * charge point [15] (locationCheck), change point [18] (privateCheck), age [21] (changesCheck), and
   * the expandable terms list [30] with its icon [29], by their ids.
   */
  public final View allCheck;

  public final CheckedTextView allAgreeCheck;

  public final CheckedTextView expandCheck;

  public final CheckedTextView rechargeCheck;

  public final CheckedTextView serviceCheck;

  public final CheckedTextView locationCheck;

  public final CheckedTextView privateCheck;

  public final CheckedTextView changesCheck;

  public final ExpandableLayout layoutExpandable;

  public final CheckableImageView iconCheckExpandable;

  /** The all-agree box, as IntroAgreementFragment names it. */
  public final CheckedTextView allAgreeCheckBox;

  /** The six agreement rows' boxes, as IntroAgreementFragment names them. */
  public final AgreementView agreementView;

  /**
   * The agreement step's layout inflated through the data binding mapper
   * (fragment_intro_agreement: IntroAgreementBinding2), as IntroAgreementFragment inflates it.
   */
  public static IntroAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_intro_agreement, root, attachToRoot);
  }

  /**
   * Parameter names differ from the fields: topBar is topLayout, allTerms agreeAll, dataPolicy
   * privacyPolicy, termsOfUse termsOfService.
   */
  public IntroAgreementBinding(DataBindingComponent bindingComponent, View root,  View topBar, CheckedTextView allTerms, CheckedTextView computerized, CheckedTextView locationAgree, CheckedTextView thirdPartyAgree, CheckedTextView marketingAgree, CheckedTextView dataPolicy, CheckedTextView termsOfUse, CheckableImageView checkIcon, ExpandableLayout expandableTerms) {
    super(bindingComponent, root, 9);
    this.topLayout = topBar;
    this.agreeAll = allTerms;
    this.computerized = computerized;
    this.locationAgree = locationAgree;
    this.thirdPartyAgree = thirdPartyAgree;
    this.marketingAgree = marketingAgree;
    this.privacyPolicy = dataPolicy;
    this.termsOfService = termsOfUse;
    this.checkIcon = checkIcon;
    this.expandableTerms = expandableTerms;
    this.allCheck = topBar;
    this.allAgreeCheck = computerized;
    this.expandCheck = termsOfUse;
    this.rechargeCheck = marketingAgree;
    this.serviceCheck = thirdPartyAgree;
    this.locationCheck = dataPolicy;
    this.privateCheck = locationAgree;
    this.changesCheck = allTerms;
    this.layoutExpandable = expandableTerms;
    this.iconCheckExpandable = checkIcon;
    this.allAgreeCheckBox = computerized;
    this.agreementView = new AgreementView(termsOfUse, marketingAgree, locationAgree, dataPolicy, thirdPartyAgree, allTerms);
  }

}
