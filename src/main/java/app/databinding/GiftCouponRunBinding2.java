/*
 * Binds the gift-coupon send screen's three EditTexts to GiftCouponViewModel and routes its clicks
 * to GiftCouponRunFragment. Changes to the observed LiveData set bits in dirtyFlags through
 * onFieldChange. executeBindings then takes and clears those bits and pushes the matching strings
 * into the EditTexts; a full rebind also attaches text watchers and click listeners. Each watcher
 * reports typed text to onItemTextChanged, which writes it into a MutableLiveData. Each click
 * listener reports a source id to onItemClick, which checks the entered values and starts a
 * GiftCouponRunCoroutine in the fragment's lifecycle scope.
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.remote.GiftCouponRunCoroutine;
import app.util.ToastUtils;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;

import java.util.List;

/**
 * The listener objects built in the constructor are given this binding and a numeric source id,
 * which onItemClick and onItemTextChanged switch on. The superclass supplies titleText, checkBox
 * and codeInput, and also the viewModel and fragment variables read below.
 */
public final class GiftCouponRunBinding2 extends databinding.FragmentGiftCouponRunBinding implements ItemTextListener, ItemClickCallback {
  /**
   * Maps view ids of the layout's non-bound views to their slots in the 22-entry array from
   * mapBindings, so slots 7 to 21 are filled by id. The constructor casts entries by these slot
   * numbers, so changing a slot here must be matched there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_gift_coupon_list, 7);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.recycler, 8);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_gift_coupon_list, 9);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_gift_to_persion, 10);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_gift_to_persion, 11);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_gift_from_person, 12);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_from_to_person, 13);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_expandable_notice, 14);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.expandable_notice, 15);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_01, 16);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_message_notice_01, 17);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_02, 18);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_message_notice_02, 19);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dot_03, 20);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_message_notice_03, 21);
  }
  public final EditText nicknameInput;
  public final TextChangeListener nicknameListener;
  public final EditText mobileNumberInput;
  public final TextChangeListener mobileNumberListener;
  public final android.widget.TextView selectContactsButton;
  public final ItemClickListener selectContactsListener;
  public final TextChangeListener sendNicknameListener;
  public final ItemClickListener clickCallback1;
  public final ItemClickListener clickCallback5;
  /**
   * 0x1, 0x2 and 0x4 mark couponCodeLive, messageLive and pendingCodeLive as changed, and 0x20,
   * set by invalidateAll, asks for a full rebind that includes listener setup. The methods below
   * change this field only inside synchronized(this).
   */
  public long dirtyFlags = -1;
  /**
   * Maps the inflated tree under root into the bindings array before the private constructor runs;
   * no DataBindingComponent is passed.
   */
  public GiftCouponRunBinding2(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
  }

