package model

/** GalleryImage as GalleryImagePagerFragment and GalleryPagerViewModel import it: the class the build holds as app.media.GalleryImage. */
typealias GalleryImage = app.media.GalleryImage
