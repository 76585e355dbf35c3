/*
 * Holds an amount row's binding, whose root is the holder's item view, so the adapter fills its
 * fields on each bind without lookups.
 */
package receipt;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptSummaryBinding;

/** A receipt's amount or payment line (DetailListAdapter variant 14). */
public final class ReceiptPaymentViewHolder extends RecyclerView.ViewHolder {
    public final ReceiptSummaryBinding binding;

    public ReceiptPaymentViewHolder(ReceiptSummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
