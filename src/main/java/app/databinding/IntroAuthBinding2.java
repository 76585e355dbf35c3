/*
 * Binds the phone-authentication screen: a mobile number field with a button that launches a
 * request for the normalized number, an auth number field with a confirm button, a text line shown
 * only while the view model has a toast message, and an included loading layout. Five view-model
 * LiveData values are observed in local slots 0 to 4. Each change sets its own dirty bit, and
 * executeBindings recomputes only the views whose masks include that bit, or all of them when bit
 * 0x40 or 0x80 is set; invalidateAll sets 0x80. Input flows the other way: text watchers copy
 * edits into the view model's state flows, and clicks are routed by id to onItemClick, which
 * checks the input and launches the fragment's coroutines.
 */
package app.databinding;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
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

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.bridge.AppUtils;
import app.coroutine2.ActionCoroutine;
import app.callback.DialogCallback;
import app.dialog.DialogHelper;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;
import com.cylador.foodproapp.syvavia.ui.intro.auth.PhoneNumberSaveCoroutine;

public final class IntroAuthBinding2 extends IntroAuthBinding implements ItemClickCallback, ItemTextListener {
    /**
     * The root layout (index 0) includes the layout tagged loading, which is bound into slot 7 of
     * the eleven-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id that have no bindings of their own, placed in slots 8 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView confirmButton;
    public final EditText authNumberInput;
    public final TextView timerText;
    public final TextView mobileClearButton;
    public final EditText mobileInput;
    /**
     * Binding of the included loading layout; invalidation, lifecycle owner, pending state and
     * execution are all forwarded to it.
     */
    public final ToggleLayoutBinding loadingBinding;

