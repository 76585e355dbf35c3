package app.gallery.album;

/**
 * Injector marker of GalleryImageAlbumFragment: the fragment component implements it and the Hilt base casts its
 * generated component to it before injecting.
 */
public interface AlbumEntryPoint {
}
