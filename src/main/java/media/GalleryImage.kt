package media

/** GalleryImage as GalleryViewModel and GalleryImageAlbumFragment import it: the class the build holds as app.media.GalleryImage. */
typealias GalleryImage = app.media.GalleryImage