    /**
     * The listeners carry the ids that onItemTextChanged and onItemClick switch on: 1 for the root
     * view, 2 for the mobile field, 3 for the clear button, 4 for the auth number field and 5 for
     * the confirm button.
     */
    public final TextChangeListener authTextListener;
    public final ItemClickListener clearClickListener;
    public final TextChangeListener mobileTextListener;
    public final ItemClickListener mobileClickListener;
    public final ItemClickListener confirmClickListener;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"loading"}, new int[]{7}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.icon_back, 9);
        sViewsWithIds.put(R.id.text_title, 10);
    }

    public IntroAuthBinding2(View root) {
        this(root, mapBindings(null, root, 11, INCLUDES, sViewsWithIds));
    }

    private IntroAuthBinding2(View root, Object[] bindings) {
        super(null, root, (View) bindings[1]);
        // All bits are set until invalidateAll at the end of the constructor replaces them with
        // 0x80.
        this.mDirtyFlags = -1L;

        rootView.setTag(null);

        // When the included binding is present in the array, it is registered as contained in this
        // binding.
        loadingBinding = (ToggleLayoutBinding) bindings[7];
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }

        mobileInput = (EditText) bindings[2];
        mobileInput.setTag(null);

        mobileClearButton = (TextView) bindings[3];
        mobileClearButton.setTag(null);

        authNumberInput = (EditText) bindings[4];
        authNumberInput.setTag(null);

        timerText = (TextView) bindings[5];
        timerText.setTag(null);

        confirmButton = (TextView) bindings[6];
        confirmButton.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // listeners
        mobileClickListener = new ItemClickListener(this, 1);
        clearClickListener = new ItemClickListener(this, 3);

        authTextListener = new TextChangeListener(4, 0, this);
        mobileTextListener = new TextChangeListener(2, 0, this);

        confirmClickListener = new ItemClickListener(this, 5);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 drives the listener wiring and is part of every value mask, so a full
            // invalidation rebuilds all views and attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        // The included loading layout is invalidated too, so it is rebound in the same pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** The layout's variables are set on the fields (viewModel, authFragment): no variable id is known here. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, this binding still counts as pending while the included
        // loading layout has work.
        return loadingBinding.hasPendingBindings();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0. Slot n sets bit 1 << n (0 loading, 1 authId, 2
        // processing, 3 toastMessage, 4 errorMessage), and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                LiveData loadingLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData authIdLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData processingLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData toastMessageLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4:
                LiveData errorMessageLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
        }
        // Any other slot or field id leaves the flags unchanged and requests nothing.
        return false;
    }

    @Override
    public final void onItemTextChanged(int textId, Editable edit) {
        // Id 2 comes from the mobile field and id 4 from the auth number field.
        switch (textId) {
            case 2: {
                AuthViewModel viewModel = this.viewModel;
                // With no view model or no editable, the edit is dropped.
                if (viewModel != null) {
                    MutableStateFlow authIdState = viewModel.authIdState;
                    if (edit != null) {
                        String string = edit.toString();
                        // Writes only when the text differs from the current state, so text the
                        // binding set itself is not written back as the same string.
                        if (string != null && !Intrinsics.areEqual(authIdState.getValue(), string)) {
                            authIdState.setValue(string);
                        }
                    }
                }
                break;
            }

            case 4: {
                AuthViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The auth number field's text is stored in the errorMessage flow, and
                    // errorMessageLive is what case 5 of onItemClick reads back as the code.
                    MutableStateFlow errorMessage = viewModel.errorMessage;
                    if (edit != null) {
                        String string = edit.toString();
                        if (string != null && !Intrinsics.areEqual(errorMessage.getValue(), string)) {
                            errorMessage.setValue(string);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClick(int actionId) {
        switch (actionId) {
            // A click on the root view defers to the fragment's login-state check.
            case 1: {
                IntroAuthenticationFragment authFragment = this.authFragment;
                if (authFragment != null) {
                    authFragment.checkLoginState();
                    return;
                }
                // Without a fragment, any click falls through and is ignored.
                break;
            }
            case 3: {
                IntroAuthenticationFragment authFragment = this.authFragment;
                if (authFragment != null) {
                    // A null value becomes an empty string before normalizing; an empty result
                    // shows an alert asking for the mobile number and starts nothing.
                    String value = authFragment.getViewModel().authIdLive.getValue();
                    String mobile = AppUtils.normalizePhoneNumber(value != null ? value : "");
                    if (mobile.length() == 0) {
                        Context requireContext = authFragment.requireContext();
                        String getString = authFragment.getString(R.string.message_input_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(getString, "getString(...)");
                        DialogHelper.showAlert(requireContext, null, getString, null, null, true, false, new DialogCallback(5), 154);
                        return;
                    }
                    // The fragment keeps one job in activityLauncher, and the previous job is
                    // cancelled before the new launch. Only the latest request therefore keeps
                    // running, inside the fragment's lifecycle scope.
                    Job job = authFragment.activityLauncher;
                    if (job != null) {
                        job.cancel(null);
                    }
                    authFragment.activityLauncher = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(authFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ActionCoroutine(authFragment, mobile, null, 26));
                    return;
                }
                break;
            }
            case 5: {
                IntroAuthenticationFragment authFragment = this.authFragment;
                if (authFragment != null) {
                    Context requireContext = authFragment.requireContext();
                    ViewDataBinding binding = authFragment.binding;
                    if (binding == null) {
                        // The fragment's binding is a Kotlin lateinit property, so reading it
                        // before assignment throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The keyboard is hidden through the root view's window token before the code
                    // is checked.
                    AppUtils.hideKeyboard(requireContext, binding.getRoot().getWindowToken());

                    String value = authFragment.getViewModel().errorMessageLive.getValue();
                    String string = "";
                    String code = value != null
                            ? value
                            : string;

                    // An empty code shows an alert asking for the auth number. Otherwise the same
                    // cancel-then-launch step as case 3 starts the save coroutine with the code.
                    if (code.length() == 0) {
                        Context requireContext2 = authFragment.requireContext();
                        String message = authFragment.getString(R.string.message_input_auth_number);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogHelper.showAlert(requireContext2, null, message, null, null, true, false, new DialogCallback(5), 218);
                        return;
                    }
                    Job job = authFragment.activityLauncher;
                    if (job != null) {
                        job.cancel(null);
                    }
                    authFragment.activityLauncher = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(authFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PhoneNumberSaveCoroutine(authFragment, code));
                    return;
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits raised during this
            // pass schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AuthViewModel viewModel = this.viewModel;

        Boolean loading;
        String authId;
        boolean authIdNotEmpty;
        boolean authIdNull;
        LiveData processingLive;
        Boolean processing;
        boolean isProcessing;
        String confirmButton1;
        String toastMessage;
        boolean toastMessageNull;
        boolean toastMessageNotEmpty;
        String authText;
        boolean authTextNull;

        // 0xdf is all five LiveData bits plus 0x40 and 0x80. Each block below uses its own bit
        // plus 0xc0; for example, loading uses 0xc1.
        if ((dirtyFlags & 0xdfL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData loadingLive = null;
                if (viewModel != null) {
                    loadingLive = viewModel.loadingLive;
                }
                // Slot 0 is registered again on each recompute, so observation follows the current
                // view model's LiveData; a null view model registers null.
                updateLiveDataRegistration(0, loadingLive);

                if (loadingLive != null) {
                    loading = (Boolean) loadingLive.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }

            // 0xc6 includes the processing bit 0x4 because authIdNotEmpty feeds the clear button's
            // enabled state, which also depends on processing.
            long authIdDirty = dirtyFlags & 0xc6L;
            if (authIdDirty != 0L) {
                LiveData authIdLive = null;
                if (viewModel != null) {
                    authIdLive = viewModel.authIdLive;
                }
                updateLiveDataRegistration(1, authIdLive);

                if (authIdLive != null) {
                    authId = (String) authIdLive.getValue();
                } else {
                    authId = null;
                }

                boolean inputEmpty = TextUtils.isEmpty(authId);
                authIdNotEmpty = !inputEmpty;
                if (authIdDirty != 0L) {
                    if (!inputEmpty) {
                        // 0x200 records a non-empty number and later causes the processing value
                        // to be read for the clear button; 0x100 marks the empty case.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Whether the number is null matters only for the mobile field's text, so it is
                // computed only when 0xc2 is set.
                long authIdTextDirty = dirtyFlags & 0xc2L;
                if (authIdTextDirty != 0L) {
                    authIdNull = authId == null;
                    if (authIdTextDirty != 0L) {
                        if (authIdNull) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                } else {
                    authIdNull = false;
                }
            } else {
                authId = null;
                authIdNull = false;
                authIdNotEmpty = false;
            }

            long processingDirty = dirtyFlags & 0xc4L;
            if (processingDirty != 0L) {
                if (viewModel != null) {
                    processingLive = viewModel.processingLive;
                } else {
                    processingLive = null;
                }
                updateLiveDataRegistration(2, processingLive);

                if (processingLive != null) {
                    processing = (Boolean) processingLive.getValue();
                } else {
                    processing = null;
                }
                // A null or missing processing value unboxes to false.
                isProcessing = ViewDataBinding.safeUnbox(processing);

                if (processingDirty != 0L) {
                    if (isProcessing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: processing true gives word_complete_auth and, below, an enabled confirm
                // button. False gives the first-request text and a disabled button.
                confirmButton1 = isProcessing
                        ? this.confirmButton.getResources().getString(R.string.word_complete_auth)
                        : this.confirmButton.getResources().getString(R.string.message_first_mobile_authentication_request);
            } else {
                confirmButton1 = null;
                processingLive = null;
                processing = null;
                isProcessing = false;
            }

            long toastDirty = dirtyFlags & 0xc8L;
            if (toastDirty != 0L) {
                LiveData toastMessageLive = null;
                if (viewModel != null) {
                    toastMessageLive = viewModel.toastMessageLive;
                }
                updateLiveDataRegistration(3, toastMessageLive);

                if (toastMessageLive != null) {
                    toastMessage = (String) toastMessageLive.getValue();
                } else {
                    toastMessage = null;
                }

                // A null message later becomes empty text. TextUtils.isEmpty treats null and empty
                // alike, so either one hides the timer text.
                toastMessageNull = toastMessage == null;
                boolean isEmpty = TextUtils.isEmpty(toastMessage);

                if (toastDirty != 0L) {
                    if (toastMessageNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                toastMessageNotEmpty = !isEmpty;
            } else {
                toastMessage = null;
                toastMessageNotEmpty = false;
                toastMessageNull = false;
            }

            long errorDirty = dirtyFlags & 0xd0L;
            if (errorDirty != 0L) {
                LiveData errorMessageLive = null;
                if (viewModel != null) {
                    errorMessageLive = viewModel.errorMessageLive;
                }
                updateLiveDataRegistration(4, errorMessageLive);

                // The errorMessage LiveData supplies the auth number field's text.
                if (errorMessageLive != null) {
                    authText = (String) errorMessageLive.getValue();
                } else {
                    authText = null;
                }

                authTextNull = authText == null;

                if (errorDirty != 0L) {
                    if (authTextNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                authText = null;
                authTextNull = false;
            }
        } else {
            confirmButton1 = null;
            authId = null;
            loading = null;
            processingLive = null;
            processing = null;
            toastMessage = null;
            authText = null;
            toastMessageNotEmpty = false;
            isProcessing = false;
            toastMessageNull = false;
            authTextNull = false;
            authIdNull = false;
            authIdNotEmpty = false;
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            if (authIdNull) {
                // setText receives an empty string rather than null when no number is set.
                authId = "";
            }
        } else {
            authId = null;
        }

        boolean areaEnabled;
        // Only a non-empty number needs the processing value. Slot 2 is read and registered again
        // here, so it is observed even when only the authId bit triggered this pass and the
        // processing block above was skipped.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                processingLive = viewModel.processingLive;
            }
            updateLiveDataRegistration(2, processingLive);
            // When processingLive is null, the earlier processing value is used, and null unboxes
            // to false. Example: any non-empty number with processing false or unknown gives
            // areaEnabled true; with processing true it gives false.
            boolean processingNow = ViewDataBinding.safeUnbox(processingLive != null ? (Boolean) processingLive.getValue() : processing);
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (processingNow) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            areaEnabled = !processingNow;
        } else {
            areaEnabled = false;
        }

        long authTextDirty = dirtyFlags & 0xd0L;
        if (authTextDirty != 0L) {
            if (authTextNull) {
                authText = "";
            }
        } else {
            authText = null;
        }

        long toastTextDirty = dirtyFlags & 0xc8L;
        // A null toast message is shown as empty text.
        String toastText = toastTextDirty != 0L ? (toastMessageNull ? "" : toastMessage) : null;

        long clearDirty = dirtyFlags & 0xc6L;
        // the request button is enabled only for a non-empty number while no request is running
        if (clearDirty == 0L || !authIdNotEmpty) {
            areaEnabled = false;
        }

        // Listeners and text watchers are attached only on a full invalidation, not on every value
        // change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.rootView.setOnClickListener(mobileClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, this.mobileTextListener, null);
            this.mobileClearButton.setOnClickListener(clearClickListener);
            TextViewBindingAdapter.setTextWatcher(this.authNumberInput, null, null, this.authTextListener, null);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            // The loading flag is passed to the included layout as a Boolean that may be null.
            loadingBinding.setChecked(loading);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, authId);
        }

        if (clearDirty != 0L) {
            // The clear button fires click id 3, which launches the request with the number; its
            // enabled state follows areaEnabled.
            BindingAdaptersKt.setEnabledState(this.mobileClearButton, areaEnabled);
        }

        if (authTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.authNumberInput, authText);
        }

        if (toastTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.timerText, toastText);
            // timerText shows the toast message and is visible only while that message is
            // non-empty.
            BindingAdaptersKt.setVisible(this.timerText, toastMessageNotEmpty);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            this.confirmButton.setEnabled(isProcessing);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButton1);
        }

        // Runs the included layout's pending bindings after this one, so setChecked takes effect
        // in the same pass.
        executeBindingsOn(this.loadingBinding);
    }
}
