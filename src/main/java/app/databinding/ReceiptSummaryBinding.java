/*
 * Binds one summary line of a receipt from the public receiptData field: a title, a label showing
 * the formatted total, an optional amount text and an optional VAT line. executeBindings takes and
 * clears the dirty bits under the lock. When bit 0x1, or the 0x2 set by invalidateAll, is raised,
 * it reads every field of receiptData, formats the amounts with AppUtils.formatWon and builds the
 * VAT text from a string resource. It then writes text, colour, weight and visibility to the four
 * views in one block. A null receiptData is bound as zeros, nulls and false.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import com.cylador.foodproapp.syvavia.R;
import receipt.ReceiptData;

@SuppressWarnings("unchecked")
public final class ReceiptSummaryBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * Declared without an initializer; the constructor sets every bit, then invalidateAll narrows
     * the value to 0x2.
     */
    public  long mDirtyFlags;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    /**
     * Assigned directly; nothing here raises a dirty bit when it changes.
     */
    @Nullable
    public ReceiptData receiptData;

    static {
        NONE = 0;
    }

    public ReceiptSummaryBinding(@NonNull View root) {
        super(null, root, 0);
        // Five bound views: index 0 is the ConstraintLayout root, 1 the title, 2 the label, 3 the
        // amount and 4 the value.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, null);
        this.labelView = (TextView) bindings[2];
        this.amountView = (TextView) bindings[3];
        this.titleView = (TextView) bindings[1];
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView = (TextView) bindings[4];
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptData receiptData = this.receiptData;
        // 0x3 covers bit 0x1 and the 0x2 from invalidateAll.
        long dirtyFlagsReceiptData = dirtyFlags & 0x3L;
        java.lang.String receiptDataLabelJavaLangStringValueViewResourcesGetStringReceiptReceiptPaymentVat = null;
        java.lang.String receiptDataTitleText;
        int receiptDataLabelColor;
        int receiptDataTitleColor;
        boolean receiptDataLabelBold;
        java.lang.String receiptDataAmountText;
        java.lang.String totalAmountFormatted;
        boolean receiptDataTitleBold;
        boolean totalAmountInt1;
        boolean valueViewVisibilityGone;
        if (dirtyFlagsReceiptData != 0) {
            int receiptDataVatAmount;
            int totalAmount;
            if (receiptData != null) {
                // read receiptData.vatAmount
                receiptDataVatAmount = receiptData.vatAmount;
                // read receiptData.totalAmount
                totalAmount = receiptData.totalAmount;
                // read receiptData.titleText
                receiptDataTitleText = receiptData.titleText;
                // read receiptData.labelColor
                receiptDataLabelColor = receiptData.labelColor;
                // read receiptData.titleBold
                receiptDataTitleBold = receiptData.titleBold;
                // read receiptData.titleColor
                receiptDataTitleColor = receiptData.titleColor;
                // read receiptData.labelBold
                receiptDataLabelBold = receiptData.labelBold;
                // read receiptData.amountText
                receiptDataAmountText = receiptData.amountText;
            } else {
                // Null data binds as null texts, colour 0, regular weight and amounts of 0, which
                // also hides both optional views.
                receiptDataAmountText = null;
                receiptDataTitleText = null;
                receiptDataVatAmount = 0;
                totalAmount = 0;
                receiptDataLabelColor = 0;
                receiptDataTitleBold = false;
                receiptDataTitleColor = 0;
                receiptDataLabelBold = false;
            }
            // read AppUtils.formatWon(receiptData.vatAmount)
            java.lang.String receiptDataVatAmountFormatted = AppUtils.formatWon(receiptDataVatAmount);
            // read receiptData.vatAmount > 0
            valueViewVisibilityGone = (receiptDataVatAmount) > (0);
            // read AppUtils.formatWon(receiptData.totalAmount)
            totalAmountFormatted = AppUtils.formatWon(totalAmount);
            // read TextUtils.isEmpty(receiptData.amountText)
            boolean receiptDataAmountTextEmpty = TextUtils.isEmpty(receiptDataAmountText);
            // read ValueView.getResources().getString(R.string.word_receipt_payment_vat, AppUtils.formatWon(receiptData.vatAmount))
            receiptDataLabelJavaLangStringValueViewResourcesGetStringReceiptReceiptPaymentVat = valueView.getResources().getString(R.string.word_receipt_payment_vat, receiptDataVatAmountFormatted);
            totalAmountInt1 = !receiptDataAmountTextEmpty;
        } else {
            // Java requires these locals to be assigned on every path; the block that uses them
            // has the same guard, so these defaults never reach the views.
            receiptDataAmountText = null;
            receiptDataTitleText = null;
            valueViewVisibilityGone = false;
            receiptDataLabelColor = 0;
            totalAmountInt1 = false;
            receiptDataTitleColor = 0;
            receiptDataLabelBold = false;
            receiptDataTitleBold = false;
            totalAmountFormatted = null;
        }
        if (dirtyFlagsReceiptData != 0) {
            // All ten view updates share this one guard, so any change to receiptData rewrites the
            // whole line.
            BindingAdaptersKt.setVisible(this.valueView, valueViewVisibilityGone);
            TextViewBindingAdapter.setText(this.valueView, receiptDataLabelJavaLangStringValueViewResourcesGetStringReceiptReceiptPaymentVat);
            BindingAdaptersKt.setTextColorRes(this.labelView, receiptDataLabelColor);
            BindingAdaptersKt.setBoldText(this.labelView, receiptDataLabelBold);
            // The label receives the formatted total rather than a field of its own.
            TextViewBindingAdapter.setText(this.labelView, totalAmountFormatted);
            BindingAdaptersKt.setVisible(this.amountView, totalAmountInt1);
            TextViewBindingAdapter.setText(this.amountView, receiptDataAmountText);
            BindingAdaptersKt.setTextColorRes(this.titleView, receiptDataTitleColor);
            BindingAdaptersKt.setBoldText(this.titleView, receiptDataTitleBold);
            TextViewBindingAdapter.setText(this.titleView, receiptDataTitleText);
        }
    }
    /**
     * No variable is accepted by id; receiptData is set as a field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // DetailListAdapter (variants 13, 14) rebinds a row once it set its line.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
