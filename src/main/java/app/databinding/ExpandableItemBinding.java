/*
 * Binds an expandable home section header: the constructor passes the expand button, expandable
 * layout and list to the superclass, and the only bound behaviour is a click listener on the
 * header view. A header tap goes through onItemClick to the HomeFragment's onAppbarClicked once a
 * fragment has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public final class ExpandableItemBinding extends HomeSectionBinding implements ItemClickCallback {

    /**
     * Slots 2 to 6 are found by view id; slots 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final View headerView;
    public final ItemClickListener callback;

    static {
        sViewsWithIds.put(R.id.icon_title, 2);
        sViewsWithIds.put(R.id.btn_expandable, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.layout_expandable, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public ExpandableItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ExpandableItemBinding(View root, Object[] bindings) {
        // Slots 3, 5 and 6 become the superclass's button, expandable layout and recycler; slots 2
        // and 4 are only held locally.
        super(null, root, (CheckableImageView) bindings[3], (ExpandableLayout) bindings[5], (RecyclerView) bindings[6]);
        ImageView iconTitle = (ImageView) bindings[2];
        TextView textTitle = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerView = (View) bindings[1];
        this.headerView.setTag(null);
        setRootTag(root);
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The single listener uses source id 1, so the id is not checked; a tap before setFragment
        // does nothing.
        HomeFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.onAppbarClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the full-pass bit 2 from invalidateAll attaches the listener; setFragment's bit 1
        // leaves the views alone since the fragment is read at tap time.
        if ((dirtyFlags & 2L) != 0L) {
            this.headerView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones flags with bit 2 so the first pass attaches the
            // listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFragment(HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
