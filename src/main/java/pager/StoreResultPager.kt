package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dialog.IntCallback
import app.store.view.StoreCategoryFragment
import app.store.view.StoreListFragment

/**
 * Written for the build: the store result page's pager: page 0 the stores (nearest first),
 * page 1 the member's own stores. The pages are children of [owner], which is their callback
 * ([listener], the pages reach it as their parent); [paddingBottom] goes to each page's list
 * ("ValueKey_Int"), [paddingTop] and [offset] as the caller passes them.
 */
class StoreResultPager(
    owner: Fragment,
    @Suppress("UNUSED_PARAMETER") listener: IntCallback,
    @Suppress("UNUSED_PARAMETER") paddingTop: Int,
    private val paddingBottom: Int,
    @Suppress("UNUSED_PARAMETER") offset: Int,
) : FragmentStateAdapter(owner) {
    /** The store tab's form (StoreFragment): the same two pages, with the tab's paddings. */
    constructor(owner: Fragment, listener: IntCallback, paddingTop: Int, paddingBottom: Int) :
        this(owner, listener, paddingTop, paddingBottom, 0)

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        (if (position == 0) StoreCategoryFragment() else StoreListFragment()).apply {
            arguments = bundleOf("ValueKey_Int" to paddingBottom)
        }
}
