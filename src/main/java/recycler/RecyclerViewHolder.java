package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder over its root view, as the order screens' rows (point balances, coupons) extend it. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
