package databinding

/**
 * FragmentGalleryImagePagerBinding as GalleryImagePagerFragment imports it: the decompiled binding of
 * fragment_gallery_image_pager, app.databinding.ImagePagerBinding (its inflate goes through the app's binding mapper).
 */
typealias FragmentGalleryImagePagerBinding = app.databinding.ImagePagerBinding