  private GiftCouponRunBinding2(final View root, final Object[] bindings) {
    // Slots 1, 5, 4, 15 and 8 become the superclass's titleText, checkBox, codeInput, expandable
    // layout and recycler view. A view of another type in any of these slots fails here with
    // ClassCastException.
    super(null, root, (android.widget.TextView) bindings[1], (android.widget.CheckedTextView) bindings[5], (android.widget.EditText) bindings[4], (com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    final android.widget.TextView titleText = (android.widget.TextView) bindings[1];
    final android.widget.CheckedTextView checkBox = (android.widget.CheckedTextView) bindings[5];
    final android.view.View dividerExpandableNotice = (android.view.View) bindings[14];
    final android.view.View dividerFromToPerson = (android.view.View) bindings[13];
    final android.view.View dividerGiftCouponList = (android.view.View) bindings[9];
    final android.widget.EditText codeInput = (android.widget.EditText) bindings[4];
    final com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout expandableLayout = (com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout) bindings[15];
    final android.widget.LinearLayout layoutGiftToPersion = (android.widget.LinearLayout) bindings[11];
    final androidx.recyclerview.widget.RecyclerView couponList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    final android.widget.TextView textDot01 = (android.widget.TextView) bindings[16];
    final android.widget.TextView textDot02 = (android.widget.TextView) bindings[18];
    final android.widget.TextView textDot03 = (android.widget.TextView) bindings[20];
    final android.widget.TextView textMessageNotice01 = (android.widget.TextView) bindings[17];
    final android.widget.TextView textMessageNotice02 = (android.widget.TextView) bindings[19];
    final android.widget.TextView textMessageNotice03 = (android.widget.TextView) bindings[21];
    final android.widget.TextView textTitleGiftCouponList = (android.widget.TextView) bindings[7];
    final android.widget.TextView textTitleGiftFromPerson = (android.widget.TextView) bindings[12];
    final android.widget.TextView textTitleGiftToPersion = (android.widget.TextView) bindings[10];
    // Once mapBindings has found the bound views, their layout tags are no longer needed and are
    // reset to null; slot 0 is the root LinearLayout.
    this.titleText.setTag(null);
    this.checkBox.setTag(null);
    this.codeInput.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.nicknameInput = (android.widget.EditText) bindings[2];
    this.nicknameInput.setTag(null);
    this.mobileNumberInput = (android.widget.EditText) bindings[3];
    this.mobileNumberInput.setTag(null);
    this.selectContactsButton = (android.widget.TextView) bindings[6];
    this.selectContactsButton.setTag(null);
    setRootTag(root);
    // Source ids tie each listener to a callback case. Text ids 4, 2 and 3 write pendingCode,
    // couponCode and message in onItemTextChanged. Click ids 6, 1 and 5 pick the
    // validate-and-launch, permission and expand branches of onItemClick.
    nicknameListener = new TextChangeListener(4, 0, GiftCouponRunBinding2.this);
    mobileNumberListener = new TextChangeListener(2, 0, GiftCouponRunBinding2.this);
    selectContactsListener = new ItemClickListener(GiftCouponRunBinding2.this, 6);
    sendNicknameListener = new TextChangeListener(3, 0, GiftCouponRunBinding2.this);
    clickCallback1 = new ItemClickListener(GiftCouponRunBinding2.this, 1);
    clickCallback5 = new ItemClickListener(GiftCouponRunBinding2.this, 5);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the full-rebind bit. It replaces the other bits instead of adding to them, but
      // every field mask in executeBindings includes 0x20, so all three fields are reread anyway.
      dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCouponCodeLive((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelMessageLive((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPendingCodeLive((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCouponCodeLive(final androidx.lifecycle.LiveData ViewModelCouponCodeLive, final int fieldId) {
    // Only fieldId 0 counts as a change; it sets bit 0x1 for the next executeBindings pass.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelMessageLive(final androidx.lifecycle.LiveData ViewModelMessageLive, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelPendingCodeLive(final androidx.lifecycle.LiveData ViewModelPendingCodeLive, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The bits are copied and cleared under the lock. A LiveData change that arrives while the
    // views are being updated therefore sets fresh bits, and a later pass handles it instead of
    // losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final GiftCouponViewModel viewModel = this.viewModel;
    java.lang.String viewModelCouponCodeLiveGet = null;
    boolean viewModelCouponCodeLiveGetIsNull = false;
    java.lang.String viewModelMessageLiveGet = null;
    boolean viewModelMessageLiveGetIsNull = false;
    java.lang.String viewModelPendingCodeLiveGet = null;
    boolean viewModelPendingCodeLiveGetIsNull = false;
    java.lang.String viewModelCouponCodeLiveText = null;
    java.lang.String viewModelMessageLiveText = null;
    java.lang.String viewModelPendingCodeLiveText = null;

    // 0x37 is the union of the three field masks below. Example: if only messageLive changed,
    // dirtyFlags is 0x2, and 0x2 & 0x31 and 0x2 & 0x34 are 0, so only the messageLive block and
    // the mobileNumberInput update run. After invalidateAll, 0x20 matches all three masks.
    if ((dirtyFlags & 0x37L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData viewModelCouponCodeLive = null;
            if (viewModel != null) {
                // read viewModel.couponCodeLive
                viewModelCouponCodeLive = viewModel.couponCodeLive;
            }
            // Registers local field 0 on the LiveData the current viewModel holds, or on null when
            // there is no viewModel, so later changes reach onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelCouponCodeLive);
            if (viewModelCouponCodeLive != null) {
                // read viewModel.couponCodeLive.get()
                viewModelCouponCodeLiveGet = (java.lang.String) viewModelCouponCodeLive.getValue();
            }
            // A missing viewModel, a missing LiveData and a null value all leave the Get variable
            // null, and the text step below turns that into an empty string.
            viewModelCouponCodeLiveGetIsNull = (viewModelCouponCodeLiveGet) == (null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelCouponCodeLiveGetIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData viewModelMessageLive = null;
            if (viewModel != null) {
                // read viewModel.messageLive
                viewModelMessageLive = viewModel.messageLive;
            }
            updateLiveDataRegistration(1, viewModelMessageLive);
            if (viewModelMessageLive != null) {
                // read viewModel.messageLive.get()
                viewModelMessageLiveGet = (java.lang.String) viewModelMessageLive.getValue();
            }
            viewModelMessageLiveGetIsNull = (viewModelMessageLiveGet) == (null);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelMessageLiveGetIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData viewModelPendingCodeLive = null;
            if (viewModel != null) {
                // read viewModel.pendingCodeLive
                viewModelPendingCodeLive = viewModel.pendingCodeLive;
            }
            updateLiveDataRegistration(2, viewModelPendingCodeLive);
            if (viewModelPendingCodeLive != null) {
                // read viewModel.pendingCodeLive.get()
                viewModelPendingCodeLiveGet = (java.lang.String) viewModelPendingCodeLive.getValue();
            }
            viewModelPendingCodeLiveGetIsNull = (viewModelPendingCodeLiveGet) == (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelPendingCodeLiveGetIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
    }
    // Null becomes "", so each EditText receives a non-null string.
    if((dirtyFlags & 0x32L) != 0) {
        // viewModel.messageLive.get() == null ? "" : viewModel.messageLive.get()
        viewModelMessageLiveText = viewModelMessageLiveGetIsNull ? "" : viewModelMessageLiveGet;
    }
    if((dirtyFlags & 0x34L) != 0) {
        // viewModel.pendingCodeLive.get() == null ? "" : viewModel.pendingCodeLive.get()
        viewModelPendingCodeLiveText = viewModelPendingCodeLiveGetIsNull ? "" : viewModelPendingCodeLiveGet;
    }
    if((dirtyFlags & 0x31L) != 0) {
        // viewModel.couponCodeLive.get() == null ? "" : viewModel.couponCodeLive.get()
        viewModelCouponCodeLiveText = viewModelCouponCodeLiveGetIsNull ? "" : viewModelCouponCodeLiveGet;
    }
    // Listeners are attached only on a full rebind (0x20). codeInput reports through
    // nicknameListener (id 4), nicknameInput through mobileNumberListener (id 2) and
    // mobileNumberInput through sendNicknameListener (id 3), each as an after-text-changed
    // callback.
    if ((dirtyFlags & 0x20L) != 0) {
        this.titleText.setOnClickListener(clickCallback1);
        this.checkBox.setOnClickListener(clickCallback5);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, nicknameListener, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, mobileNumberListener, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, null, null, sendNicknameListener, null);
        this.selectContactsButton.setOnClickListener(selectContactsListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // pendingCodeLive drives codeInput, couponCodeLive drives nicknameInput and messageLive
        // drives mobileNumberInput. The adapter's setText leaves a view alone when its text
        // already matches, so a value the user just typed is not set again.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPendingCodeLiveText);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, viewModelCouponCodeLiveText);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberInput, viewModelMessageLiveText);
    }
  }

  @Override
  public final void onItemTextChanged(int sourceId, Editable callbackArg_0) {
    // viewModel
    GiftCouponViewModel viewModel = null;
    // callbackArg_0.toString()
    java.lang.String callbackArg_0ToString = null;

    switch (sourceId) {
        case 2: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                // viewModel.couponCode
                androidx.lifecycle.MutableLiveData viewModelCouponCode = viewModel.couponCode;
                if (callbackArg_0 != null) {
                    callbackArg_0ToString = callbackArg_0.toString();
                    // areEqual is a null-safe equals. Skipping setValue when the text already
                    // matches keeps an unchanged value from notifying the MutableLiveData's
                    // observers again. setValue must run on the main thread, which is where text
                    // watchers are called.
                    if (callbackArg_0ToString != null && !kotlin.jvm.internal.Intrinsics.areEqual(viewModelCouponCode.getValue(), callbackArg_0ToString)) {
                        viewModelCouponCode.setValue(callbackArg_0ToString);
                    }
                }
            }
            break;
        }
        case 3: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                // viewModel.message
                androidx.lifecycle.MutableLiveData viewModelMessage = viewModel.message;
                if (callbackArg_0 != null) {
                    callbackArg_0ToString = callbackArg_0.toString();
                    if (callbackArg_0ToString != null && !kotlin.jvm.internal.Intrinsics.areEqual(viewModelMessage.getValue(), callbackArg_0ToString)) {
                        viewModelMessage.setValue(callbackArg_0ToString);
                    }
                }
            }
            break;
        }
        case 4: {
            viewModel = this.viewModel;
            if (viewModel != null) {
                // viewModel.pendingCode
                androidx.lifecycle.MutableLiveData viewModelPendingCode = viewModel.pendingCode;
                if (callbackArg_0 != null) {
                    callbackArg_0ToString = callbackArg_0.toString();
                    if (callbackArg_0ToString != null && !kotlin.jvm.internal.Intrinsics.areEqual(viewModelPendingCode.getValue(), callbackArg_0ToString)) {
                        viewModelPendingCode.setValue(callbackArg_0ToString);
                    }
                }
            }
            break;
        }
    }
  }

  @Override
  public final void onItemClick(int sourceId) {
    // fragment
    GiftCouponRunFragment fragment = null;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment.binding
    GiftCouponRunBinding fragmentBinding = null;

    switch (sourceId) {
        case 1: {
            fragment = this.fragment;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.permissionRequest
                com.google.crypto.tink.internal.s_2 fragmentPermissionRequest = fragment.permissionRequest;
                // Source 1 (titleText) passes the read-contacts permission message string to the
                // fragment's permissionRequest object.
                fragmentPermissionRequest.n(fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_permission_read_contacts));
            }
            break;
        }
        case 5: {
            fragment = this.fragment;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentBinding = fragment.binding;
                // fragment.binding acts as a Kotlin lateinit property: reading it before it is set
                // throws UninitializedPropertyAccessException naming "binding".
                if (fragmentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentBinding.expandableLayout.toggle();
                fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The check mark is set from the layout's state after the toggle, so it follows
                // isExpanded instead of flipping on its own.
                fragmentBinding.checkBox.setChecked(fragmentBinding.expandableLayout.isExpanded());
            }
            break;
        }
        case 6: {
            fragment = this.fragment;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.getViewModel().couponItemsLive.getValue()
                List fragmentGetViewModelCouponItemsLiveValue = (List) fragment.getViewModel().couponItemsLive.getValue();
                // Source 6 starts here; a null coupon list counts as empty.
                List couponItems = fragmentGetViewModelCouponItemsLiveValue == null ? kotlin.collections.EmptyList.INSTANCE : fragmentGetViewModelCouponItemsLiveValue;
                // Checks run in order: coupon selection, couponCodeLive, messageLive, then
                // pendingCodeLive. The first check that fails shows its toast and breaks out, so
                // each tap shows at most one message and starts no coroutine.
                if (couponItems.isEmpty()) {
                    Context context = fragment.requireContext();
                    ToastUtils.show(0, context, fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_select_to_gift_coupon));
                    break;
                }
                // fragment.getViewModel().couponCodeLive.getValue()
                java.lang.String fragmentGetViewModelCouponCodeLiveValue = fragment.getViewModel().couponCodeLive.getValue();
                // Null is treated as "". Example: with one coupon selected and couponCodeLive
                // null, the value becomes "" of length 0, so the receive-nickname toast shows and
                // the later checks are skipped.
                if (fragmentGetViewModelCouponCodeLiveValue == null) {
                    fragmentGetViewModelCouponCodeLiveValue = "";
                }
                if (fragmentGetViewModelCouponCodeLiveValue.length() == 0) {
                    Context context = fragment.requireContext();
                    ToastUtils.show(0, context, fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_input_receive_nickname_gift_coupon));
                    break;
                }
                // fragment.getViewModel().messageLive.getValue()
                java.lang.String fragmentGetViewModelMessageLiveValue = fragment.getViewModel().messageLive.getValue();
                if (fragmentGetViewModelMessageLiveValue == null) {
                    fragmentGetViewModelMessageLiveValue = "";
                }
                if (fragmentGetViewModelMessageLiveValue.length() == 0) {
                    Context context = fragment.requireContext();
                    ToastUtils.show(0, context, fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_input_mobile_number));
                    break;
                }
                // fragment.getViewModel().pendingCodeLive.getValue()
                java.lang.String pendingCodeLiveValue = fragment.getViewModel().pendingCodeLive.getValue();
                if (pendingCodeLiveValue == null) {
                    pendingCodeLiveValue = "";
                }
                if (pendingCodeLiveValue.length() == 0) {
                    Context context = fragment.requireContext();
                    ToastUtils.show(0, context, fragment.getString(com.cylador.foodproapp.syvavia.R.string.message_input_send_nickname_gift_coupon));
                    break;
                }
                // fragment.scope
                kotlinx.coroutines.Job fragmentScope = fragment.scope;
                // Cancelling the previous Job before launching means a second tap abandons the
                // earlier run instead of letting two runs go on at once; fragment.scope then holds
                // the new Job.
                if (fragmentScope != null) {
                    fragmentScope.cancel(null);
                }
                // The coroutine runs in the fragment's lifecycleScope, which cancels it when the
                // fragment's lifecycle is destroyed. It receives the values already checked above,
                // so later edits to the fields do not change this run.
                fragment.scope = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new GiftCouponRunCoroutine(fragment, couponItems, fragmentGetViewModelCouponCodeLiveValue, fragmentGetViewModelMessageLiveValue, pendingCodeLiveValue));
            }
            break;
        }
    }
  }
  /**
   * Returns false for every variable id, so no variable can be set through this generic path.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
