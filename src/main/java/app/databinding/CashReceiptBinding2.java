/*
 * Binds one cash receipt to a card of text views: the formatted amount, a title whose wording
 * depends on whether the receipt was self-issued, the encrypt number, log and ok number, and a
 * marker shown only for self-issued receipts. The constructor maps the inflated views into slots,
 * clears their tags and calls invalidateAll, which raises a dirty bit and schedules a rebind.
 * executeBindings then reads the inherited receipt field once and writes every view in one pass.
 * Nothing in this class observes the receipt, so a changed receipt appears only after another
 * rebind is requested.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;

public final class CashReceiptBinding2 extends CashReceiptBinding {
    /**
     * Views with no binding expression that are still looked up by id; they take slots 7 and 8,
     * after the bound slots 0 to 6 of the nine-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView amountText;
    public final TextView selfIssueText;

    static {
        sViewsWithIds.put(R.id.text_dot_log, 7);
        sViewsWithIds.put(R.id.text_dot_ok_number, 8);
    }

    public CashReceiptBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private CashReceiptBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        amountText = (TextView) bindings[1];
        amountText.setTag(null);
        selfIssueText = (TextView) bindings[6];
        selfIssueText.setTag(null);
        titleText.setTag(null);
        encryptNumberText.setTag(null);
        logText.setTag(null);
        okNumberText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; together with bit 0x1 it forms the 0x3 mask that
            // executeBindings checks before touching any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits raised while the views are
            // being written trigger a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean okVisible = false;
        String titleAmount = null;
        String okNumber = null;

        String log = null;
        String encrypt = null;

        CashReceipt receipt = this.mReceipt;

        String formattedAmount = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            int amount = 0;
            // With no receipt the amount stays 0, the strings stay null and okVisible stays false,
            // so the amount shows 0 formatted, the texts are cleared, the marker is hidden and the
            // plain issue title is used.
            if (receipt != null) {
                amount = receipt.getAmount();
                okNumber = receipt.getOkNumber();
                encrypt = receipt.getEncryptNumber();
                log = receipt.getLog();
                okVisible = receipt.getSelf();
            }

            if ((dirtyFlags & 0x3L) != 0L) {
                if (okVisible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            formattedAmount = AppUtils.formatAmount(amount);

            Resources res = titleText.getResources();
            // Example: a receipt whose getSelf() is true gets the self-issue title and a visible
            // marker; any other receipt gets the issue title.
            titleAmount = res.getString(okVisible
                    ? R.string.word_title_cash_receipt_self_issue_colon
                    : R.string.word_title_cash_receipt_issue_colon);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, formattedAmount);

            BindingAdaptersKt.setVisible(this.selfIssueText, okVisible);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.encryptNumberText, encrypt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logText, log);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okNumberText, okNumber);
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
