/*
 * Binds the point-identification screen: three agreement check rows, three links to terms pages,
 * an identification status line, an identify button and an included loading layout. The
 * constructor maps the view tree into fields and gives each clickable view a listener that carries
 * a numeric source id. Every click comes back to onItemClick, which switches on that id to toggle
 * an agreement flow, open a web page, start identification or finish the activity. Observed
 * LiveData and StateFlow values set bits in mDirtyFlags through onFieldChange, and executeBindings
 * reads those bits to decide which views to refresh.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResultLauncher;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.coroutine2.ResumableTask;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel;
// The identification page opens in the web screen (case 8)
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;
import com.lantevik.utils.LLog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

public final class PointIdentificationBinding extends IdentificationBinding implements ItemClickCallback {

    /**
     * Describes one included layout, the loading layout at binding slot 13 under the root at slot
     * 0. The 20 passed in is the total slot count, and it must match the count given to
     * mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 19; mapBindings fills those slots, but no field in this
     * class reads them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mChargePointRow;
    public final CheckedTextView mChargePointCheck;
    public final View mChargePointTermsRow;
    public final ConstraintLayout mSmallChangePointRow;
    public final CheckedTextView mSmallChangePointCheck;
    public final View mChangePointTermsRow;
    public final ConstraintLayout mPrivatePolicyRow;
    public final CheckedTextView mPrivatePolicyCheck;
    public final View mPrivacyStatementsRow;
    public final TextView mIdentificationStatus;
    public final TextView mIdentifyButton;
    public final ToggleLayoutBinding mLoadingLayout;
    /**
     * The nine listeners below differ only in the source id they pass to onItemClick. The id, not
     * the field, decides what a click does.
     */
    public final ItemClickListener mSmallChangeToggleListener;
    public final ItemClickListener mPrivatePolicyToggleListener;
    public final ItemClickListener mChargeToggleListener;
    public final ItemClickListener mNiceAuthListener;
    public final ItemClickListener mChangeTermsListener;
    public final ItemClickListener mPrivacyTermsListener;
    public final ItemClickListener mBackListener;
    public final ItemClickListener mChargeTermsListener;
    public final ItemClickListener mIdentifyListener;
    /**
     * Bits 0 to 5 (1, 2, 4, 8, 16, 32) mark a changed observable. 0x100 marks a full refresh.
     * executeBindings also ORs in 0x200 to 0x1000 during a single pass.
     */
    public long mDirtyFlags;

    static {
        // The included-layout and id tables are built once per class and shared by every instance.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{13}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.icon_back, 15);
        sViewsWithIds.put(R.id.text_title, 16);
        sViewsWithIds.put(R.id.icon_arrow_charge_point_terms, 17);
        sViewsWithIds.put(R.id.icon_arrow_small_change_point_terms, 18);
        sViewsWithIds.put(R.id.icon_arrow_private_policy_terms, 19);
    }

    /**
     * Public entry point: walks the inflated root once and collects the slot array that the
     * private constructor casts by index.
     */
    public PointIdentificationBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index must match the order mapBindings used. For example, slot 13 must hold the
     * loading binding, or the cast fails.
     */
    private PointIdentificationBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1]);
        // Starting with every bit set means nothing is skipped before invalidateAll narrows the
        // flags to 0x100.
        mDirtyFlags = -1L;
        Button.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        mLoadingLayout = (ToggleLayoutBinding) bindings[13];
        // the included layout reports its changes to this binding
        setContainedBinding(mLoadingLayout);
        mPrivacyStatementsRow = (View) bindings[10];
        mPrivacyStatementsRow.setTag(null);
        mIdentificationStatus = (TextView) bindings[11];
        mIdentificationStatus.setTag(null);
        mIdentifyButton = (TextView) bindings[12];
        mIdentifyButton.setTag(null);
        mChargePointRow = (ConstraintLayout) bindings[2];
        mChargePointRow.setTag(null);
        mChargePointCheck = (CheckedTextView) bindings[3];
        mChargePointCheck.setTag(null);
        mChargePointTermsRow = (View) bindings[4];
        mChargePointTermsRow.setTag(null);
        mSmallChangePointRow = (ConstraintLayout) bindings[5];
        mSmallChangePointRow.setTag(null);
        mSmallChangePointCheck = (CheckedTextView) bindings[6];
        mSmallChangePointCheck.setTag(null);
        mChangePointTermsRow = (View) bindings[7];
        mChangePointTermsRow.setTag(null);
        mPrivatePolicyRow = (ConstraintLayout) bindings[8];
        mPrivatePolicyRow.setTag(null);
        mPrivatePolicyCheck = (CheckedTextView) bindings[9];
        mPrivatePolicyCheck.setTag(null);
        setRootTag(root);
        // Listeners are created after all view fields are assigned, because the click handlers
        // read those fields.
        mSmallChangeToggleListener = new ItemClickListener(this, 4);
        mPrivatePolicyToggleListener = new ItemClickListener(this, 6);
        mChargeToggleListener = new ItemClickListener(this, 2);
        mNiceAuthListener = new ItemClickListener(this, 8);
        mChangeTermsListener = new ItemClickListener(this, 5);
        mPrivacyTermsListener = new ItemClickListener(this, 7);
        mBackListener = new ItemClickListener(this, 1);
        mChargeTermsListener = new ItemClickListener(this, 3);
        mIdentifyListener = new ItemClickListener(this, 9);
        // Schedules the first full bind, which attaches every listener (bit 0x100) and fills every
        // view.
        invalidateAll();
    }

    /**
     * Runs the action for the clicked view's source id. Each branch reads activity or presenter
     * fresh and does nothing when that field is null.
     */
    @Override
    public final void onItemClick(int sourceId) {
        boolean isChecked;
        switch (sourceId) {
            // Back: reports RESULT_CANCELED before finish so the caller can tell the screen was
            // left without identifying.
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
                return;
            }
            // Toggles the first agreement. It reads the current StateFlow value, negates it and
            // writes only when the mutable flow differs. The value must be a non-null Boolean
            // because it is unboxed. For example, a current value of false writes true.
            case 2: {
                IdentificationViewModel viewModel = this.presenter;
                if (viewModel != null) {
                    StateFlow agreedState = viewModel.getFirstAgreeState();
                    if (agreedState != null) {
                        isChecked = !(Boolean) agreedState.getValue();
                        MutableStateFlow checkedState = viewModel.getFirstAgreeFlow();
                        // Skipping an equal write leaves the mutable flow untouched, so a
                        // same-value click does not touch it.
                        if (((Boolean) checkedState.getValue()).booleanValue() != isChecked) {
                            checkedState.setValue(isChecked);
                        }
                    }
                }
                return;
            }
            // Opens the charge point terms page, reading the title and URL from the row view's
            // resources.
            case 3: {
                IdentificationActivity activity = this.activity;
                if (activity != null) {
                    View view = mChargePointTermsRow;
                    activity.openWebPage(
                            view.getResources().getString(R.string.word_charge_point_terms),
                            view.getResources().getString(R.string.charge_point_terms_url)
                    );
                }
                return;
            }
            // The same toggle as source id 2, applied to the second agreement pair of flows.
            case 4: {
                IdentificationViewModel viewModel = this.presenter;
                if (viewModel != null) {
                    StateFlow agreedState = viewModel.getSecondAgreeState();
                    if (agreedState != null) {
                        isChecked = !(Boolean) agreedState.getValue();
                        MutableStateFlow checkedState = viewModel.getSecondAgreeFlow();
                        if (((Boolean) checkedState.getValue()).booleanValue() != isChecked) {
                            checkedState.setValue(isChecked);
                        }
                    }
                }
                return;
            }
            // The same as source id 3, using the change point terms strings.
            case 5: {
                IdentificationActivity activity = this.activity;
                if (activity != null) {
                    View view = mChangePointTermsRow;
                    activity.openWebPage(
                            view.getResources().getString(R.string.word_change_point_terms),
                            view.getResources().getString(R.string.changes_point_terms_url)
                    );
                }
                return;
            }
            // The same toggle as source id 2, applied to the third agreement. Here the state
            // getter returns a MutableStateFlow.
            case 6: {
                IdentificationViewModel viewModel = this.presenter;
                if (viewModel != null) {
                    MutableStateFlow agreedState = viewModel.getThirdAgreeState();
                    if (agreedState != null) {
                        isChecked = !(Boolean) agreedState.getValue();
                        MutableStateFlow checkedState = viewModel.getThirdAgreeFlow();
                        if (((Boolean) checkedState.getValue()).booleanValue() != isChecked) {
                            checkedState.setValue(isChecked);
                        }
                    }
                }
                return;
            }
            // The same as source id 3, using the privacy statement strings.
            case 7: {
                IdentificationActivity activity = this.activity;
                if (activity != null) {
                    View view = mPrivacyStatementsRow;
                    activity.openWebPage(
                            view.getResources().getString(R.string.word_privacy_statements),
                            view.getResources().getString(R.string.privacy_statements_url)
                    );
                }
                return;
            }
            // Starts identification by launching WebActivity through the activity's result
            // launcher, so the outcome returns to the activity's result callback.
            case 8: {
                IdentificationActivity activity = this.activity;
                if (activity != null) {
                    ActivityResultLauncher launcher = activity.getNiceAuthLauncher();
                    String title = activity.getString(R.string.word_identification);
                    String url = activity.getString(R.string.nice_auth_url);
                    Intent intent = new Intent(activity, WebActivity.class);
                    // KIND, TITLE and URL are the extras this screen passes to WebActivity. The
                    // key strings must match what WebActivity reads.
                    intent.putExtra("KIND", "NiceIdentification");
                    intent.putExtra("TITLE", title);
                    intent.putExtra("URL", url);
                    launcher.launch(intent);
                }
                return;
            }
            // Identify: runs only when the activity, the presenter, an agreements value and an
            // identification result are all present. Otherwise the click does nothing.
            case 9: {
                IdentificationActivity activity = this.activity;
                IdentificationViewModel viewModel = this.presenter;
                if (activity != null && viewModel != null) {
                    LiveData agreementState = viewModel.getAgreements();
                    if (agreementState != null) {
                        Boolean isAgreed = (Boolean) agreementState.getValue();
                        LiveData identificationState = viewModel.getIdentification();
                        if (identificationState != null) {
                            NiceIdentification niceIdentification = (NiceIdentification) identificationState.getValue();
                            if (isAgreed != null && niceIdentification != null) {
                                try {
                                    Job job = activity.job;
                                    // Cancels any earlier identification job first, so at most one
                                    // such job stored in activity.job runs at a time.
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    // Runs the task in the activity's lifecycle scope, so it is
                                    // cancelled when the activity's lifecycle is destroyed.
                                    activity.job = BuildersKt.launch(
                                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
                                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(11, activity, isAgreed, niceIdentification)
                                    );
                                } catch (Throwable throwable) {
                                    // A failure while cancelling or launching is logged and
                                    // swallowed, so the click never throws.
                                    LLog.e(throwable);
                                }
                            }
                        }
                    }
                }
            }
            // Source id 9 falls through to here, as does any id from 10 upward. Either way,
            // nothing further happens.
            default:
                return;
        }
    }

    /**
     * Refreshes only the views whose dirty bits are set, then lets the included loading layout run
     * its own pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IdentificationViewModel viewModel = this.presenter;
        String identificationStatusText = null;
        boolean chargeToggleState = false;
        boolean smallChangeToggleState = false;
        Boolean loadingState = null;
        boolean identifyActivateState = false;
        boolean isIdentified = false;
        boolean isAgreed = false;
        boolean privatePolicyToggleState = false;

        // 0x1bf covers bits 0 to 5 plus 0x80 and 0x100. For example, after invalidateAll the flags
        // are 0x100, so every section below runs.
        if ((0x1bfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData loadingField = null;
                if (viewModel != null) loadingField = viewModel.isLoading();
                // Registration id 0 ties this LiveData to onFieldChange case 0, and registering
                // again also drops an observer on a previously held LiveData.
                updateLiveDataRegistration(0, loadingField);
                if (loadingField != null) loadingState = (Boolean) loadingField.getValue();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                StateFlow agreedField = null;
                if (viewModel != null) agreedField = viewModel.getFirstAgreeState();
                // StateFlow registrations 1 to 3 work like the LiveData ones, and safeUnbox turns
                // a null value into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, agreedField);
                if (agreedField != null) {
                    Boolean agreedState = (Boolean) agreedField.getValue();
                    chargeToggleState = safeUnbox(agreedState);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                StateFlow agreedField = null;
                if (viewModel != null) agreedField = viewModel.getSecondAgreeState();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, agreedField);
                if (agreedField != null) {
                    Boolean agreedState = (Boolean) agreedField.getValue();
                    smallChangeToggleState = safeUnbox(agreedState);
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableStateFlow agreedField = null;
                if (viewModel != null) agreedField = viewModel.getThirdAgreeState();
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, agreedField);
                if (agreedField != null) {
                    Boolean agreedState = (Boolean) agreedField.getValue();
                    privatePolicyToggleState = safeUnbox(agreedState);
                }
            }
            // The status text and the button's enabled state both depend on the identified flag,
            // so it is read when either its own bit (32) or the agreement bit (16) changed.
            if ((dirtyFlags & 0x1b0L) != 0) {
                Boolean isIdentifiedState;
                LiveData isIdentifiedField = null;
                if (viewModel != null) isIdentifiedField = viewModel.isIdentified();
                updateLiveDataRegistration(5, isIdentifiedField);
                if (isIdentifiedField != null) isIdentifiedState = (Boolean) isIdentifiedField.getValue();
                else isIdentifiedState = null;
                isIdentified = safeUnbox(isIdentifiedState);
                // Adds 0x400 or 0x200 to the local copy only; the status text itself comes from
                // isIdentified directly.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (isIdentified) dirtyFlags |= 0x400L;
                    else dirtyFlags |= 0x200L;
                }
                // 0x1000 is set only when identified, and it gates reading the agreements below.
                // Unidentified passes get 0x800 and never read agreements.
                if ((dirtyFlags & 0x1b0L) != 0) {
                    if (isIdentified) dirtyFlags |= 0x1000L;
                    else dirtyFlags |= 0x800L;
                }
                // Both branches use the same view's resources; only the string id depends on the
                // identified flag.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    Resources resources;
                    if (isIdentified) resources = mIdentificationStatus.getResources();
                    else resources = mIdentificationStatus.getResources();
                    int stringId;
                    if (isIdentified) stringId = R.string.word_complete_identification;
                    else stringId = R.string.word_do_identification_need;
                    identificationStatusText = resources.getString(stringId);
                }
            }
        }
        // Reading agreements under bit 0x1000 also registers it as id 4, so later changes to it
        // are observed only once the user is identified.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData agreementState = null;
            if (viewModel != null) agreementState = viewModel.getAgreements();
            updateLiveDataRegistration(4, agreementState);
            isAgreed = safeUnbox(agreementState != null ? (Boolean) agreementState.getValue() : null);
        }
        // The button is enabled only when identified and agreed. For example, identified true with
        // agreements true gives true, while identified false gives false regardless.
        if ((dirtyFlags & 0x1b0L) != 0) {
            if (!isIdentified) isAgreed = false;
            identifyActivateState = isAgreed;
        }

        // Listeners depend on nothing observable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            Button.setOnClickListener(mBackListener);
            mPrivacyStatementsRow.setOnClickListener(mPrivacyTermsListener);
            mIdentificationStatus.setOnClickListener(mNiceAuthListener);
            mIdentifyButton.setOnClickListener(mIdentifyListener);
            mChargePointRow.setOnClickListener(mChargeToggleListener);
            mChargePointTermsRow.setOnClickListener(mChargeTermsListener);
            mSmallChangePointRow.setOnClickListener(mSmallChangeToggleListener);
            mChangePointTermsRow.setOnClickListener(mChangeTermsListener);
            mPrivatePolicyRow.setOnClickListener(mPrivatePolicyToggleListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Passes the boxed loading value straight through, so a null value reaches the
            // included layout unchanged.
            mLoadingLayout.setChecked(loadingState);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The status text goes through the HTML text adapter rather than a plain setText.
            BindingAdaptersKt.setHtmlText(mIdentificationStatus, identificationStatusText);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            BindingAdaptersKt.setEnabledState(mIdentifyButton, identifyActivateState);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            mChargePointCheck.setChecked(chargeToggleState);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            mSmallChangePointCheck.setChecked(smallChangeToggleState);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            mPrivatePolicyCheck.setChecked(privatePolicyToggleState);
        }
        // Must run last so the included layout applies its own changes in the same frame.
        executeBindingsOn(mLoadingLayout);
    }

    /**
     * Reports pending work when either this binding or the included loading layout has dirty
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (mLoadingLayout.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets the flags to 0x100 rather than OR-ing them in, since a full refresh covers every other
     * bit, and invalidates the included layout too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes an observed change by the registration id used in executeBindings. An unknown id
     * returns false, and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData) object, fieldId);
            case 1:
                return onChangeChargePointAgreed((StateFlow) object, fieldId);
            case 2:
                return onChangeSmallChangePointAgreed((StateFlow) object, fieldId);
            case 3:
                return onChangePrivacyPolicyAgreed((StateFlow) object, fieldId);
            case 4:
                return onChangeAgreement((LiveData) object, fieldId);
            case 5:
                return onChangeIsIdentified((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each change handler marks the bit 1 shifted by its registration id (1, 2, 4, 8, 16, 32), but
     * only for fieldId 0, meaning the whole value changed.
     */
    private boolean onChangeIsLoading(LiveData isLoadingField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChargePointAgreed(StateFlow chargePointAgreedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSmallChangePointAgreed(StateFlow smallChangePointAgreedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivacyPolicyAgreed(StateFlow privacyPolicyAgreedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreement(LiveData agreementField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsIdentified(LiveData isIdentifiedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the included layout's LiveData also follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Returns false for every id, so no variable is stored through this call.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
