/*
 * Tests the coupon-menu dialog, either opened by tapping the coupon-menus row on the gift coupon
 * screen's list or shown directly with a hand-built coupon. In each test, the dialog's list is
 * found inside the dialog window and given a size by hand, and then its rows' visible texts are
 * read. The private helpers walk the view tree depth-first: find locates the row to tap, findList
 * locates the dialog's list, and texts collects what each row shows.
 */
package com.cylador.foodproapp.syvavia.ui.membership

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A coupon's menus (CouponMenuFragment), opened from the gift coupon screen's list: the menus the
 * coupon applies to (from the TLV stand-in), as the chosen store sells them (its stores: MembershipScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class CouponMenuDialogTest {

    /**
     * Pre-order walk: visibility is checked only on each TextView itself, so children of a hidden
     * group are still visited.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * Matches the exact text regardless of visibility and returns the first hit in depth-first
     * order, or null.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aCouponsMenusAreListedFromTheCouponList() = withStandInApp { _, intro ->
        // the store the member chose (the store-choice screen's answer)
        intro.appRepository.selectStore(1001)
        // The gift screen is started straight from an Intent on the intro activity; no main screen
        // is involved.
        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, Intent(intro, GiftCouponActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponChoiceFragment }
        val choice = host.childFragmentManager.primaryNavigationFragment as GiftCouponChoiceFragment
        val list = choice.binding.listView
        // Waiting for childCount as well as itemCount makes sure getChildAt(0) below is an
        // attached row view.
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }

        // the row of the coupon's menus (CouponItemBinding2's franchiseRow, told to onCouponDetail)
        (find(list.getChildAt(0), activity.getString(R.string.word_coupon_menus))!!.parent as View).performClick()
        // The lookup uses the choice fragment's child fragment manager, under the tag the tap
        // shows the dialog with.
        idleUntil { choice.childFragmentManager.findFragmentByTag("COUPON_MENU_DIALOG_FRAGMENT") != null }
        val dialog = choice.childFragmentManager.findFragmentByTag("COUPON_MENU_DIALOG_FRAGMENT") as CouponMenuFragment
        // This is a lambda, so every call searches the dialog window again rather than keeping a
        // view found earlier.
        val menus = { (dialog.requireDialog().window!!.decorView as ViewGroup).let { findList(it)!! } }
        idleUntil { dialog.isAdded && menus().adapter?.itemCount == 2 }
        // Measuring unspecified and then laying out in a fixed 1080x2000 box gives the list a
        // size, so that view holders exist for positions 0 and 1.
        menus().measure(0, 0)
        menus().layout(0, 0, 1080, 2000)
        val rows = (0 until 2).flatMap { texts(menus().findViewHolderForAdapterPosition(it)!!.itemView) }
        // containsAll tolerates other texts in the rows; the message prints them all if the check
        // fails.
        assertTrue(rows.toString(), rows.containsAll(listOf("아메리카노", "카페라떼")))
        assertEquals(false, rows.contains("치즈케이크"))
        // above them the coupon's discount: a free menu coupon (type 0)
        assertEquals("무료", texts(dialog.requireView()).first())
    }

    /** A coupon that names divisions lists them as rows under its menus (the divisions' observer, MenuListConsumer kind 1). */
    @Test
    fun aCouponsDivisionsAreListedUnderItsMenus() = withStandInApp { _, activity ->
        val dialog = CouponMenuFragment().apply {
            // The coupon carries only its divisions, passed through the arguments under "COUPON".
            arguments = androidx.core.os.bundleOf("COUPON" to com.cylador.foodproapp.syvavia.data.membership.Coupon(joinApplyItemDivisions = "음료, 디저트"))
        }
        dialog.show(activity.supportFragmentManager, "COUPON_MENU_DIALOG_FRAGMENT")
        val menus = { (dialog.requireDialog().window!!.decorView as ViewGroup).let { findList(it)!! } }
        idleUntil { dialog.isAdded && menus().adapter?.itemCount == 2 }
        menus().measure(0, 0)
        menus().layout(0, 0, 1080, 2000)
        // An exact list: each row must show one visible text, in order, with the space after the
        // comma dropped.
        assertEquals(listOf("음료", "디저트"), (0 until 2).flatMap { texts(menus().findViewHolderForAdapterPosition(it)!!.itemView) })
    }

    /**
     * Returns the first RecyclerView in depth-first order, or null if the tree has none.
     */
    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
