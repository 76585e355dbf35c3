/*
 * Concrete binding for the payment point agreement sheet, adding an all-toggle, three agreement
 * toggle rows, three policy link rows and a submit control to the views PointAgreementBinding
 * already holds. Clicks reach onItemClick through ItemClickListener objects tagged with source ids
 * 1 to 8, which either write the viewModel's MutableStateFlows or call the agreement fragment.
 * Changes in the observed StateFlows and the canProceed LiveData come back through onFieldChange,
 * which sets bits in mDirtyFlags. executeBindings then takes and clears those bits and pushes the
 * new values into the checked views and the submit control. mDirtyFlags is read and changed under
 * the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.AgreementViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public final class PolicyAgreementBinding extends PointAgreementBinding implements ItemClickCallback {
    /**
     * Maps the ids of views that take no binding expressions to their slots 12 to 19 in the array
     * mapBindings returns.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 before
     * any pass runs. Bits 1, 2, 4 and 8 mark the marketing, terms and privacy flows and canProceed
     * as changed; 64 marks a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final CheckedTextView checkAll2;
    public final View openProvideOtherRow;
    public final View checkFirstAgreement;
    public final View checkSecondAgreement;
    public final View checkThirdAgreement;
    public final View openElectronicFinanceRow;
    public final View openCollectPrivacyRow;
    public final ItemClickListener secondToggleListener;
    public final ItemClickListener openElectronicFinanceListener;
    public final ItemClickListener toggleAllListener;
    public final ItemClickListener openProvideOtherListener;
    public final ItemClickListener toggleFirstListener;
    public final ItemClickListener toggleThirdListener;
    public final ItemClickListener openCollectPrivacyListener;
    public final ItemClickListener submitListener;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.drag_top, 12);
        sViewIdMap.put(R.id.divider_top_expandable_mobile_agreement, 13);
        sViewIdMap.put(R.id.icon_policy_electronic_finance, 14);
        sViewIdMap.put(R.id.barrier_policy_electronic_finance, 15);
        sViewIdMap.put(R.id.icon_policy_collect_privacy, 16);
        sViewIdMap.put(R.id.barrier_policy_collect_privacy, 17);
        sViewIdMap.put(R.id.icon_policy_provide_other, 18);
        sViewIdMap.put(R.id.barrier_policy_provide_other, 19);
    }

    public PolicyAgreementBinding(View root) {
        // Finds 20 views under root: slots 12 to 19 by the ids in sViewIdMap, the rest by binding
        // tags.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewIdMap));
    }

    private PolicyAgreementBinding(View root, Object[] bindings) {
        // Hands slots 11, 3, 2 and 4 to PointAgreementBinding; the setTag calls below reach them
        // through its titleText, checkAll, checkTerms and checkMarketing fields.
        super(null, root, (TextView) bindings[11], (CheckedTextView) bindings[3], (CheckedTextView) bindings[2], (CheckedTextView) bindings[4]);

        Barrier barrierPolicyCollectPrivacy = (Barrier) bindings[17];
        Barrier barrierPolicyElectronicFinance = (Barrier) bindings[15];
        Barrier barrierPolicyProvideOther = (Barrier) bindings[19];
        View dividerTopExpandableMobileAgreementRaw = (View) bindings[13];
        View dragTopRaw = (View) bindings[12];
        ImageView iconPolicyElectronicFinanceRaw = (ImageView) bindings[14];
        ImageView iconPolicyCollectPrivacyRaw = (ImageView) bindings[16];
        ImageView iconPolicyProvideOtherRaw = (ImageView) bindings[18];
        // Clears the binding tags that mapBindings used to find these views, so none keeps a
        // leftover tag.
        titleText.setTag(null);
        checkAll.setTag(null);
        checkTerms.setTag(null);
        checkMarketing.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        checkAll2 = (CheckedTextView) bindings[1];
        checkAll2.setTag(null);
        openProvideOtherRow = (View) bindings[10];
        openProvideOtherRow.setTag(null);
        checkFirstAgreement = (View) bindings[5];
        checkFirstAgreement.setTag(null);
        checkSecondAgreement = (View) bindings[6];
        checkSecondAgreement.setTag(null);
        checkThirdAgreement = (View) bindings[7];
        checkThirdAgreement.setTag(null);
        openElectronicFinanceRow = (View) bindings[8];
        openElectronicFinanceRow.setTag(null);
        openCollectPrivacyRow = (View) bindings[9];
        openCollectPrivacyRow.setTag(null);
        // Links root to this binding so the binding can be looked up from that view later.
        setRootTag(root);

        // Each listener forwards its click to onItemClick with the fixed id given here, and the
        // ids must match the switch cases there: 1 all, 2 terms, 3 privacy, 4 marketing, 5 to 7
        // policy pages, 8 submit.
        secondToggleListener = new ItemClickListener(this, 3);
        openElectronicFinanceListener = new ItemClickListener(this, 5);
        toggleAllListener = new ItemClickListener(this, 1);
        openProvideOtherListener = new ItemClickListener(this, 7);
        toggleFirstListener = new ItemClickListener(this, 2);
        toggleThirdListener = new ItemClickListener(this, 4);
        openCollectPrivacyListener = new ItemClickListener(this, 6);
        submitListener = new ItemClickListener(this, 8);
        // Requests the first pass with bit 64, which attaches these listeners and reads every
        // observed value.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                AgreementViewModel vm = this.viewModel;
                if (vm != null) {
                    // Atomically mark all three agreements as accepted
                    MutableStateFlow termsAgreed = vm.termsAgreed;
                    Object current;
                    boolean agreed;
                    // compareAndSet succeeds only if no one changed the flow since getValue;
                    // otherwise the loop reads again. The all-toggle only ever writes true: with
                    // terms, privacy and marketing at true, false, false, a tap leaves all three
                    // true and never clears any.
                    do {
                        current = termsAgreed.getValue();
                        agreed = (Boolean) current;
                        if (!agreed) {
                            agreed = true;
                        }
                    } while (!termsAgreed.compareAndSet(current, agreed));
                    MutableStateFlow privacyAgreed = vm.privacyAgreed;
                    do {
                        current = privacyAgreed.getValue();
                        agreed = (Boolean) current;
                        if (!agreed) {
                            agreed = true;
                        }
                    } while (!privacyAgreed.compareAndSet(current, agreed));
                    MutableStateFlow marketingAgreed = vm.marketingAgreed;
                    do {
                        current = marketingAgreed.getValue();
                        agreed = (Boolean) current;
                        if (!agreed) {
                            agreed = true;
                        }
                    } while (!marketingAgreed.compareAndSet(current, agreed));
                }
                break;
            }
            case 2: {
                AgreementViewModel vm = this.viewModel;
                if (vm != null) {
                    StateFlow state = vm.termsAgreedState;
                    if (state != null) {
                        // The new value is fixed from termsAgreedState before the loop, so a retry
                        // writes this same value instead of flipping again. For example, state
                        // false gives toggled true, and termsAgreed ends true even if another
                        // writer changed it meanwhile.
                        boolean toggled = !(Boolean) state.getValue();
                        MutableStateFlow termsAgreed = vm.termsAgreed;
                        Object current;
                        boolean agreed;
                        do {
                            current = termsAgreed.getValue();
                            agreed = (Boolean) current;
                            if (agreed != toggled) {
                                agreed = toggled;
                            }
                        } while (!termsAgreed.compareAndSet(current, agreed));
                    }
                }
                break;
            }
            case 3: {
                AgreementViewModel vm = this.viewModel;
                if (vm != null) {
                    StateFlow state = vm.privacyAgreedState;
                    if (state != null) {
                        // Same toggle as case 2, applied to the privacy flow.
                        boolean toggled = !(Boolean) state.getValue();
                        MutableStateFlow privacyAgreed = vm.privacyAgreed;
                        Object current;
                        boolean agreed;
                        do {
                            current = privacyAgreed.getValue();
                            agreed = (Boolean) current;
                            if (agreed != toggled) {
                                agreed = toggled;
                            }
                        } while (!privacyAgreed.compareAndSet(current, agreed));
                    }
                }
                break;
            }
            case 4: {
                AgreementViewModel vm = this.viewModel;
                if (vm != null) {
                    StateFlow state = vm.marketingAgreedState;
                    if (state != null) {
                        // Same toggle as case 2, applied to the marketing flow.
                        boolean toggled = !(Boolean) state.getValue();
                        MutableStateFlow marketingAgreed = vm.marketingAgreed;
                        Object current;
                        boolean agreed;
                        do {
                            current = marketingAgreed.getValue();
                            agreed = (Boolean) current;
                            if (agreed != toggled) {
                                agreed = toggled;
                            }
                        } while (!marketingAgreed.compareAndSet(current, agreed));
                    }
                }
                break;
            }
            case 5: {
                NicePayAgreementFragment frag = this.agreement;
                if (frag != null) {
                    // The page title and its URL come from string resources read through the row's
                    // Resources, and the fragment opens the page with them.
                    frag.openWebPage(openElectronicFinanceRow.getResources().getString(R.string.word_title_policy_electronic_finance), openElectronicFinanceRow.getResources().getString(R.string.nice_auth_pay_electronic_finance_url));
                }
                break;
            }
            case 6: {
                NicePayAgreementFragment frag = this.agreement;
                if (frag != null) {
                    // As case 5, for the collect privacy page.
                    frag.openWebPage(openCollectPrivacyRow.getResources().getString(R.string.word_title_policy_collect_privacy), openCollectPrivacyRow.getResources().getString(R.string.nice_auth_pay_collect_privacy_url));
                }
                break;
            }
            case 7: {
                NicePayAgreementFragment frag = this.agreement;
                if (frag != null) {
                    frag.openWebPage(openProvideOtherRow.getResources().getString(R.string.word_title_policy_provide_other), openProvideOtherRow.getResources().getString(R.string.nice_auth_pay_provide_other_url));
                }
                break;
            }
            case 8: {
                NicePayAgreementFragment frag = this.agreement;
                AgreementViewModel vm = this.viewModel;
                // Submit needs both the fragment and the view model. If either of them, or
                // canProceed, is null, the click does nothing, not even dismissing the sheet.
                if (frag != null && vm != null) {
                    LiveData o = vm.canProceed;
                    if (o != null) {
                        boolean canProceed = ((Boolean) o.getValue()) ? true : false;
                        Function1 callback = frag.agreementListener;
                        if (callback != null) {
                            // The current canProceed value is passed even when false, and the
                            // sheet is dismissed afterwards whether or not a listener was set.
                            callback.invoke(canProceed);
                        }
                        frag.dismiss();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean privacyChecked = false;
        // The view model is read once per pass; when it is null, every value below unboxes to
        // false.
        AgreementViewModel vm = this.viewModel;
        boolean marketingChecked = false;
        boolean termsChecked = false;
        boolean canProceed = false;

        // Each mask joins one field's bit with 32 and 64, so a full refresh recomputes all four
        // values: 111 covers all of them, 97 marketing, 98 terms, 100 privacy and 104 canProceed.
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                StateFlow field = null;
                if (vm != null) {
                    field = vm.marketingAgreedState;
                }
                // Moves slot 0's observation to the current flow, or drops it when null, so later
                // emissions call onFieldChange with localFieldId 0. safeUnbox turns a missing
                // value into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, field);
                Boolean value = field != null ? (Boolean) field.getValue() : null;
                marketingChecked = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 98) != 0) {
                StateFlow field = null;
                if (vm != null) {
                    field = vm.termsAgreedState;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, field);
                Boolean value = field != null ? (Boolean) field.getValue() : null;
                termsChecked = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 100) != 0) {
                StateFlow field = null;
                if (vm != null) {
                    field = vm.privacyAgreedState;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, field);
                Boolean value = field != null ? (Boolean) field.getValue() : null;
                privacyChecked = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData field = null;
                if (vm != null) {
                    field = vm.canProceed;
                }
                // Slot 3 watches canProceed the same way, as a LiveData.
                updateLiveDataRegistration(3, field);
                Boolean value = field != null ? (Boolean) field.getValue() : null;
                canProceed = ViewDataBinding.safeUnbox(value);
            }
        }

        if ((dirtyFlags & 104) != 0) {
            // canProceed both sets the enabled state of the submit view and checks checkAll2.
            BindingAdaptersKt.setEnabledState(this.titleText, canProceed);
            this.checkAll2.setChecked(canProceed);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 64) != 0) {
            this.titleText.setOnClickListener(submitListener);
            this.checkAll2.setOnClickListener(toggleAllListener);
            this.openProvideOtherRow.setOnClickListener(openProvideOtherListener);
            this.checkFirstAgreement.setOnClickListener(toggleFirstListener);
            this.checkSecondAgreement.setOnClickListener(secondToggleListener);
            this.checkThirdAgreement.setOnClickListener(toggleThirdListener);
            this.openElectronicFinanceRow.setOnClickListener(openElectronicFinanceListener);
            this.openCollectPrivacyRow.setOnClickListener(openCollectPrivacyListener);
        }
        if ((dirtyFlags & 100) != 0) {
            // The privacy state drives checkAll, terms drives checkTerms and marketing drives
            // checkMarketing.
            this.checkAll.setChecked(privacyChecked);
        }
        if ((dirtyFlags & 98) != 0) {
            this.checkTerms.setChecked(termsChecked);
        }
        if ((dirtyFlags & 97) != 0) {
            this.checkMarketing.setChecked(marketingChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending field bits are replaced by the full-refresh bit,
            // which every mask in executeBindings also covers.
            mDirtyFlags = 64;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int internalBindingId) {
        StateFlow value;
        LiveData observableValue;
        // Field ids match the registration slots in executeBindings: 0 marketing, 1 terms, 2
        // privacy, 3 canProceed, mapped to bits 1, 2, 4 and 8. Returning true asks for a rebind;
        // any other field id or internal id returns false.
        switch (localFieldId) {
            case 0: {
                value = (StateFlow) object;
                if (internalBindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                value = (StateFlow) object;
                if (internalBindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                value = (StateFlow) object;
                if (internalBindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                observableValue = (LiveData) object;
                if (internalBindingId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }
    /**
     * Rejects every variable id, so nothing is stored through this generic setter.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
