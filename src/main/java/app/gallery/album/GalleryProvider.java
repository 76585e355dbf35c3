/*
 * Zero-argument lambda returning one of the host activity's view-model pieces by id: 0 its
 * ViewModelStore, 1 its default creation extras, any other id its default factory. Used together
 * they scope a view model to the activity rather than the fragment; each call throws if the
 * fragment is not attached.
 */
package app.gallery.album;

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

public final class GalleryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final GalleryImageAlbumFragment fragment;

    public GalleryProvider(GalleryImageAlbumFragment fragment, int i) {
        super(0);
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
