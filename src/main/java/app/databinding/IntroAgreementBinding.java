package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import androidx.databinding.DataBindingComponent;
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
  }

}
