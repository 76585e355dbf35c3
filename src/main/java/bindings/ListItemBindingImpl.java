package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.IntCallback;
import app.store.StoreEntire;
import app.databinding.ListItemBinding;

/**
 * Written for the build (P03): the store list's header row ({@code item_store_header},
 * HomeSectionAdapter mode 4), the store shown above the list ({@link #mStore}, the adapter's
 * selection) with its name and address; a click opens the store's detail through
 * {@link #mListener}.
 */
public final class ListItemBindingImpl extends ListItemBinding implements ItemClickCallback {
    public StoreEntire mStore;
    public IntCallback mListener;
    public long mDirtyFlags = -1L;
    public final TextView nameText;
    public final TextView addressText;
    private final ItemClickListener rootClickListener;

    public ListItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ListItemBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        this.rootClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemClick(int id) {
        StoreEntire store = this.mStore;
        IntCallback listener = this.mListener;
        if (store != null && listener != null) {
            listener.onIndexChanged(store.store.fcode);
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StoreEntire store = this.mStore;
        if ((dirty & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, store != null ? store.store.name : null);
            TextViewBindingAdapter.setText(this.addressText, store != null ? store.store.location : null);
        }
        if ((dirty & 4L) != 0L) {
            getRoot().setOnClickListener(this.rootClickListener);
        }
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
}
