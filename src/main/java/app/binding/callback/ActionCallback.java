package app.binding.callback;

/**
 * Pull-to-refresh callback of a binding (the data-binding compiler's OnRefreshListener.Listener):
 * RefreshListener forwards the swipe layout's refresh to it.
 */
public interface ActionCallback {
    void onRefresh();
}
