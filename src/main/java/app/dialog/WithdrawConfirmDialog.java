package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;

import account.WithdrawPayment;
import app.databinding.WithdrawAccountBinding;
import bank.BankSelection;
import base.BaseDialog;
import kotlin.jvm.functions.Function1;
import withdraw.WithdrawListener;

/**
 * The withdraw form's last step (WithdrawFragmentBinding2, submit): shows the bank, the account,
 * its owner and the amount to be sent (dialog_confirm_withdraw, WithdrawAccountBinding), and hands
 * the member's answer, true to refund to this account, to the callback once the dialog is closed.
 */
public final class WithdrawConfirmDialog extends BaseDialog implements WithdrawListener {
    public final BankSelection bank;
    public final WithdrawPayment account;
    public final WithdrawInfo info;
    public final Function1 callback;

    public WithdrawConfirmDialog(Context context, BankSelection bank, WithdrawPayment account, WithdrawInfo info, Function1 callback, int width) {
        super(context, width, 12);
        this.bank = bank;
        this.account = account;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public final View createContentView(Context context) {
        WithdrawAccountBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_confirm_withdraw, null, false);
        binding.bankInfo = bank;
        binding.accountInfo = account;
        binding.withdrawInfo = info;
        binding.listener = this;
        binding.invalidateAll();
        return binding.getRoot();
    }

    @Override
    public final void onClickAccount(boolean confirm) {
        dismiss();
        callback.invoke(confirm);
    }
}
