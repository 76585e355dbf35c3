package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelItemBinding;

/**
 * A row that only carries its inflated label binding (DetailListAdapter type 17, a notice line).
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final LabelItemBinding binding;

    public SimpleViewHolder(LabelItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
