package media

/** AlbumItem as GalleryViewModel and GalleryImageAlbumFragment import it: the class the build holds as app.media.AlbumItem. */
typealias AlbumItem = app.media.AlbumItem
