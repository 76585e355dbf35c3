package callback;

import app.binding.callback.ItemClickCallback;

/** The row click listener ({@link app.binding.callback.ItemClickListener}) under the name the bindings with click callbacks import. */
public final class ItemClickListener extends app.binding.callback.ItemClickListener {
    public ItemClickListener(ItemClickCallback callback, int position) {
        super(callback, position);
    }
}
