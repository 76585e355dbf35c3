package receipt;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReceiptMenuBinding;

/** P07: a receipt's menu line (DetailListAdapter variant 13). */
public final class ReceiptMenuViewHolder extends RecyclerView.ViewHolder {
    public final ReceiptMenuBinding binding;

    public ReceiptMenuViewHolder(ReceiptMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
