package receipt;

import com.cylador.foodproapp.syvavia.R;

/**
 * One amount row of a receipt (ReceiptSummaryBinding shows it; the receipt loads of the history
 * detail build it): the title, the amount with its VAT and an optional note under the amount.
 * The colour is a colour resource for the title and the amount; 0 takes the plain text colour.
 * Of the style bits, the payment rows (16, 32 and 64) are shown bold, the discount rows (4 and 8
 * only) plain.
 */
public final class ReceiptData {
    public final int totalAmount;
    public final int vatAmount;
    public final int titleColor;
    public final int labelColor;
    public final boolean titleBold;
    public final boolean labelBold;
    public final String titleText;
    public final String amountText;

    public ReceiptData(int totalAmount, int vatAmount, int color, int style, String titleText, String amountText) {
        this.totalAmount = totalAmount;
        this.vatAmount = vatAmount;
        this.titleColor = color != 0 ? color : R.color.c_555555;
        this.labelColor = this.titleColor;
        this.titleBold = (style & 0x70) != 0;
        this.labelBold = this.titleBold;
        this.titleText = titleText;
        this.amountText = amountText;
    }
}
