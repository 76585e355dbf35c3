/*
 * Binds the intro agreement screen's layout to IntroAgreementViewModel and IntroAgreementFragment.
 * It maps the inflated views into a 36-slot array and gives each clickable row, arrow and the
 * action text an ItemClickListener with its own id, and every click is routed through onItemClick.
 * A click either calls into the fragment (opening a terms page, launching PrivateConfirmActivity,
 * starting the agreement task) or flips an agreement flag held in a view model MutableStateFlow.
 * Seven flows and two LiveData values are registered as observed fields, and each change sets one
 * bit in dirtyFlags through onFieldChange. executeBindings later copies the dirty values into the
 * checkbox states, the header text, the action text's enabled state and the included loading
 * binding. With a null view model every checkbox binds unchecked, and the clicks that need a
 * missing field do nothing.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementTask;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.agree.PrivateConfirmActivity;
import app.dialog.DialogHelper;
import app.callback.DialogCallback;
import terms.TermType;

public final class IntroAgreementBinding2 extends IntroAgreementBinding implements ItemClickCallback {
  /**
   * Tells mapBindings which child layouts get their own binding objects instead of plain views.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdsMap;

  /**
   * Bit set of pending updates, guarded by synchronized(this): bits 0x1 to 0x100 mark the nine
   * observed values in registration order 0 to 8, and 0x800, set by invalidateAll, forces every
   * binding and the click listeners to be applied. executeBindings reads and clears it in one
   * step.
   */
  public long dirtyFlags;

  public final View allAgreeRow;

  /**
   * Id 2, attached to allAgreeRow; toggles the fragment's expandable section.
   */
  public final ItemClickListener allAgreeClick;

  /**
   * Id 10, attached to changesTermRow; opens the ReCharge terms page.
   */
  public final ItemClickListener changesTermClick;

  public final View changesTermRow;

  public final View locationAgreeRow;

  /**
   * Id 14, attached to rechargeTermArrow; flips extraAgree.
   */
  public final ItemClickListener rechargeArrowClick;

  /**
   * Id 6, attached to serviceTermRow; opens the Private terms page.
   */
  public final ItemClickListener serviceTermClick;

  /**
   * Id 11, attached to serviceTermArrow; flips rechargeAgree.
   */
  public final ItemClickListener serviceArrowClick;

  /**
   * Id 3, attached to serviceAgreeRow; sets five agreement flags to TRUE and may launch the
   * private confirmation.
   */
  public final ItemClickListener serviceAgreeClick;

  /**
   * Id 7, attached to privateTermRow; withdraws or requests the private agreement, depending on
   * progressFlow.
   */
  public final ItemClickListener privateTermClick;

  /**
   * Enabled only while the combinedState value is true.
   */
  public final TextView actionText;

  /**
   * Id 15, attached to actionText; starts the agreement task once combinedState is true.
   */
  public final ItemClickListener actionTextClick;

  /**
   * Id 12, attached to privateTermArrow; opens the Changes terms page.
   */
  public final ItemClickListener privateArrowClick;

  /**
   * Id 8, attached to locationTermRow; opens the Location terms page.
   */
  public final ItemClickListener locationTermClick;

  public final View privateAgreeRow;

  /**
   * Id 4, attached to privateAgreeRow; opens the Service terms page.
   */
  public final ItemClickListener privateAgreeClick;

  /**
   * Id 1, attached to allCheck; asks the fragment to collect its state.
   */
  public final ItemClickListener rootClick;

  /**
   * Binding of the included loading layout taken from slot 24; its dirty state, rebinds and
   * lifecycle owner follow this binding's.
   */
  public final LoadingBinding loadingBinding;

  /**
   * Id 13, attached to locationTermArrow; flips changesAgree.
   */
  public final ItemClickListener locationArrowClick;

  /**
   * Id 9, attached to rechargeTermRow; flips locationAgree.
   */
  public final ItemClickListener rechargeTermClick;

  public final View locationTermArrow;

  /**
   * Id 5, attached to locationAgreeRow; flips serviceAgree.
   */
  public final ItemClickListener locationAgreeClick;

  /**
   * Shows the view model's phoneNumber value, which is observed field 0.
   */
  public final TextView headerText;

  public final View rechargeTermArrow;

  public final View privateTermArrow;

  public final View serviceTermArrow;

  public final View serviceAgreeRow;

  public final View serviceTermRow;

  public final View locationTermRow;

  public final View rechargeTermRow;

  public final View privateTermRow;

  static {
    // The 36 here matches the bindings array size passed to mapBindings, so both must change
    // together if views are added.
    includedLayouts = new ViewDataBinding.IncludedLayouts(36);
    // The root at index 0 includes the layout named loading, and its binding is placed in slot 24.
    includedLayouts.setIncludes(0, new String[]{"loading"}, new int[]{24}, new int[]{com.cylador.foodproapp.syvavia.R.layout.loading});
    // Views that are only looked up by id, with their slots in the bindings array.
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.toolbar, 25);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_back, 26);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.text_title, 27);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.divider_toolbar, 28);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_check_expandable, 29);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.layout_expandable, 30);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_arrow_service_term, 31);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_arrow_private_term, 32);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_arrow_location_term, 33);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_arrow_recharge_term, 34);
    viewIdsMap.put(com.cylador.foodproapp.syvavia.R.id.icon_arrow_changes_point_term, 35);
  }

  public IntroAgreementBinding2(final View view) {
    // mapBindings walks the view tree once. It places tagged views, included bindings and the ids
    // from viewIdsMap into a 36-slot array, which the private constructor then reads by index.
    this(view, mapBindings(null, view, 36, includedLayouts, viewIdsMap));
  }

  private IntroAgreementBinding2(final View view, final Object[] bindings) {
    // Passes the views the base class keeps as fields, including the checkable icon in slot 29 and
    // the expandable layout in slot 30.
    super(null, view, (android.view.View) bindings[1], (android.widget.CheckedTextView) bindings[21], (android.widget.CheckedTextView) bindings[3], (android.widget.CheckedTextView) bindings[18], (android.widget.CheckedTextView) bindings[12], (android.widget.CheckedTextView) bindings[9], (android.widget.CheckedTextView) bindings[15], (android.widget.CheckedTextView) bindings[6], (com.cylador.foodproapp.syvavia.widget.CheckableImageView) bindings[29], (com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout) bindings[30]);
    // Starts with all bits set; invalidateAll at the end replaces this with 0x800 before any
    // rebind can run.
    dirtyFlags = -1L;
    // Clears the tags the layout used to mark bound views, now that mapBindings has located them.
    allCheck.setTag(null);
    changesCheck.setTag(null);
    allAgreeCheck.setTag(null);
    privateCheck.setTag(null);
    serviceCheck.setTag(null);
    rechargeCheck.setTag(null);
    locationCheck.setTag(null);
    expandCheck.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    loadingBinding = (LoadingBinding) bindings[24];
    // The contained binding is only registered when slot 24 actually holds a binding.
    if (loadingBinding!= null) {
       setContainedBinding(loadingBinding);
    }
    serviceTermRow = (android.view.View) bindings[10];
    serviceTermRow.setTag(null);
    privateTermRow = (android.view.View) bindings[11];
    privateTermRow.setTag(null);
    locationTermRow = (android.view.View) bindings[13];
    locationTermRow.setTag(null);
    rechargeTermRow = (android.view.View) bindings[14];
    rechargeTermRow.setTag(null);
    changesTermRow = (android.view.View) bindings[16];
    changesTermRow.setTag(null);
    serviceTermArrow = (android.view.View) bindings[17];
    serviceTermArrow.setTag(null);
    privateTermArrow = (android.view.View) bindings[19];
    privateTermArrow.setTag(null);
    headerText = (android.widget.TextView) bindings[2];
    headerText.setTag(null);
    locationTermArrow = (android.view.View) bindings[20];
    locationTermArrow.setTag(null);
    rechargeTermArrow = (android.view.View) bindings[22];
    rechargeTermArrow.setTag(null);
    actionText = (android.widget.TextView) bindings[23];
    actionText.setTag(null);
    allAgreeRow = (android.view.View) bindings[4];
    allAgreeRow.setTag(null);
    serviceAgreeRow = (android.view.View) bindings[5];
    serviceAgreeRow.setTag(null);
    privateAgreeRow = (android.view.View) bindings[7];
    privateAgreeRow.setTag(null);
    locationAgreeRow = (android.view.View) bindings[8];
    locationAgreeRow.setTag(null);
    // Views found only through viewIdsMap are cast here but not kept in fields.
    android.view.View bindingView1 = (android.view.View) bindings[28];
    android.widget.ImageView bindingView2 = (android.widget.ImageView) bindings[35];
    android.widget.ImageView bindingView3 = (android.widget.ImageView) bindings[33];
    android.widget.ImageView bindingView4 = (android.widget.ImageView) bindings[32];
    android.widget.ImageView bindingView5 = (android.widget.ImageView) bindings[34];
    android.widget.ImageView bindingView6 = (android.widget.ImageView) bindings[31];
    android.widget.ImageView bindingView7 = (android.widget.ImageView) bindings[26];
    android.widget.TextView bindingView10 = (android.widget.TextView) bindings[27];
    androidx.constraintlayout.widget.ConstraintLayout bindingView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
    // Tags the root view with this binding so the binding can be looked up from the view.
    setRootTag(view);
    // Each listener calls back onItemClick with the id given here; ids 1 to 15 match the cases
    // there.
    allAgreeClick = new ItemClickListener(this, 2);
    changesTermClick = new ItemClickListener(this, 10);
    rechargeArrowClick = new ItemClickListener(this, 14);
    serviceTermClick = new ItemClickListener(this, 6);
    serviceArrowClick = new ItemClickListener(this, 11);
    serviceAgreeClick = new ItemClickListener(this, 3);
    privateTermClick = new ItemClickListener(this, 7);
    actionTextClick = new ItemClickListener(this, 15);
    privateArrowClick = new ItemClickListener(this, 12);
    locationTermClick = new ItemClickListener(this, 8);
    privateAgreeClick = new ItemClickListener(this, 4);
    rootClick = new ItemClickListener(this, 1);
    locationArrowClick = new ItemClickListener(this, 13);
    rechargeTermClick = new ItemClickListener(this, 9);
    locationAgreeClick = new ItemClickListener(this, 5);
    // Sets the 0x800 bit, so the first executeBindings attaches the listeners and reads every
    // observed value.
    invalidateAll();
  }

  /**
   * Dispatches a click by listener id. Most cases read this.fragment or this.viewModel first and
   * do nothing when that field is null.
   */
  @Override
  public final void onItemClick(final int _debugMaskedField) {
    switch (_debugMaskedField) {
      case 1: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.collectState();
        }
        break;
      }
      case 2: {
        // Id 2 reads the fragment's lateinit binding field; if that field is unassigned,
        // Intrinsics throws UninitializedPropertyAccessException, and the throw null after it is
        // never reached.
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          IntroAgreementBinding binding = fragment.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // The icon is set from isExpanded after the toggle, so it follows whatever state the
          // toggle leaves.
          binding.layoutExpandable.toggle();
          IntroAgreementBinding currentBinding = fragment.binding;
          if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          currentBinding.iconCheckExpandable.setChecked(currentBinding.layoutExpandable.isExpanded());
          return;
        }
        break;
      }
      case 3: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          IntroAgreementViewModel viewModel = fragment.getViewModel();
          // Every term except the private one is agreed to directly.
          MutableStateFlow serviceAgree = viewModel.serviceAgree;
          Object serviceValue;
          // Each loop re-reads the value until compareAndSet succeeds. A concurrent write between
          // the read and the set is retried rather than lost, and the flag ends TRUE either way.
          do {
            serviceValue = serviceAgree.getValue();
          } while (!serviceAgree.compareAndSet(serviceValue, Boolean.TRUE));
          MutableStateFlow locationAgree = viewModel.locationAgree;
          Object locationValue;
          do {
            locationValue = locationAgree.getValue();
          } while (!locationAgree.compareAndSet(locationValue, Boolean.TRUE));
          MutableStateFlow rechargeAgree = viewModel.rechargeAgree;
          Object rechargeValue;
          do {
            rechargeValue = rechargeAgree.getValue();
          } while (!rechargeAgree.compareAndSet(rechargeValue, Boolean.TRUE));
          MutableStateFlow changesAgree = viewModel.changesAgree;
          Object changesValue;
          do {
            changesValue = changesAgree.getValue();
          } while (!changesAgree.compareAndSet(changesValue, Boolean.TRUE));
          MutableStateFlow extraAgree = viewModel.extraAgree;
          Object extraValue;
          do {
            extraValue = extraAgree.getValue();
          } while (!extraAgree.compareAndSet(extraValue, Boolean.TRUE));
          // The private term needs its own confirmation screen.
          if (!fragment.getViewModel().progressFlow.getValue()) {
            // The confirmation is only launched while progressFlow is false. When it is already
            // true, the click ends after setting the five flags.
            fragment.privateConfirmLauncher.launch(new Intent(fragment.requireActivity(), PrivateConfirmActivity.class));
            return;
          }
        }
        break;
      }
      case 4: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.openTermsPage(TermType.Service);
          return;
        }
        break;
      }
      case 5: {
        // Ids 5, 9, 11, 13 and 14 each flip one flag through the view model, without needing the
        // fragment.
        IntroAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          MutableStateFlow serviceAgree = viewModel.serviceAgree;
          Object value;
          // Flip the flag, retrying until the compare-and-set succeeds.
          while (!serviceAgree.compareAndSet(value = serviceAgree.getValue(), !(Boolean) value)) {}
        }
        break;
      }
      case 6: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.openTermsPage(TermType.Private);
          return;
        }
        break;
      }
      case 7: {
        IntroAgreementFragment fragment = this.fragment;
        // Both fields are read up front: the withdraw path needs only the view model, while the
        // launch path also needs the fragment.
        IntroAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          StateFlow progressFlow = viewModel.progressFlow;
          if (progressFlow != null) {
            // While progressFlow is true, a click sets privateAgree to FALSE and stops. Otherwise
            // it asks for confirmation in PrivateConfirmActivity through the fragment's launcher.
            if ((Boolean) progressFlow.getValue()) {
              MutableStateFlow privateAgree = viewModel.privateAgree;
              Object value;
              do {
                value = privateAgree.getValue();
              } while (!privateAgree.compareAndSet(value, Boolean.FALSE));
              break;
            }
            if (fragment != null) {
              fragment.privateConfirmLauncher.launch(new Intent(fragment.requireActivity(), PrivateConfirmActivity.class));
              return;
            }
          }
        }
        break;
      }
      case 8: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.openTermsPage(TermType.Location);
          return;
        }
        break;
      }
      case 9: {
        IntroAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          MutableStateFlow locationAgree = viewModel.locationAgree;
          Object value;
          while (!locationAgree.compareAndSet(value = locationAgree.getValue(), !(Boolean) value)) {}
        }
        break;
      }
      case 10: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.openTermsPage(TermType.ReCharge);
          return;
        }
        break;
      }
      case 11: {
        IntroAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          MutableStateFlow rechargeAgree = viewModel.rechargeAgree;
          Object value;
          while (!rechargeAgree.compareAndSet(value = rechargeAgree.getValue(), !(Boolean) value)) {}
        }
        break;
      }
      case 12: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.openTermsPage(TermType.Changes);
          return;
        }
        break;
      }
      case 13: {
        IntroAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          MutableStateFlow changesAgree = viewModel.changesAgree;
          Object value;
          while (!changesAgree.compareAndSet(value = changesAgree.getValue(), !(Boolean) value)) {}
        }
        break;
      }
      case 14: {
        IntroAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          MutableStateFlow extraAgree = viewModel.extraAgree;
          Object value;
          while (!extraAgree.compareAndSet(value = extraAgree.getValue(), !(Boolean) value)) {}
        }
        break;
      }
      case 15: {
        IntroAgreementFragment fragment = this.fragment;
        if (fragment != null) {
          // A null combinedState counts as not agreed, the same as false.
          Boolean allAgreed = (Boolean) fragment.getViewModel().combinedState.getValue();
          if (allAgreed == null || !allAgreed) {
            Context context = fragment.requireContext();
            String message = fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_all_agree_terms);
            // Shows the all-agree message instead of starting the task.
            DialogHelper.showDialog(context, null, message, null, null, true, false, new DialogCallback(5), 218);
            return;
          }
          // Cancel a running request before starting a new one.
          Job agreeJob = fragment.agreeJob;
          if (agreeJob != null) {
            agreeJob.cancel(null);
          }
          // The new Job runs in the fragment's lifecycle scope, so it is cancelled when that
          // lifecycle is destroyed. It is stored in agreeJob so the next tap can cancel it.
          fragment.agreeJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new IntroAgreementTask(fragment, null, 2));
          return;
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * No variable is set by id: the build has no BR ids, and IntroAgreementFragment sets the view
   * model and itself on the binding's fields before the first rebind.
   */
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returning false tells the caller that no variable id was handled.
    return false;
  }

  /**
   * Snapshots and clears dirtyFlags under the lock, so changes that arrive during the rebind set
   * fresh bits and trigger another pass. It then reads each dirty value and pushes it to its view.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0L;
    }
    IntroAgreementViewModel viewModel = this.viewModel;
    String phoneNumber;
    boolean dialogFlowIsTrue;
    Boolean combinedState;
    boolean loadingFlowIsTrue;
    boolean combinedStateJavaLangBooleanIsNullBoolean;
    boolean checkFlowIsTrue;
    boolean progressFlowIsTrue;
    boolean loadingFlowIsTrue1;
    boolean loadingFlowIsTrue2;
    // 0xdff covers the nine field bits plus 0x400 and 0x800, and each inner mask is one field bit
    // plus 0x400 and 0x800. Example: after invalidateAll the flags are 0x800, so every inner test
    // passes and all nine values are read.
    if ((dirtyFlagsLocal & 0xdffL) != 0L) {
        if ((dirtyFlagsLocal & 0xc01L) != 0L) {
            StateFlow phoneNumberFlow = viewModel != null ? viewModel.phoneNumber : null;
            // Registering slot 0 makes a later emission of this flow arrive in onFieldChange as
            // localFieldId 0; a null flow drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, phoneNumberFlow);
            phoneNumber = phoneNumberFlow != null ? (String) phoneNumberFlow.getValue() : null;
        } else {
            phoneNumber = null;
        }
        if ((dirtyFlagsLocal & 0xc02L) != 0L) {
            StateFlow dialogFlow = viewModel != null ? viewModel.dialogFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dialogFlow);
            // safeUnbox turns a missing view model or a null value into false, so the checkbox
            // shows unchecked.
            dialogFlowIsTrue = safeUnbox(dialogFlow != null ? (Boolean) dialogFlow.getValue() : null);
        } else {
            dialogFlowIsTrue = false;
        }
        if ((dirtyFlagsLocal & 0xc04L) != 0L) {
            LiveData loading = viewModel != null ? viewModel.loading : null;
            // LiveData registrations only observe once a lifecycle owner is set on this binding.
            updateLiveDataRegistration(2, loading);
            // Kept as a nullable Boolean and passed on without safeUnbox.
            combinedState = loading != null ? (Boolean) loading.getValue() : null;
        } else {
            combinedState = null;
        }
        if ((dirtyFlagsLocal & 0xc08L) != 0L) {
            StateFlow clickFlow = viewModel != null ? viewModel.clickFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, clickFlow);
            loadingFlowIsTrue = safeUnbox(clickFlow != null ? (Boolean) clickFlow.getValue() : null);
        } else {
            loadingFlowIsTrue = false;
        }
        if ((dirtyFlagsLocal & 0xc10L) != 0L) {
            LiveData combinedStateData = viewModel != null ? viewModel.combinedState : null;
            updateLiveDataRegistration(4, combinedStateData);
            combinedStateJavaLangBooleanIsNullBoolean = safeUnbox(combinedStateData != null ? (Boolean) combinedStateData.getValue() : null);
        } else {
            combinedStateJavaLangBooleanIsNullBoolean = false;
        }
        if ((dirtyFlagsLocal & 0xc20L) != 0L) {
            StateFlow checkFlow = viewModel != null ? viewModel.checkFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, checkFlow);
            checkFlowIsTrue = safeUnbox(checkFlow != null ? (Boolean) checkFlow.getValue() : null);
        } else {
            checkFlowIsTrue = false;
        }
        if ((dirtyFlagsLocal & 0xc40L) != 0L) {
            StateFlow progressFlow = viewModel != null ? viewModel.progressFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, progressFlow);
            progressFlowIsTrue = safeUnbox(progressFlow != null ? (Boolean) progressFlow.getValue() : null);
        } else {
            progressFlowIsTrue = false;
        }
        if ((dirtyFlagsLocal & 0xc80L) != 0L) {
            StateFlow errorFlow = viewModel != null ? viewModel.errorFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, errorFlow);
            loadingFlowIsTrue1 = safeUnbox(errorFlow != null ? (Boolean) errorFlow.getValue() : null);
        } else {
            loadingFlowIsTrue1 = false;
        }
        if ((dirtyFlagsLocal & 0xd00L) != 0L) {
            StateFlow loadingFlow = viewModel != null ? viewModel.loadingFlow : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loadingFlow);
            loadingFlowIsTrue2 = safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
        } else {
            loadingFlowIsTrue2 = false;
        }
    } else {
        // With no relevant bit set, every value stays at its default, but none of the setters
        // below run either, since they test masks within 0xdff.
        loadingFlowIsTrue2 = false;
        checkFlowIsTrue = false;
        dialogFlowIsTrue = false;
        phoneNumber = null;
        combinedState = null;
        loadingFlowIsTrue = false;
        combinedStateJavaLangBooleanIsNullBoolean = false;
        progressFlowIsTrue = false;
        loadingFlowIsTrue1 = false;
    }
    // Listeners are only attached on a full invalidate, not on every field change.
    if ((dirtyFlagsLocal & 0x800L) != 0L) {
        this.allCheck.setOnClickListener(this.rootClick);
        this.serviceTermRow.setOnClickListener(this.serviceTermClick);
        this.privateTermRow.setOnClickListener(this.privateTermClick);
        this.locationTermRow.setOnClickListener(this.locationTermClick);
        this.rechargeTermRow.setOnClickListener(this.rechargeTermClick);
        this.changesTermRow.setOnClickListener(this.changesTermClick);
        this.serviceTermArrow.setOnClickListener(this.serviceArrowClick);
        this.privateTermArrow.setOnClickListener(this.privateArrowClick);
        this.locationTermArrow.setOnClickListener(this.locationArrowClick);
        this.rechargeTermArrow.setOnClickListener(this.rechargeArrowClick);
        this.actionText.setOnClickListener(this.actionTextClick);
        this.allAgreeRow.setOnClickListener(this.allAgreeClick);
        this.serviceAgreeRow.setOnClickListener(this.serviceAgreeClick);
        this.privateAgreeRow.setOnClickListener(this.privateAgreeClick);
        this.locationAgreeRow.setOnClickListener(this.locationAgreeClick);
    }
    // Each setter runs only when its own field bit, 0x400 or 0x800 is dirty, leaving other views
    // untouched.
    if ((dirtyFlagsLocal & 0xc20L) != 0L) {
        this.changesCheck.setChecked(checkFlowIsTrue);
    }
    if ((dirtyFlagsLocal & 0xc10L) != 0L) {
        // The same value checks the all-agree box and enables actionText, so the action text is
        // disabled while combinedState is false or null.
        this.allAgreeCheck.setChecked(combinedStateJavaLangBooleanIsNullBoolean);
        this.actionText.setEnabled(combinedStateJavaLangBooleanIsNullBoolean);
    }
    if ((dirtyFlagsLocal & 0xc08L) != 0L) {
        this.privateCheck.setChecked(loadingFlowIsTrue);
    }
    if ((dirtyFlagsLocal & 0xc02L) != 0L) {
        this.serviceCheck.setChecked(dialogFlowIsTrue);
    }
    if ((dirtyFlagsLocal & 0xc40L) != 0L) {
        this.rechargeCheck.setChecked(progressFlowIsTrue);
    }
    if ((dirtyFlagsLocal & 0xc80L) != 0L) {
        this.locationCheck.setChecked(loadingFlowIsTrue1);
    }
    if ((dirtyFlagsLocal & 0xd00L) != 0L) {
        this.expandCheck.setChecked(loadingFlowIsTrue2);
    }
    if ((dirtyFlagsLocal & 0xc04L) != 0L) {
        // Hands the loading value to the included binding, which rebinds in executeBindingsOn
        // below.
        this.loadingBinding.setLoading(combinedState);
    }
    if ((dirtyFlagsLocal & 0xc01L) != 0L) {
        TextViewBindingAdapter.setText(this.headerText, phoneNumber);
    }
    // Runs the included binding's pending bindings in the same pass, after its input has been set.
    executeBindingsOn(loadingBinding);
  }

  /**
   * Reports pending work if this binding or the included loading binding has dirty flags; the lock
   * is released before the included one is asked.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Overwrites the flags with 0x800 rather than ORing it in; every mask in executeBindings
   * includes that bit. It then invalidates the included binding and schedules a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2048L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Called when the registered flow or LiveData in slot localFieldId changes, where fieldId 0
   * means the whole value changed. Sets bit 1 << localFieldId and returns true so a rebind is
   * requested; for example, slot 6 (progressFlow) sets 0x40. Other slots or field ids return
   * false.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        break;
      }
      case 1: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
        break;
      }
      case 2: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x4L;
          }
          return true;
        }
        break;
      }
      case 3: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x8L;
          }
          return true;
        }
        break;
      }
      case 4: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x10L;
          }
          return true;
        }
        break;
      }
      case 5: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x20L;
          }
          return true;
        }
        break;
      }
      case 6: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x40L;
          }
          return true;
        }
        break;
      }
      case 7: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x80L;
          }
          return true;
        }
        break;
      }
      case 8: {
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x100L;
          }
          return true;
        }
        break;
      }
      default:
        break;
    }
    return false;
  }

  /**
   * Passes the owner on to the included binding, so its LiveData observers follow the same
   * lifecycle.
   */
  @Override
  public final void setLifecycleOwner(final LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    loadingBinding.setLifecycleOwner(owner);
  }
}
