package app.binding.listener;

import app.binding.callback.ActionCallback;

/** The refresh listener ({@link app.binding.refresh.RefreshListener}) under the name the list bindings with a pull-to-refresh import. */
public final class RefreshListener extends app.binding.refresh.RefreshListener {
    public RefreshListener(ActionCallback callback, int sourceId) {
        super(callback, sourceId);
    }
}
