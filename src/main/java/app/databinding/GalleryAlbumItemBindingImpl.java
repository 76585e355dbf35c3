package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.media.GalleryImage;

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

/**
 * P11: a chosen picture on the gallery's album page (layout item_gallery_image_album_selected; the class was not
 * in the tree, BindingListAdapter's viewType 3 casts to it and sets its {@link #item}; the tree's binding mapper
 * names it ItemGalleryImageAlbumSelectedBinding): the picture, whose tap lets it go as the album's own pick mark
 * does ({@link GalleryImageAlbumFragment#confirmUnselect}, asked first when it was edited).
 */
public final class GalleryAlbumItemBindingImpl extends GalleryAlbumItemBinding {
    /** Bit 1: the item, bit 2: the fragment, bit 4: the full rebind. */
    public long dirtyFlags = -1L;
    public GalleryImage item;

    public GalleryAlbumItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private GalleryAlbumItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        root.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        imageView.setOnClickListener(view -> {
            GalleryImageAlbumFragment host = fragment;
            GalleryImage picture = item;
            if (host != null && picture != null) {
                host.confirmUnselect(picture);
            }
        });
        invalidateAll();
    }

    @Override
    public void setFragment(GalleryImageAlbumFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof GalleryImageAlbumFragment) {
            setFragment((GalleryImageAlbumFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The picture itself is loaded by the adapter after the bindings ran.
        imageView.setContentDescription(item != null ? item.id : null);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
