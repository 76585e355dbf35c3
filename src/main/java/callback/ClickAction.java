package callback;

import android.view.View;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

/**
 * A binding's click listener by source id under the name OrderSettingSimpleBinding2 gives it (the
 * data-binding compiler's generated OnClickListener): a click is the binding's onItemClick(sourceId),
 * through the build's {@link ItemClickListener}.
 */
public final class ClickAction implements View.OnClickListener {
    public final ItemClickListener listener;

    public ClickAction(ItemClickCallback callback, int sourceId) {
        this.listener = new ItemClickListener(callback, sourceId);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
