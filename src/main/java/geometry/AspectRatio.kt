package geometry

/**
 * The crop box's aspect ratio, width [x] to height [y]; 0 on either side means a free box. The crop
 * screen's ratio buttons set it (free, 1:1, 3:2, 5:4) and the crop view follows it.
 */
data class AspectRatio(@JvmField val x: Int, @JvmField val y: Int)
