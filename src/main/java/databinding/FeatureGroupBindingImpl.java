/*
 * Binds one feature group row. The constructor maps the layout's views into three slots, clears
 * their tags and marks the row dirty. Binding then writes the group's name from the public group
 * field. The dirty flags are taken under a lock, so a bind consumes them exactly once.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds item_menu_search_feature_group: slot 0 the root, 1 the group's name, 2 its chips' list.
 */
public class FeatureGroupBindingImpl extends FeatureGroupBinding {
    public long dirtyFlags = -1L;

    public FeatureGroupBindingImpl(View root) {
        // mapBindings fills three slots from the layout's tagged views; the next constructor casts
        // slot 1 to TextView and slot 2 to RecyclerView.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private FeatureGroupBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        nameText.setTag(null);
        recyclerView.setTag(null);
        // Links this binding to its root view, so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and reset together, so a later invalidation is kept for the next
        // bind.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // invalidateAll sets 2, and 2 & 3 = 2, so each invalidation rewrites the name.
        if ((flags & 3L) != 0L) {
            // A row with no group shows no name.
            nameText.setText(group != null ? group.name : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The search dialog's adapter (GiftCardOrderAdapter viewType 11) rebinds the row after it sets its group. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
