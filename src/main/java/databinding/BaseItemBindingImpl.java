package databinding;

import app.databinding.BaseItemBinding;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of item_leave_membership_information (the class is not in the decompile; DetailListAdapter
 * kind 10 binds it, DataBinderMapperImpl makes it): one line of what the member gives up by leaving.
 */
public final class BaseItemBindingImpl extends BaseItemBinding {
    /** The line shown. */
    public String item;
    public long dirtyFlags = -1L;

    public BaseItemBindingImpl(View root) {
        super(0, root, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags != 0L) ((TextView) getRoot()).setText(item);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Public, as the adapter rebinds a row itself (DetailListAdapter kind 10). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
