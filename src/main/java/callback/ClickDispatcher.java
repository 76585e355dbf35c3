package callback;

import app.binding.callback.ItemClickCallback;

/** The click listener ({@link app.binding.callback.ItemClickListener}) under the name the order page's state message binding (HistoryDetailBinding3) imports. */
public final class ClickDispatcher extends app.binding.callback.ItemClickListener {
    public ClickDispatcher(ItemClickCallback callback, int position) {
        super(callback, position);
    }
}
