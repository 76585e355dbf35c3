package app.binding.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.ActionCallback;

/**
 * Refresh listener a binding sets on its SwipeRefreshLayout (the data-binding compiler's
 * OnRefreshListener): forwards each refresh to the binding's ActionCallback.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActionCallback callback;
    public final int sourceId;

    public RefreshListener(ActionCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        this.callback.onRefresh();
    }
}
