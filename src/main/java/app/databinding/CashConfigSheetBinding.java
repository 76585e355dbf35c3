/*
 * Binds a sheet layout to an AutoIssueCashViewModel so the user can pick a BusinessType (Private,
 * Business or None) and enter a number, and it forwards the user's actions to that view model and
 * to the hosting AutoIssueCashSettingFragment. LiveData changes and invalidateAll set bits in
 * dirtyFlags. executeBindings later takes those bits and refreshes only the affected views: the
 * three checked options, the number input's visibility, hint and text, and the notice. Clicks
 * reach onItemClick through ItemClickListener instances that each carry an action id. Edits in the
 * number field reach onItemTextChanged.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.DialogHelper;
import receipt.CashRequest;
import z6.BusinessType;
import com.cylador.foodproapp.syvavia.R;
import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CashConfigSheetBinding extends CashConfigBinding implements ItemClickCallback,
    ItemTextListener {

    /**
     * Maps the ids of views that have no bound expressions to slots 8–16 of the bindings array,
     * after the tagged views in slots 0–7, so mapBindings can place them by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.drag_top, 8);
        viewIds.put(R.id.text_title, 9);
        viewIds.put(R.id.icon_close, 10);
        viewIds.put(R.id.barrier_title_bottom, 11);
        viewIds.put(R.id.divider_header_bottom, 12);
        viewIds.put(R.id.guide_duration_start, 13);
        viewIds.put(R.id.guide_duration_end, 14);
        viewIds.put(R.id.line_duration_start, 15);
        viewIds.put(R.id.line_duration_end, 16);
    }
    public final CheckedTextView privateCheck;
    public final CheckedTextView businessCheck;
    public final CheckedTextView noneCheck;
    public final EditText numberInput;
    public final TextView textNotice;
    public final TextView textAction;
    /**
     * Each listener carries the action id that onItemClick switches on, so the id alone tells
     * which view was clicked.
     */
    public final ItemClickListener privateListener;
    public final ItemClickListener actionListener;
    public final ItemClickListener noneListener;
    public final ItemClickListener businessListener;
    public final ItemClickListener closeListener;
    /**
     * Built with action id 5 and this binding as its callback. It is attached to numberInput only
     * once, on a full rebind in executeBindings.
     */
    public final TextChangeListener textWatcher;
    /**
     * Pending-work bits: 0x1 means nameView changed, 0x2 means statusView changed and 0x10 means a
     * full rebind. The field starts at -1 (all bits set), but invalidateAll in the constructor
     * replaces that value at once.
     */
    public long dirtyFlags = -1L;

    public CashConfigSheetBinding(View rootView) {
        // 17 is the size of the bindings array. The tagged views fill slots 0–7 and viewIds fills
        // slots 8–16.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 17, null, viewIds));
    }

    private CashConfigSheetBinding(View rootView, Object[] bindings) {
        // Slot 1 is handed to the base binding, which exposes it as headerLayout. Slot 0 is the
        // root LinearLayout.
        super(null, rootView, (View) bindings[1]);
        // Tags are cleared once mapBindings has used them to find the views.
        this.headerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.privateCheck = (CheckedTextView) bindings[2];
        this.privateCheck.setTag(null);
        this.businessCheck = (CheckedTextView) bindings[3];
        this.businessCheck.setTag(null);
        this.noneCheck = (CheckedTextView) bindings[4];
        this.noneCheck.setTag(null);
        this.numberInput = (EditText) bindings[5];
        this.numberInput.setTag(null);
        this.textNotice = (TextView) bindings[6];
        this.textNotice.setTag(null);
        this.textAction = (TextView) bindings[7];
        this.textAction.setTag(null);
        setRootTag(rootView);
        // listeners
        this.privateListener = new ItemClickListener(this, 2);
        this.actionListener = new ItemClickListener(this, 6);
        this.noneListener = new ItemClickListener(this, 4);
        this.businessListener = new ItemClickListener(this, 3);
        this.closeListener = new ItemClickListener(this, 1);
        this.textWatcher = new TextChangeListener(5, 0, this);
        // Queues the first full rebind, which attaches the listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial full-rebind bit, means executeBindings has
            // work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed in. 0x10 is part of every mask that
            // executeBindings tests, so all branches run and any other bits would add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for nameView, 1 for
        // statusView. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChargeViewModelNameView((LiveData) object, fieldId);
            case 1 :
                return onChangeChargeViewModelStatusView((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeChargeViewModelNameView(final LiveData ChargeViewModelNameView, final int fieldId) {
        // Other field ids are ignored and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks only the name-dependent branches (mask 0x19) for the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeChargeViewModelStatusView(final LiveData ChargeViewModelStatusView, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks only the status-dependent branches (mask 0x1a).
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void onItemTextChanged(int action, Editable editable) {
        // The field is read into a local once. With no view model bound, the edit is dropped.
        AutoIssueCashViewModel viewModel = chargeViewModel;
        if (viewModel != null) {
            MutableLiveData nameText = viewModel.nameText;
            if (editable != null) {
                String text = editable.toString();
                // Writes only when the text differs from the current nameText value, so an
                // identical string causes no extra emission.
                if (text != null && !Intrinsics.areEqual(nameText.getValue(), text)) {
                    nameText.setValue(text);
                }
            }
        }
    }

    @Override
    public final void onItemClick(int action) {
        // The action ids match the listeners built in the constructor: 1 dismisses the fragment,
        // 2, 3 and 4 select Private, Business and None, and 6 submits.
        switch (action) {
            case 2: {
                AutoIssueCashViewModel viewModel = chargeViewModel;
                if (viewModel != null) {
                    viewModel.setDisclosure(BusinessType.Private);
                }
                break;
            }
            case 6: {
                AutoIssueCashSettingFragment fragment = refundViewModel;
                if (fragment != null) {
                    // This submit path reads the view model through the fragment's lazy delegate
                    // held in refundViewModel, not through chargeViewModel.
                    AutoIssueCashViewModel mViewModel = (AutoIssueCashViewModel) fragment.viewModelLazy.getValue();
                    BusinessType type = mViewModel.statusView.getValue();
                    String number;
                    Pair<String, CashRequest> result = null;
                    // result stays null when either the status or the number is null, and the
                    // click then does nothing.
                    if (type != null && (number = mViewModel.nameView.getValue()) != null) {
                        BusinessType[] types = new BusinessType[2];
                        types[0] = BusinessType.Private;
                        BusinessType business = types[1] = BusinessType.Business;
                        // Private and Business need a number. Any other type, such as None, builds
                        // an empty CashRequest without looking at the number's length.
                        if (java.util.Arrays.asList(types).contains(type)) {
                            if (number.length() > 0) {
                                // Example: with status Business and number "123", result is ("",
                                // CashRequest(Business.ordinal(), "123")), and that request is
                                // launched below.
                                result = new Pair<>("", new CashRequest(type.ordinal(), number));
                            }
                            else {
                                // An empty number gives no request and one of two prompt messages,
                                // the first for Business and the second for Private.
                                String msg = type == business
                                        ? "사업자번호를 입력하세요."
                                        : "휴대폰번호를 입력하세요.";
                                result = new Pair<>(msg, null);
                            }
                        }
                        else {
                            result = new Pair<>("", new CashRequest());
                        }
                    }
                    if (result != null) {
                        String msg = result.first;
                        CashRequest body = result.second;
                        // An empty message with a body launches MainSuspendLambda in the
                        // fragment's lifecycle scope, so the work is cancelled with that
                        // lifecycle. A non-empty message shows a confirm dialog instead.
                        if (msg.length() <= 0 && body != null) {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(fragment, body, null, 23));
                        }
                        else if (msg.length() > 0) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, msg, null, null, true, false, null, 218);
                        }
                    }
                }
                break;
            }
            case 4: {
                AutoIssueCashViewModel viewModel = chargeViewModel;
                if (viewModel != null) {
                    viewModel.setDisclosure(BusinessType.None);
                }
                break;
            }
            case 1: {
                AutoIssueCashSettingFragment dismissable = refundViewModel;
                if (dismissable != null) {
                    dismissable.dismiss();
                }
                break;
            }
            case 3: {
                AutoIssueCashViewModel viewModel = chargeViewModel;
                if (viewModel != null) {
                    viewModel.setDisclosure(BusinessType.Business);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated then set fresh bits and schedule a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AutoIssueCashViewModel chargeViewModel = this.chargeViewModel;
        java.lang.String numberText = null;
        boolean chargeViewModelNameViewIsNull = false;
        java.lang.String chargeViewModelNameViewGet = null;
        boolean chargeViewModelStatusViewEqualsPrivate = false;
        boolean chargeViewModelStatusViewEqualsBusiness = false;
        boolean chargeViewModelStatusViewEqualsNone = false;
        boolean numberInputEnabled = false;
        java.lang.String numberInputHint = null;

        // Mask 0x1b covers both value branches: 0x19 is the name branch and 0x1a the status
        // branch. Each branch also runs on bit 0x8 and on the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData chargeViewModelNameView = null;
                if (chargeViewModel != null) {
                    chargeViewModelNameView = chargeViewModel.nameView;
                }
                // Re-registers observation under id 0 on every pass, so a different view model or
                // LiveData is followed. Passing null stops observing.
                updateLiveDataRegistration(0, chargeViewModelNameView);
                if (chargeViewModelNameView != null) {
                    chargeViewModelNameViewGet = (String) chargeViewModelNameView.getValue();
                }
                chargeViewModelNameViewIsNull = chargeViewModelNameViewGet == null;
                if (chargeViewModelNameViewIsNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData chargeViewModelStatusView = null;
                if (chargeViewModel != null) {
                    chargeViewModelStatusView = chargeViewModel.statusView;
                }
                // Registers observation of statusView under id 1, which onFieldChange maps to bit
                // 0x2.
                updateLiveDataRegistration(1, chargeViewModelStatusView);
                BusinessType chargeViewModelStatusViewGet = null;
                if (chargeViewModelStatusView != null) {
                    chargeViewModelStatusViewGet = (BusinessType) chargeViewModelStatusView.getValue();
                }
                chargeViewModelStatusViewEqualsPrivate = chargeViewModelStatusViewGet == BusinessType.Private;
                chargeViewModelStatusViewEqualsNone = chargeViewModelStatusViewGet == BusinessType.None;
                chargeViewModelStatusViewEqualsBusiness = chargeViewModelStatusViewGet == BusinessType.Business;
                // A null status counts as "not None", so the input stays visible and gets the
                // private hint. Example: status None hides the input and, below, shows textNotice.
                numberInputEnabled = chargeViewModelStatusViewGet != BusinessType.None;
                if (chargeViewModelStatusViewEqualsBusiness) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // Example: status Business picks the business-number hint. Private, None and null
                // all pick the private-number hint.
                numberInputHint = this.numberInput.getResources().getString(chargeViewModelStatusViewEqualsBusiness
                        ? R.string.message_input_business_number
                        : R.string.message_input_private_number);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null name becomes "", so the input is cleared rather than keeping stale text.
            numberText = chargeViewModelNameViewIsNull ? "" : chargeViewModelNameViewGet;
        }
        // Listeners are attached only on a full rebind. Running addTextChangedListener on every
        // pass would stack duplicate watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerLayout.setOnClickListener(this.closeListener);
            this.privateCheck.setOnClickListener(this.privateListener);
            this.businessCheck.setOnClickListener(this.businessListener);
            this.noneCheck.setOnClickListener(this.noneListener);
            this.numberInput.addTextChangedListener(this.textWatcher);
            this.textAction.setOnClickListener(this.actionListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each check comes from an equality test, so at most one option is checked and none is
            // checked when the status is null. The bold font follows the checked state.
            this.privateCheck.setChecked(chargeViewModelStatusViewEqualsPrivate);
            BindingAdaptersKt.setFontBold(this.privateCheck, chargeViewModelStatusViewEqualsPrivate);
            this.businessCheck.setChecked(chargeViewModelStatusViewEqualsBusiness);
            BindingAdaptersKt.setFontBold(this.businessCheck, chargeViewModelStatusViewEqualsBusiness);
            this.noneCheck.setChecked(chargeViewModelStatusViewEqualsNone);
            BindingAdaptersKt.setFontBold(this.noneCheck, chargeViewModelStatusViewEqualsNone);
            BindingAdaptersKt.setVisible(this.numberInput, numberInputEnabled);
            this.numberInput.setHint(numberInputHint);
            BindingAdaptersKt.setVisible(this.textNotice, chargeViewModelStatusViewEqualsNone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so the user's cursor is kept while typing.
            TextViewBindingAdapter.setText(this.numberInput, numberText);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set through this generic entry point. It returns false for every id.
        return false;
    }
}
