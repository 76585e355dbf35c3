/*
 * Row binding for one image in a gallery album. mapBindings puts the root layout in slot 0 and the
 * image, found by its id, in slot 1. A full rebind attaches an ItemClickListener to the root. A
 * click calls onItemClick, which reads the row's current image and fragment at that moment and
 * asks the fragment to confirm unselecting the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import app.media.GalleryImage;

@SuppressWarnings("all")
public final class GalleryImageItemBinding extends GalleryAlbumItemBinding implements ItemClickCallback {

    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout root;

    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    public GalleryImageItemBinding(View view) {
        // Fills a two-slot array: slot 0 is the tagged root and slot 1 is the view with id image.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private GalleryImageItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        // The listener reports clicks back to onItemClick with id 1.
        clickListener = new ItemClickListener(this,1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is only attached on a full rebind. setFragment's 0x2 bit does not reattach
        // it, because onItemClick reads the fragment at click time.
        if ((dirtyFlags & 4) != 0) {
            // ConstraintLayout.setOnClickListener(View.OnClickListener)
            this.root.setOnClickListener(clickListener);
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The fragment is its one variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any GalleryImageAlbumFragment is accepted whatever variableId is passed.
        if (variable instanceof GalleryImageAlbumFragment) {
            setFragment((GalleryImageAlbumFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index) {
        GalleryImage viewModel = this.viewModel;
        GalleryImageAlbumFragment fragment = this.fragment;

        // Clicks do nothing without an image or a fragment, or when the id is the "EMPTY" string.
        if (viewModel != null && viewModel.id != "EMPTY" && fragment != null) {
            fragment.confirmUnselect(viewModel);
        }
    }

    @Override
    public final void setFragment(GalleryImageAlbumFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // executeBindings does not test this bit, so changing the fragment only triggers an
            // empty pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();

    }

}
