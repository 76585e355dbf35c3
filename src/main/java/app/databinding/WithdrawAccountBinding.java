/*
 * Binds a withdrawal-account row. executeBindings formats the owner, bank account number and
 * withdrawable amount from the public bankInfo, accountInfo and withdrawInfo fields into three
 * text views. Taps on the two option texts go to WithdrawListener.onClickAccount with false or
 * true. No observables are registered, so a pass runs only after dirty bits are set; invalidateAll
 * does this with 0x10, a bit contained in every mask. The fields are read once at the start of
 * each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.WithdrawPayment;
import bank.BankSelection;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import app.bridge.AppUtils;
import withdraw.WithdrawListener;

public final class WithdrawAccountBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

	/**
	 * Zero observable slots, matching the 0 passed to the superclass constructor.
	 */
	public static final int NO_FIELDS = 0;
	public BankSelection bankInfo;
	public WithdrawPayment accountInfo;
	public WithdrawInfo withdrawInfo;
	public WithdrawListener listener;
	public final TextView optionTextFirst;
	public final TextView optionTextSecond;
	public final TextView textOwner;
	public final TextView textAccountNumber;
	public final TextView textAmount;
	public final ItemClickListener onClickTrueListener;
    public final ItemClickListener onClickFalseListener;
    /**
     * Pending-update bits, guarded by synchronized(this). 0x10 means full rebind and is part of
     * the 0x11, 0x16 and 0x14 masks.
     */
    public long dirtyFlags;

	public WithdrawAccountBinding(final View root) {
		// Six slots: the root LinearLayout at 0 and the five text views at 1 to 5. There are no
		// included layouts or id-only views.
		this(root, mapBindings(null, root, 6, null, null));
	}

	private WithdrawAccountBinding(final View root, final Object[] bindings) {
		super(null, root, 0);
        this.optionTextFirst = (TextView) bindings[4];
        this.optionTextSecond = (TextView) bindings[5];
        // This is replaced by 0x10 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.optionTextFirst.setTag(null);
        this.optionTextSecond.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
		this.textOwner = (TextView) bindings[1];
		this.textOwner.setTag(null);
		this.textAccountNumber = (TextView) bindings[2];
		this.textAccountNumber.setTag(null);
		this.textAmount = (TextView) bindings[3];
		this.textAmount.setTag(null);
		setRootTag(root);
        // Ids 2 and 1 select the true and false cases in onItemClick.
        this.onClickTrueListener = new ItemClickListener(this, 2);
        this.onClickFalseListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// With no observables registered, there is never a field change to report.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The snapshot and clear happen under the lock, so changes made during the pass set
			// new bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        WithdrawInfo payInfo = this.withdrawInfo;
        BankSelection bankSelection = this.bankInfo;
        WithdrawPayment accountInfo = this.accountInfo;
        long amountFlags = dirtyFlags & 0x11L;
        String ownerText = null;
        String amountText;
        if (amountFlags != 0) {
                int able;
                int fee;
                // A null withdrawInfo counts as 0 for both able and fee.
                if (payInfo != null) {
                        able = payInfo.getAble();
                        fee = payInfo.getFee();
                } else {
                        able = 0;
                        fee = 0;
                }
                // The shown amount is able minus fee. Example: able 10000 and fee 500 format 9500;
                // a null withdrawInfo formats 0.
                Object[] amountArgs = {AppUtils.formatWon(able - fee)};
                amountText = this.textAmount.getResources().getString(R.string.word_format_dash_account_amount, amountArgs);
        } else {
                amountText = null;
        }
        long accountFlags = dirtyFlags & 0x16L;
        String accountNumberText;
        if (accountFlags != 0) {
                String bankName = (bankSelection != null) ? bankSelection.name : null;
                String bankAccount = (accountInfo != null) ? accountInfo.accountNumber : null;
                // The account number is the first format argument and the bank name the second.
                // Either is null when its source field is null.
                accountNumberText = this.textAccountNumber.getResources().getString(R.string.word_format_dash_account_number, bankAccount, bankName);
                // 0x14 is a subset of 0x16, so the owner text is built only inside this block.
                // Otherwise it stays null, but then the setText guard below also skips it.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (accountInfo != null) {
                                ownerText = accountInfo.accountOwner;
                        }
                        ownerText = this.textOwner.getResources().getString(R.string.word_format_dash_account_owner, ownerText);
                }
        } else {
                accountNumberText = null;
        }
        // Listeners are attached only on a full rebind: optionTextFirst reports false and
        // optionTextSecond reports true.
        if ((dirtyFlags & 0x10L) != 0) {
                this.optionTextFirst.setOnClickListener(this.onClickFalseListener);
                this.optionTextSecond.setOnClickListener(this.onClickTrueListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOwner, ownerText);
        }
        if (accountFlags != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccountNumber, accountNumberText);
        }
        if (amountFlags != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, amountText);
        }
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The binding is pending whenever any dirty bit is set.
			if (dirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is an assignment rather than an OR, since 0x10 alone makes every branch of
			// executeBindings run.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

    @Override
    public final void onItemClick(int id) {
        // Each case passes its listener's choice on; a null listener drops the tap.
        switch(id) {
                case 2:{
                        WithdrawListener listener = this.listener;
                        if (listener != null) {
                                listener.onClickAccount(true);
                        }
                        break;
                }
                case 1:{
                        WithdrawListener listener = this.listener;
                        if (listener != null) {
                                listener.onClickAccount(false);
                        }
                        break;
                }
        }
    }
    /**
     * Accepts no variable ids; the data arrives through the public fields instead.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
