package common

/** PageChangeCallback as GalleryImagePagerFragment imports it: the class the build holds as app.lazy.PageChangeDispatcher. */
typealias PageChangeCallback = app.lazy.PageChangeDispatcher
