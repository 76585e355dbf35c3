package databinding

/**
 * FragmentGalleryImagePagerBinding as GalleryImagePagerFragment imports it: the first commit's binding of
 * fragment_gallery_image_pager, app.databinding.ImagePagerBinding (its inflate goes through the app's binding mapper).
 */
typealias FragmentGalleryImagePagerBinding = app.databinding.ImagePagerBinding
