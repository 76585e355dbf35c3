package app.binding.adapters

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A fragment's way back (written for the build; GalleryImagePagerFragment calls `da_2.a(this).d()`):
 * [d] leaves the fragment's page for the one before it in its graph.
 */
class da_2 private constructor(private val fragment: Fragment) {

    fun d(): Boolean = fragment.findNavController().navigateUp()

    companion object {
        @JvmStatic
        fun a(fragment: Fragment): da_2 = da_2(fragment)
    }
}
