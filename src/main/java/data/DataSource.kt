package data

/** DataSource as GalleryViewModel imports it: the class the build holds as gallery.GalleryRepository. */
typealias DataSource = gallery.GalleryRepository
