/*
 * Binds the cash-order sheet's views to a CashSettingViewModel (presenter) and sends the sheet's
 * clicks and typing back to it. A new presenter, or a change in one of its three observed LiveData
 * values (account number, account type, confirm enabled), sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes those bits, clears them and refreshes only the views that
 * depend on them. Clicks reach onItemClick and typing reaches onItemTextChanged through listeners
 * built with fixed numbers; these write into the presenter's input LiveData or call the
 * OrderIssueCashFragment handler. After construction, every read and write of dirtyFlags happens
 * under this object's lock.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import z6.BusinessType;

public final class CashOrderFormBinding extends CashOrderBinding implements ItemClickCallback, ItemTextListener {
    /**
     * Gives each view that has an id but no binding expression a fixed slot, 9 through 17, in the
     * array mapBindings fills; slots 0 through 8 hold the root and the views the constructor
     * keeps.
     */
    public static final SparseIntArray viewIds;
    public final CheckedTextView businessOption;
    public final CheckedTextView consentCheck;
    public final CheckedTextView noneOption;
    public final CheckedTextView privateOption;
    public final EditText numberInput;
    public final TextView noneNote;
    public final TextView policyLink;
    /**
     * There is one listener per clickable view, and each is built in the constructor with the
     * number that onItemClick switches on.
     */
    public final ItemClickListener businessClickListener;
    public final ItemClickListener cardClickListener;
    public final ItemClickListener consentClickListener;
    public final ItemClickListener noneClickListener;
    public final ItemClickListener policyClickListener;
    public final ItemClickListener privateClickListener;
    public final TextChangeListener numberTextWatcher;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x20. Bits: 0x1 account number changed, 0x2 account
     * type changed, 0x4 confirm enabled changed, 0x10 presenter replaced, 0x20 full rebind;
     * executeBindings sets higher bits only on its local copy.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.drag_top, 9);
        viewIds.put(R.id.text_title, 10);
        viewIds.put(R.id.icon_close, 11);
        viewIds.put(R.id.barrier_title_bottom, 12);
        viewIds.put(R.id.divider_header_bottom, 13);
        viewIds.put(R.id.guide_duration_start, 14);
        viewIds.put(R.id.guide_duration_end, 15);
        viewIds.put(R.id.line_duration_start, 16);
        viewIds.put(R.id.line_duration_end, 17);
    }

    public CashOrderFormBinding(View root) {
        // Eighteen slots cover indexes 0 to 17, the range used by the bound views and by viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, viewIds));
    }

    private CashOrderFormBinding(View root, Object[] bindings) {
        super(null, root, (View)bindings[1]);
        Barrier barrierTitleBottom = (Barrier)bindings[12];
        View btnClose = (View)bindings[1];
        View dividerHeaderBottom = (View)bindings[13];
        View dragTop = (View)bindings[9];
        Guideline guideDurationEnd = (Guideline)bindings[15];
        Guideline guideDurationStart = (Guideline)bindings[14];
        ImageView iconClose = (ImageView)bindings[11];
        View lineDurationEnd = (View)bindings[17];
        View lineDurationStart = (View)bindings[16];
        TextView textTitle = (TextView)bindings[10];

        // Clears the tags that mapBindings used to locate each bound view.
        this.Container.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.privateOption = (CheckedTextView)bindings[2];
        this.privateOption.setTag(null);
        this.businessOption = (CheckedTextView)bindings[3];
        this.businessOption.setTag(null);
        this.noneOption = (CheckedTextView)bindings[4];
        this.noneOption.setTag(null);
        this.numberInput = (EditText)bindings[5];
        this.numberInput.setTag(null);
        this.noneNote = (TextView)bindings[6];
        this.noneNote.setTag(null);
        this.consentCheck = (CheckedTextView)bindings[7];
        this.consentCheck.setTag(null);
        this.policyLink = (TextView)bindings[8];
        this.policyLink.setTag(null);
        setRootTag(root);
        // These numbers pair each view with its case in onItemClick: 1 Container, 2 private, 3
        // business, 4 none, 6 consent, 7 policy link; 5 is the number input's text watcher, which
        // reports through onItemTextChanged.
        this.noneClickListener = new ItemClickListener(this, 4);
        this.consentClickListener = new ItemClickListener(this, 6);
        this.privateClickListener = new ItemClickListener(this, 2);
        this.numberTextWatcher = new TextChangeListener(5, 0, this);
        this.policyClickListener = new ItemClickListener(this, 7);
        this.cardClickListener = new ItemClickListener(this, 1);
        this.businessClickListener = new ItemClickListener(this, 3);
        // Marks a full rebind (0x20), so the first executeBindings attaches the listeners and
        // reads every presenter value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the initial -1, means executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the bits rather than ORing them in: 0x20 lies inside every mask
                // executeBindings tests, so it covers any partial bits set earlier.
                this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // account number, 1 account type, 2 confirm enabled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAccountNumber((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangePresenterAccountType((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangePresenterConfirmEnabled((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterAccountNumber(androidx.lifecycle.LiveData presenterAccountNumber, int fieldId) {
        // Only fieldId 0 marks the number dirty; any other id returns false without marking
        // anything.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterAccountType(androidx.lifecycle.LiveData presenterAccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterConfirmEnabled(androidx.lifecycle.LiveData presenterConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while the views update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashSettingViewModel presenter = this.mPresenter;
        String accountNumberDisplay = null;
        String presenterAccountNumberGet = null;
        boolean presenterAccountNumberGetNull = false;
        boolean presenterAccountTypeGetPrivate = false;
        boolean presenterAccountTypeGetNone = false;
        boolean presenterAccountTypeGetBusiness = false;
        boolean presenterAccountTypeSelected = false;
        String accountHint = null;
        boolean presenterConfirmEnabledGet = false;

        // 0x37 is the union of the three value masks below; each mask pairs one value's change bit
        // with 0x10 (presenter set) and 0x20 (full rebind), e.g. 0x31 = 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
                long accountNumberDirty = dirtyFlags & 0x31L;
                if (accountNumberDirty != 0) {
                    androidx.lifecycle.LiveData presenterAccountNumber = null;
                    if (presenter != null) {
                        // read presenter.accountNumber
                        presenterAccountNumber = presenter.accountNumber;
                    }
                    // Registering under slot 0 is how later number changes reach
                    // onChangePresenterAccountNumber; a null presenter registers null.
                    updateLiveDataRegistration(0, presenterAccountNumber);

                    if (presenterAccountNumber != null) {
                        // read presenter.accountNumber.get()
                        presenterAccountNumberGet = (String) presenterAccountNumber.getValue();
                    }
                    presenterAccountNumberGetNull = presenterAccountNumberGet == null;
                    if (accountNumberDirty != 0) {
                        dirtyFlags |= presenterAccountNumberGetNull ? 0x200L : 0x100L;
                    }
                }

                long accountTypeDirty = dirtyFlags & 0x32L;
                if (accountTypeDirty != 0) {
                    androidx.lifecycle.LiveData presenterAccountType = null;
                    if (presenter != null) {
                        // read presenter.accountType
                        presenterAccountType = presenter.accountType;
                    }
                    updateLiveDataRegistration(1, presenterAccountType);

                    BusinessType presenterAccountTypeGet = null;
                    if (presenterAccountType != null) {
                        // read presenter.accountType.get()
                        presenterAccountTypeGet = (BusinessType) presenterAccountType.getValue();
                    }
                    // Worked case: a null type leaves all three option flags false but makes
                    // presenterAccountTypeSelected true, since null != None, so the input shows
                    // with the private-number hint. Business checks and bolds the business option
                    // and switches the hint, and None hides the input and shows noneNote.
                    presenterAccountTypeGetPrivate = presenterAccountTypeGet == BusinessType.Private;
                    BusinessType none = BusinessType.None;
                    presenterAccountTypeGetNone = presenterAccountTypeGet == none;
                    presenterAccountTypeGetBusiness = presenterAccountTypeGet == BusinessType.Business;
                    presenterAccountTypeSelected = presenterAccountTypeGet != none;
                    if (accountTypeDirty != 0) {
                        dirtyFlags |= presenterAccountTypeGetBusiness ? 0x80L : 0x40L;
                    }
                    // The hint is recomputed on every type change; any type other than Business,
                    // null included, gets the private-number text.
                    accountHint = numberInput.getResources().getString(presenterAccountTypeGetBusiness
                            ? R.string.message_input_business_number
                            : R.string.message_input_private_number);
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.LiveData presenterConfirmEnabled = null;
                    if (presenter != null) {
                        // read presenter.confirmEnabled
                        presenterConfirmEnabled = presenter.confirmEnabled;
                    }
                    updateLiveDataRegistration(2, presenterConfirmEnabled);

                    // A null presenter, a null LiveData or a null value all unbox to false, which
                    // leaves the consent check unchecked.
                    if (androidx.databinding.ViewDataBinding.safeUnbox(presenterConfirmEnabled != null ? (Boolean) presenterConfirmEnabled.getValue() : null)) {
                        presenterConfirmEnabledGet = true;
                    }
                }
        }
        long accountNumberDirty = dirtyFlags & 0x31L;
        if (accountNumberDirty != 0) {
            // a missing number is shown as empty text
            accountNumberDisplay = presenterAccountNumberGetNull ? "" : presenterAccountNumberGet;
        }
        // Listeners are attached only on a full rebind; their targets are read at click time, so
        // replacing the presenter needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.Container.setOnClickListener(this.cardClickListener);
            this.privateOption.setOnClickListener(this.privateClickListener);
            this.businessOption.setOnClickListener(this.businessClickListener);
            this.noneOption.setOnClickListener(this.noneClickListener);
            // Only the after-text-changed slot is filled, so the watcher reports after each edit
            // of the number input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, this.numberTextWatcher, null);
            this.consentCheck.setOnClickListener(this.consentClickListener);
            this.policyLink.setOnClickListener(this.policyClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.privateOption.setChecked(presenterAccountTypeGetPrivate);
            BindingAdaptersKt.setBoldText(this.privateOption, presenterAccountTypeGetPrivate);
            this.businessOption.setChecked(presenterAccountTypeGetBusiness);
            BindingAdaptersKt.setBoldText(this.businessOption, presenterAccountTypeGetBusiness);
            this.noneOption.setChecked(presenterAccountTypeGetNone);
            BindingAdaptersKt.setBoldText(this.noneOption, presenterAccountTypeGetNone);
            // The input shows for any type but None, and noneNote shows only for None, so exactly
            // one of the two is visible.
            BindingAdaptersKt.setVisible(this.numberInput, presenterAccountTypeSelected);
            this.numberInput.setHint(accountHint);
            BindingAdaptersKt.setVisible(this.noneNote, presenterAccountTypeGetNone);
        }
        if (accountNumberDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, accountNumberDisplay);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The check mirrors confirmEnabled, not confirmEnabledInput; case 6 of onItemClick
            // writes the toggled value into the input.
            this.consentCheck.setChecked(presenterConfirmEnabledGet);
        }
    }

    @Override
    public final void onItemClick(int position) {
        // presenter
        CashSettingViewModel presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OrderIssueCashFragment handler = this.mHandler;


        // Each case matches a number given to a listener in the constructor; a null presenter or
        // handler makes the click do nothing.
        switch(position) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The card container confirms with false, while the policy link in case 7
                    // confirms with true.
                    handler.confirmIssue(false);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The checked state is not set here; it follows from accountType the next time
                    // executeBindings runs.
                    presenter.setAccountType(BusinessType.Private);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.setAccountType(BusinessType.Business);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.setAccountType(BusinessType.None);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.confirmEnabled
                    androidx.lifecycle.LiveData presenterConfirmEnabled = presenter.confirmEnabled;
                    if (presenterConfirmEnabled != null) {
                        // !presenter.confirmEnabled.get()
                        boolean presenterConfirmEnabledToggled = !(Boolean) presenterConfirmEnabled.getValue();
                        androidx.lifecycle.MutableLiveData presenterConfirmEnabledInput = presenter.confirmEnabledInput;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(presenterConfirmEnabledInput.getValue(), presenterConfirmEnabledToggled)) {
                            presenterConfirmEnabledInput.setValue(presenterConfirmEnabledToggled);
                        }
                    }
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.confirmIssue(true);
                }
                break;
            }
        }
    }

    @Override
    public final void onItemTextChanged(int position, Editable editableText) {
        // presenter
        CashSettingViewModel presenter = this.mPresenter;
        // Typed text goes to accountNumberInput; a null presenter or a null Editable drops the
        // edit.
        if (presenter != null) {
            // presenter.accountNumberInput
            androidx.lifecycle.MutableLiveData presenterAccountNumberInput = presenter.accountNumberInput;
            if (editableText != null) {
                // editableText.toString()
                String editableTextToString = editableText.toString();
                // Writes only when the string differs from the current input value, so identical
                // text does not set the value again.
                if (editableTextToString != null
                        && !kotlin.jvm.internal.Intrinsics.areEqual(presenterAccountNumberInput.getValue(), editableTextToString)) {
                    presenterAccountNumberInput.setValue(editableTextToString);
                }
            }
        }
    }

    @Override
    public final void setPresenter(CashSettingViewModel presenter) {
        // The field is assigned before bit 0x10 is set, so the pass that bit triggers reads the
        // new presenter; 0x10 lies in all three value masks, so every LiveData is registered again
        // against it.
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setHandler(OrderIssueCashFragment handler) {
        // Sets no dirty bit and asks for no rebind, because the handler is read only when a click
        // arrives and never in executeBindings.
        this.mHandler = handler;
    }

    /** The layout's variables: the sheet's view model (presenter) and its fragment (handler). */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and the argument's runtime type alone picks the setter; null or
        // any other type returns false.
        if (variable instanceof CashSettingViewModel) {
            setPresenter((CashSettingViewModel) variable);
            return true;
        }
        if (variable instanceof OrderIssueCashFragment) {
            setHandler((OrderIssueCashFragment) variable);
            return true;
        }
        return false;
    }
}
