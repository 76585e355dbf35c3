/*
 * Binds a withdrawal form (bank, account number, account owner and amounts) to its view model and
 * fragment. The constructor caches eleven view slots, including an included spinner, and creates
 * listeners that call back into this binding by id. executeBindings reads the dirty bits, pulls
 * the matching LiveData and StateFlow values from the view model, registers them so onFieldChange
 * can set their bits when they change, and writes texts, amounts and enabled states. Clicks 3 to 5
 * start the bank-choice coroutine, open identification or run the submit checks. Text changes 1
 * and 2 write the edit fields back into view model flows.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.AppUtils;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;
import app.dialog.WithdrawConfirmDialog;
import app.account.AccountResult;
import bank.BankSelection;
import account.WithdrawPayment;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawCallback;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragmentCoroutine;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel;
import com.lantevik.utils.LLog;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBindingKtx;

import java.util.Map;

/**
 * ItemClickCallback serves the three button listeners and ItemTextListener serves the two edit
 * text watchers. Both route back here by id.
 */
public final class WithdrawFragmentBinding2 extends WithdrawFragmentBinding implements ItemClickCallback, ItemTextListener {

	public WithdrawFragmentBinding2(View view) {
		// Eleven slots with no id map: slots 0 to 9 are cast below, and slot 10 holds the spinner
		// layout that includedLayouts places into slot 1.
		this(view, mapBindings(null, view, 11, includedLayouts, null));
	}

	private WithdrawFragmentBinding2(View view, Object[] bindings) {
		super(null, view, (EditableTextBinding) bindings[10]);

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        this.accountNumberEdit = (EditText) bindings[2];
        this.accountNumberEdit.setTag(null);
        this.accountOwnerEdit = (EditText) bindings[3];
        this.accountOwnerEdit.setTag(null);
        this.bankChoiceView = (TextView) bindings[4];
        this.bankChoiceView.setTag(null);
        this.availableAmountText = (TextView) bindings[5];
        this.availableAmountText.setTag(null);
        this.feeText = (TextView) bindings[6];
        this.feeText.setTag(null);
        this.withdrawAmountText = (TextView) bindings[7];
        this.withdrawAmountText.setTag(null);
        this.identifyButton = (TextView) bindings[8];
        this.identifyButton.setTag(null);
        this.submitButton = (TextView) bindings[9];
        this.submitButton.setTag(null);

        // Registers the include as a child binding so its changes and pending bindings are tracked
        // with this one.
        setContainedBinding(includeBinding);

        setRootTag(view);

        // Click ids 3, 4 and 5 and text ids 1 and 2 must match the cases in onItemClick and
        // onItemTextChanged.
        bankChoiceClickListener = new ItemClickListener(this, 3);

        identifyClickListener = new ItemClickListener(this, 4);

        submitClickListener = new ItemClickListener(this, 5);

        accountNumberWatcher = new TextChangeListener(1, 0, this);

        accountOwnerWatcher = new TextChangeListener(2, 0, this);

        // Sets the flags to 0x400, a bit that every section mask in executeBindings includes, so
        // the first pass computes and wires everything.
        invalidateAll();
	}

