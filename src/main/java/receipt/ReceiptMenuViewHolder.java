/*
 * Keeps a receipt menu row's binding so the adapter can set its views later; the row's item view
 * is the binding's root.
 */
package receipt;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptMenuBinding;

/** A receipt's menu line (DetailListAdapter variant 13). */
public final class ReceiptMenuViewHolder extends RecyclerView.ViewHolder {
    public final ReceiptMenuBinding binding;

    public ReceiptMenuViewHolder(ReceiptMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
