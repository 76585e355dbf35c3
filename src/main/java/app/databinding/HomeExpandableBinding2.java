/*
 * Binds an expandable home section header. The superclass receives the toggle button, the
 * expandable layout and the recycler found by id, while this class only attaches one click
 * listener to the header view. Taps go to the fragment's onExpandClick, which is read at tap time,
 * so setting the fragment changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public final class HomeExpandableBinding2 extends HomeFragmentBinding2
        implements ItemClickCallback {

    /**
     * Maps view ids to slots in the bindings array for views that have no binding tag; mapBindings
     * fills slots 2 to 6 through it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 1: fragment, bit 2: rebind all
    public long dirtyFlags = -1L;

    public final View expandHeader;
    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.icon_title, 2);
        sViewsWithIds.put(R.id.btn_expandable, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.layout_expandable, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public HomeExpandableBinding2(View view) {
        // Seven slots: 0 and 1 are tagged views, and 2 to 6 come from sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private HomeExpandableBinding2(View view, Object[] bindings) {
        super(null, view, (CheckableImageView) bindings[3], (ExpandableLayout) bindings[5],
                (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.expandHeader = (View) bindings[1];
        this.expandHeader.setTag(null);

        setRootTag(view);

        // Built before invalidateAll, since the first pass attaches it to expandHeader.
        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rebind-all bit is the only bit executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshots and clears the bits under the lock, so a bit set by a concurrent setter
            // starts a new pass.
            this.dirtyFlags = 0L;
        }

        if ((flags & 0x2L) != 0) {
            this.expandHeader.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void onItemClick(int sourceId) {
        // With a single listener the source id carries no information and is ignored. A null
        // fragment makes the tap do nothing.
        final HomeFragment mFragment = this.mFragment;

        if (mFragment != null) {
            mFragment.onExpandClick();
        }
    }

    @Override
    public void setFragment(HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so this rebind touches no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, so the fragment has to be passed through
        // setFragment.
        return false;
    }
}