	@Override
	public final void onItemClick(int itemId) {
		switch (itemId) {
		case 3: {
			WithdrawFragment fragment = this.fragment;
            if (fragment != null) {
                // Any earlier bank-choice job is cancelled first, so repeated taps leave at most
                // one running in the fragment's lifecycle scope.
                if (fragment.flowJob1 != null) {
                    fragment.flowJob1.cancel(null);
                }
                fragment.flowJob1 = kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new WithdrawFragmentCoroutine(0, fragment, null)

                );
            }
			break;
		}
		case 4: {
			WithdrawFragment f = this.fragment;
            WithdrawViewModel viewModel = this.viewModel;
            // Identification starts only when the view model and fragment exist and the validation
            // value is false. Once that value is true, the button does nothing.
            if (viewModel != null ) {
                androidx.lifecycle.LiveData state = viewModel.getValidationFlow();
                if (state != null && !(Boolean) state.getValue() && f != null) {
                    // Put back (WebActivity, the NICE identification page, is in the build)
                    try {
                        androidx.activity.result.ActivityResultLauncher launcher = f.getLauncher();
                        android.app.Activity activity = f.requireActivity();
                        z6.NavigationMode mode = z6.NavigationMode.NiceIdentification;
                        String title = f.getString(R.string.word_identification);
                        String url = f.getString(R.string.nice_auth_url);
                        // The web page is opened through the fragment's result launcher, using the
                        // identification title and URL from resources. Any failure is logged.
                        launcher.launch(com.cylador.foodproapp.syvavia.ui.web.WebActivity.newIntent(activity, mode, title, url));
                    } catch (Throwable t) {
                        LLog.e(t);
                    }
                }
            }
			break;
		}
		case 5: {
			WithdrawFragment fragment = this.fragment;
            if (fragment != null) {
                try {
                    // Submit runs a chain of checks, and the first one that fails shows a confirm
                    // dialog and leaves the switch. A null WithdrawInfo skips everything. Any
                    // exception, such as one from a null flow value, is logged by the outer catch.
                    WithdrawInfo withdrawInfo = fragment.getWithdrawViewModel().getWithdrawInfo().getValue();
                    if (withdrawInfo != null) {
                        if (!withdrawInfo.getAvailable()) {
                            String message = withdrawInfo.getMessage();
                            // An empty message from WithdrawInfo is replaced by a fixed default
                            // text before the dialog is shown.
                            if (message.length() == 0) {
                                message = "환불이 불가능 합니다.";
                            }
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, message,
                                    null, null, true, false, null, 218);
                            break;
                        }
                        BankSelection bank = fragment.getWithdrawViewModel().getSelectedBankFlow().getValue();
                        // A bank id of zero or less means no bank has been chosen.
                        if (bank.id <= 0) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_choice_bank),
                                    null, null, true, false, null, 218);
                            break;
                        }
                        String accountNumber = fragment.getWithdrawViewModel().getAccountNumberFlow().getValue();
                        if (accountNumber.length() == 0) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_input_account_information),
                                    null, null, true, false, null, 218);
                            break;
                        }
                        String accountOwner = fragment.getWithdrawViewModel().getAccountOwnerFlow().getValue();
                        if (accountOwner.length() == 0) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_input_account_owner),
                                    null, null, true, false, null, 218);
                            break;
                        }
                        NiceIdentification nice = fragment.getWithdrawViewModel().getIdentificationState().getValue();
                        // An empty dupInfo means identification has not completed.
                        if (nice.getDupInfo().length() == 0) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_identification_for_refund),
                                    null, null, true, false, null, 218);
                            break;
                        }
                        // The identified name must equal the typed owner exactly. areEqual also
                        // treats two nulls as equal.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(nice.getName(),accountOwner)) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_equal_account_owner_and_identification_name),
                                    null, null, true, false, null, 218);
                            break;
                        }
                        WithdrawPayment account = new WithdrawPayment(bank.id, accountNumber, accountOwner);
                        boolean confirmEnabled = fragment.getWithdrawViewModel().getConfirmEnabledFlow().getValue();
                        Map<String, AccountResult> verifiedAccounts = kotlin.collections.MapsKt.toMap(fragment.getWithdrawViewModel().getVerifiedAccounts());
                        // Verified accounts are keyed by bank id and account number joined with an
                        // underscore. For example, bank 4 and account 1002 give "4_1002".
                        String key = bank.id + "_" + accountNumber;
                        // When confirmation is enabled, the account must already have been
                        // checked. When it is not enabled, an unchecked account passes this step.
                        if (confirmEnabled && !verifiedAccounts.containsKey(key)) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_need_check_account_owner),
                                    null, null, true, false, null, 218);
                            break;
                        }

                        String owner = "";
                        AccountResult result = verifiedAccounts.get(key);
                        // Only a verified result supplies an owner. An unverified or absent result
                        // leaves owner empty, which skips the next comparison.
                        if (result != null && result.verified) {
                            owner = result.owner;
                        }

                        if (owner.length() > 0 && !accountOwner.equals(owner)) {
                            DialogHelper.showConfirmDialog(fragment.requireContext(), null, fragment.getString(R.string.message_different_account_owner),
                                    null, null, true, false, null, 218);
                            break;
                        }
                        Context context = fragment.requireContext();
                        WithdrawCallback callback = new WithdrawCallback(fragment, account, withdrawInfo, nice, 0);
                        try {
                            int dialogWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
                            Dialog dialog = new WithdrawConfirmDialog(context, bank, account, withdrawInfo, callback,
                                    dialogWidth);
                            // The dialog can be closed only through its own actions, not by back
                            // or an outside touch. It is then given a DismissHandler and added to
                            // DialogHelper.dialogs.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setOnDismissListener(new DismissHandler(5));
                            DialogHelper.dialogs.add(dialog);
                        } catch (Throwable t) {
                            LLog.e(t);
                        }
                    }
                } catch (Throwable t) {
                    LLog.e(t);
                }
            }
			break;
		}
		}
	}

	@Override
	public final void onItemTextChanged(int viewId, Editable editable) {
		switch (viewId) {
		case 1: {
			WithdrawViewModel viewModel = this.viewModel;
			if (viewModel != null && editable != null) {
				String accountNumber = editable.toString();
				if (accountNumber != null) {
					kotlinx.coroutines.flow.MutableStateFlow value = viewModel.getAccountNumber();
					Object field;
					String newValue;
					do {
						field = value.getValue();
						newValue = (String) field;
						// Writes the typed text into the view model's account number flow with a
						// compareAndSet loop, which retries if another writer changed the value in
						// between. When the text is unchanged, newValue stays the current value
						// and the set succeeds at once.
						if (!kotlin.jvm.internal.Intrinsics.areEqual(newValue, accountNumber)) newValue = accountNumber;
					} while(!value.compareAndSet(field, newValue));
				}
			}
			break;
		}
		case 2: {
			WithdrawViewModel viewModel = this.viewModel;
			if (viewModel != null && editable != null) {
				String accountOwner = editable.toString();
				if (accountOwner != null) {
					// The same retrying update, applied to the account owner flow.
					kotlinx.coroutines.flow.MutableStateFlow value = viewModel.getAccountOwner();
					Object field;
					String newValue;
					do {
						field = value.getValue();
						newValue = (String) field;
						if (!kotlin.jvm.internal.Intrinsics.areEqual(newValue, accountOwner)) newValue = accountOwner;
					} while(!value.compareAndSet(field, newValue));
				}
			}
			break;
		}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
            // Flags are taken and cleared under the lock. Changes that arrive during the pass set
            // new bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

		WithdrawViewModel viewModel = this.viewModel;
		boolean available;
		String accountOwner;
		String accountNumber;
		String identifyText;
		String bankName;
		WithdrawInfo withdrawInfo;
		boolean infoMissing;
		// Bit layout: 0x1 include, 0x2 withdrawAvailable, 0x4 owner, 0x8 loading, 0x10 account
		// number, 0x20 validation, 0x40 selected bank, 0x80 withdrawInfo. onFieldChange sets each
		// of these for its id, and invalidateAll sets 0x400. Every section mask adds 0x600, so a
		// full invalidation recomputes it.
		if ((dirtyFlags & 0x6feL) != 0L) {
			long availableDirty = dirtyFlags & 0x60aL;
			if (availableDirty != 0L) {
				androidx.lifecycle.LiveData availableData;
				if (viewModel != null) {
					availableData = viewModel.getWithdrawAvailable();
				} else {
					availableData = null;
				}
				// Registering under id 1 makes a later change of this LiveData call
				// onFieldChange(1, ...), which sets bit 0x2 and reruns this section. Passing null
				// removes any earlier registration.
				updateLiveDataRegistration(1, availableData);
				// safeUnbox turns a null value into false.
				available = safeUnbox(availableData != null ? (Boolean) availableData.getValue() : null);
				if (availableDirty != 0L) {
					if (available) {
						// Derived bits: 0x100000 requests the loading-state section below only
						// when withdrawal is available, and 0x80000 marks the unavailable case.
						dirtyFlags |= 0x100000L;
					} else {
						dirtyFlags |= 0x80000L;
					}
				}
			} else {
				available = false;
			}
			if ((dirtyFlags & 0x604L) != 0L) {
				kotlinx.coroutines.flow.StateFlow accountOwnerFlow;
				if (viewModel != null) {
					accountOwnerFlow = viewModel.getAccountOwnerFlow();
				} else {
					accountOwnerFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, accountOwnerFlow);
				if (accountOwnerFlow != null) {
					accountOwner = (String) accountOwnerFlow.getValue();
				} else {
					accountOwner = null;
				}
			} else {
				accountOwner = null;
			}
			if ((dirtyFlags & 0x610L) != 0L) {
				kotlinx.coroutines.flow.StateFlow accountNumberFlow;
				if (viewModel != null) {
					accountNumberFlow = viewModel.getAccountNumberFlow();
				} else {
					accountNumberFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 4, accountNumberFlow);
				if (accountNumberFlow != null) {
					accountNumber = (String) accountNumberFlow.getValue();
				} else {
					accountNumber = null;
				}
			} else {
				accountNumber = null;
			}
			long validationDirty = dirtyFlags & 0x620L;
			if (validationDirty != 0L) {
				androidx.lifecycle.LiveData validationFlow;
				if (viewModel != null) {
					validationFlow = viewModel.getValidationFlow();
				} else {
					validationFlow = null;
				}
				updateLiveDataRegistration(5, validationFlow);
				boolean identified = safeUnbox(validationFlow != null ? (Boolean) validationFlow.getValue() : null);
				if (validationDirty != 0L) {
					// 0x4000 or 0x2000 records which case was chosen. The label switches between
					// the completed-identification and do-identification strings.
					dirtyFlags |= identified ? 16384L : 8192L;
				}
				identifyText = identifyButton.getResources()
						.getString(identified ? R.string.word_complete_identification : R.string.word_do_identification);
			} else {
				identifyText = null;
			}
			if ((dirtyFlags & 0x640L) != 0L) {
				kotlinx.coroutines.flow.StateFlow selectedBankFlow;
				if (viewModel != null) {
					selectedBankFlow = viewModel.getSelectedBankFlow();
				} else {
					selectedBankFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 6, selectedBankFlow);
				BankSelection bankSelection;
				if (selectedBankFlow != null) {
					bankSelection = (BankSelection) selectedBankFlow.getValue();
				} else {
					bankSelection = null;
				}
				// A null bank selection leaves no bank name for the included spinner.
				if (bankSelection != null) {
					bankName = bankSelection.name;
				} else {
					bankName = null;
				}
			} else {
				bankName = null;
			}
			long infoDirty = dirtyFlags & 0x680L;
			if (infoDirty != 0L) {
				androidx.lifecycle.LiveData liveData;
				if (viewModel != null) {
					liveData = viewModel.getWithdrawInfo();
				} else {
					liveData = null;
				}
				updateLiveDataRegistration(7, liveData);
				if (liveData != null) {
					withdrawInfo = (WithdrawInfo) liveData.getValue();
				} else {
					withdrawInfo = null;
				}
				// Present info sets 0x800, 0x8000 and 0x20000 (165888), so able, fee and amount
				// are computed below. Missing info sets 0x1000, 0x10000 and 0x40000 (331776), and
				// the amounts fall back to zero.
				infoMissing = withdrawInfo == null;
				if (infoDirty != 0L) {
					dirtyFlags |= infoMissing ? 331776L : 165888L;
				}
			} else {
				withdrawInfo = null;
				infoMissing = false;
			}
		} else {
			// With no relevant bit set, every value keeps its empty default and the matching
			// setters below are skipped.
			accountOwner = null;
			accountNumber = null;
			identifyText = null;
			bankName = null;
			withdrawInfo = null;
			available = false;
			infoMissing = false;
		}
		boolean bankChoiceEnabled;
		// The bank chooser is enabled only when not loading. The loading flow is registered under
		// id 3 only in this available case.
		if ((dirtyFlags & 0x100000L) != 0L) {
			kotlinx.coroutines.flow.StateFlow isLoadingFlow;
			if (viewModel != null) {
				isLoadingFlow = viewModel.getLoadingState();
			} else {
				isLoadingFlow = null;
			}
			ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isLoadingFlow);
			bankChoiceEnabled = !safeUnbox(isLoadingFlow != null ? (Boolean) isLoadingFlow.getValue() : null);
		} else {
			bankChoiceEnabled = false;
		}
		int able;
		// able is read under bit 0x800 or 0x20000, and both are set only when info is present.
		if ((dirtyFlags & 0x20800L) != 0L && withdrawInfo != null) {
			able = withdrawInfo.getAble();
		} else {
			able = 0;
		}
		int withdrawAmount;
		int negativeFee;
		if ((dirtyFlags & 0x8800L) != 0L) {
			int fee;
			if (withdrawInfo != null) {
				fee = withdrawInfo.getFee();
			} else {
				fee = 0;
			}
			// Worked example: able 10000 and fee 500 give a withdraw amount of 9500 and a shown
			// fee of -500.
			withdrawAmount = (dirtyFlags & 0x800L) != 0L ? able - fee : 0;
			negativeFee = (dirtyFlags & 0x8000L) != 0L ? fee * -1 : 0;
		} else {
			negativeFee = 0;
			withdrawAmount = 0;
		}
		long infoDirty = dirtyFlags & 0x680L;
		String feeValue;
		String availableValue;
		String withdrawValue;
		if (infoDirty != 0L) {
			// Missing info shows 0 for all three amounts, each formatted by AppUtils.formatNumber.
			int shownFee = infoMissing ? 0 : negativeFee;
			int shownAble = infoMissing ? 0 : able;
			withdrawValue = AppUtils.formatNumber(infoMissing ? 0 : withdrawAmount);
			feeValue = AppUtils.formatNumber(shownFee);
			availableValue = AppUtils.formatNumber(shownAble);
		} else {
			availableValue = null;
			feeValue = null;
			withdrawValue = null;
		}
		long availableDirty = dirtyFlags & 0x60aL;
		// The chooser is forced off whenever availability was not recomputed or is false. For
		// example, available false with loading false still disables it.
		if (availableDirty == 0L || !available) {
			bankChoiceEnabled = false;
		}
		if ((dirtyFlags & 0x610L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(accountNumberEdit, accountNumber);
		}
		// Bit 0x400 comes only from invalidateAll, so the watchers, click listeners and spinner
		// hint are attached once per full invalidation, not on every value change.
		if ((dirtyFlags & 0x400L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(accountNumberEdit, null, null, accountNumberWatcher, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(accountOwnerEdit, null, null, accountOwnerWatcher, null);
            bankChoiceView.setOnClickListener(bankChoiceClickListener);
            identifyButton.setOnClickListener(identifyClickListener);
            submitButton.setOnClickListener(submitClickListener);
            includeBinding.setHint(
                    getRoot()
                            .getResources()
                            .getString(R.string.message_choice_bank)
            );
        }
		if ((dirtyFlags & 0x604L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(accountOwnerEdit, accountOwner);
		}
		if (availableDirty != 0L) {
			BindingAdaptersKt.setEnabled(bankChoiceView, bankChoiceEnabled);
		}
		if (infoDirty != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(availableAmountText, availableValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(feeText, feeValue);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(withdrawAmountText, withdrawValue);
		}
		if ((dirtyFlags & 0x620L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(identifyButton, identifyText);
		}
		if ((dirtyFlags & 0x602L) != 0L) {
			// Submit is enabled from the withdrawAvailable value alone.
			BindingAdaptersKt.setEnabled(submitButton, available);
		}
		if ((dirtyFlags & 0x640L) != 0L) {
			includeBinding.setText(bankName);
		}

		// Runs the included spinner's own pending bindings so the bank name and hint just set on
		// it appear in the same pass.
		executeBindingsOn(includeBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
		if (mDirtyFlags != 0) {
			return true;
		}
	}
	// Pending work in the include also counts as pending here.
	return includeBinding.hasPendingBindings() || false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
		// 1024 is bit 0x400. The include is invalidated as well, so both rebuild together.
		mDirtyFlags = 1024;
		}
        includeBinding.invalidateAll();
		requestRebind();

	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
        // The include gets the same owner, so its LiveData observation follows this screen's
        // lifecycle.
        includeBinding.setLifecycleOwner(owner);
	}

    @Override
    public final boolean onFieldChange(int index, Object obj, int i2) {
        // Local ids 0 to 7 each set one bit, 1 << id: 0 include, 1 availability, 2 owner, 3
        // loading, 4 account number, 5 validation, 6 bank, 7 info. Only change code 0 marks the
        // binding dirty and returns true.
        switch (index) {
            case 0:
                EditableTextBinding editableTextBinding = (EditableTextBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            case 2:
                kotlinx.coroutines.flow.StateFlow type = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            case 3:
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            case 4:
                kotlinx.coroutines.flow.StateFlow edit = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            case 5:
                androidx.lifecycle.LiveData ob5 = (androidx.lifecycle.LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
            case 6:
                kotlinx.coroutines.flow.StateFlow identify = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 7:
                androidx.lifecycle.LiveData closeable = (androidx.lifecycle.LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            default:
                return false;
        }
    }

	public static final IncludedLayouts includedLayouts;

	static {
        includedLayouts = new IncludedLayouts(11);
        // The include on slot 1 is the spinner layout, whose binding goes to slot 10.
        includedLayouts.setIncludes(1, new String[]{"spinner"}, new int[]{10}, new int[]{R.layout.spinner});
    }

	public final EditText accountNumberEdit;

	public final EditText accountOwnerEdit;

	public final TextView bankChoiceView;

	public final TextView availableAmountText;

	public final TextView feeText;

	public final TextView withdrawAmountText;

	public final TextView identifyButton;

	public final TextView submitButton;

	public final ItemClickListener bankChoiceClickListener;

	public final ItemClickListener identifyClickListener;

	public final ItemClickListener submitClickListener;

	public final TextChangeListener accountNumberWatcher;

	public final TextChangeListener accountOwnerWatcher;

	/**
	 * Starts with all bits set until the constructor's invalidateAll replaces them with 0x400.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Every variable id is refused.
	 */
	@Override public boolean setVariable(int variableId, Object variable) { return false; }
}
