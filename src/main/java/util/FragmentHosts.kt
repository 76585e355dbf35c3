package util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigation host of a page of a graph, as the gift card tabs ask it. */
object FragmentHosts {
    @JvmStatic
    fun of(fragment: Fragment): NavController = fragment.findNavController()
}
