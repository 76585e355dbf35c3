package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Written for the build: the navigation controller of the graph that shows a fragment, as
 * the store tab (StoreFragment.onScreenChanged) hands it to [MainTab.navigate].
 */
object FragmentNavigation {
    @JvmStatic
    fun from(fragment: Fragment): NavController = fragment.findNavController()
}
