package com.cylador.foodproapp.syvavia.ui.membership

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CouponListBinding2
import app.databinding.CouponListBinding4
import app.databinding.GiftCouponRunBinding2
import app.databinding.InfoRowBinding
import app.databinding.MainActivityBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The gift coupon screen as a member reaches it in the started app, against the TLV stand-in: the
 * membership tab's coupon page lists the member's coupons and its gift button opens the screen, which
 * lists them; the chosen one is given to the mobile number entered (a missing receiver nickname is
 * asked for and nothing is sent), the screen closes, and the coupon page no longer lists it.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCouponScreenTest {

    /** Signed in, the membership tab's coupon page with the member's two coupons loaded, and its gift button tapped. */
    private fun tapTheGiftButton(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): Pair<com.cylador.foodproapp.syvavia.ui.main.MainActivity, CouponListBinding2> {
        val (main, tab) = openMembershipTab(server, intro)
        DataBindingUtil.getBinding<MainActivityBinding>(tab.view!!)!!.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val coupons = DataBindingUtil.getBinding<CouponListBinding2>(tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single().view!!)!!
        coupons.onRefresh()
        idleUntil { coupons.recyclerView.adapter!!.itemCount == 4 }
        coupons.recyclerView.measure(0, 0)
        coupons.recyclerView.layout(0, 0, 1080, 3000)
        val header = DataBindingUtil.getBinding<CouponListBinding4>(coupons.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        header.executePendingBindings()
        header.thirdView.performClick()
        return main to coupons
    }

    @Test
    fun aCouponIsGivenFromTheMembershipTabAndLeavesItsList() = withStandInApp { server, intro ->
        val (main, coupons) = tapTheGiftButton(server, intro)

        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponChoiceFragment }
        val choice = host.childFragmentManager.primaryNavigationFragment as GiftCouponChoiceFragment
        val list = choice.binding.listView
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val first = list.getChildAt(0) as CheckableLinearLayout
        assertEquals("아메리카노 1잔", titleOf(first))
        assertFalse(first.isChecked)

        // nothing chosen: the gift page is not opened
        choice.binding.mboundView2.performClick()
        assertEquals(activity.getString(R.string.message_select_to_gift_coupon), ShadowToast.getTextOfLatestToast())

        first.performClick()
        idleUntil { (list.getChildAt(0) as CheckableLinearLayout).isChecked }
        choice.binding.mboundView2.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponRunFragment }
        val run = host.childFragmentManager.primaryNavigationFragment as GiftCouponRunFragment
        val page = run.binding as GiftCouponRunBinding2
        idleUntil { page.couponList.adapter?.itemCount == 1 && page.couponList.childCount == 1 }
        assertEquals("아메리카노 1잔", titleOf(page.couponList.getChildAt(0) as ViewGroup))
        // the row is the decompiled binding of item_gift_coupon_run, its coupon in the decompiled include
        val runRow = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(page.couponList.getChildAt(0)) as app.databinding.CouponAvailableBinding
        assertEquals("2027.12.31 까지", (runRow.mCouponAvailable as app.databinding.CouponItemBinding2).expirationDateText.text.toString())

        // its contacts button (연락처) and notice toggle (쿠폰 선물 안내) are taps of at least 48dp high, whatever their words' height: drawn, they were 37dp
        assertEquals(true, listOf(page.titleText, page.checkBox).all { it.minimumHeight >= 48 * activity.resources.displayMetrics.density })
        // the page scrolls above its send button: the notice toggle under the coupon and the form takes a tap where it shows (squeezed to nothing, it took none)
        val open = page.expandableLayout.isExpanded
        tapWhereShown(page.checkBox)
        assertEquals(!open, page.expandableLayout.isExpanded)
        // the page's inputs are bound (a frame passes), then the receiver's nickname is missing: asked for, nothing sent
        page.executePendingBindings()
        page.mobileNumberInput.setText("01012345678")
        page.codeInput.setText("지훈")
        page.selectContactsButton.performClick()
        assertEquals(activity.getString(R.string.message_input_receive_nickname_gift_coupon), ShadowToast.getTextOfLatestToast())
        assertEquals(emptySet<Int>(), server.givenCoupons.keys)

        page.nicknameInput.setText("민지")
        page.selectContactsButton.performClick()
        idleUntil { server.givenCoupons.containsKey(20001) }
        assertEquals(listOf("01012345678", "지훈", "민지"), server.givenCoupons[20001])
        assertNull(server.coupons[20001])
        assertEquals(setOf(20001), server.givenCoupons.keys)

        // the success is told (GiftCouponRunCoroutine's label 1); its confirm (GiftCouponRunCallback) empties the gift and
        // closes the screen, and the coupon page lists one coupon less
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val row = DataBindingUtil.getBinding<InfoRowBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        row.executePendingBindings()
        assertEquals(activity.getString(R.string.message_success_gift_coupon), row.subtitleView.text.toString())
        row.linkView.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("", run.viewModel.couponCodeLive.value)
        assertEquals(emptyList<String>(), run.viewModel.checkedCoupons.value)
        coupons.onRefresh()
        idleUntil { coupons.recyclerView.adapter!!.itemCount == 3 }
    }

    /** Coupons the member received as gifts are not given again: with only those, the gift button tells so and opens nothing. */
    @Test
    fun onlyReceivedCouponsAreNotGivenAgain() = withStandInApp { server, intro ->
        server.coupons.keys.forEach { server.receivedCoupons[it] = "지훈" }
        val (main, _) = tapTheGiftButton(server, intro)
        assertEquals(main.getString(R.string.message_disable_gift_received_coupon), alertOver(null))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** A member with one coupon left skips the choice: the screen opens on giving that coupon (CallbackDispatcher case 14). */
    @Test
    fun withOneCouponTheScreenOpensOnGivingIt() = withStandInApp { server, intro ->
        server.coupons.remove(20001)
        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, android.content.Intent(intro, GiftCouponActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponRunFragment }
        val page = (host.childFragmentManager.primaryNavigationFragment as GiftCouponRunFragment).binding as GiftCouponRunBinding2
        idleUntil { page.couponList.adapter?.itemCount == 1 && page.couponList.childCount == 1 }
        assertEquals(server.coupons[20002], titleOf(page.couponList.getChildAt(0) as ViewGroup))
    }

    /** A gift the back end never answers is told as failed (GiftCouponRunCoroutine's failure text), not as given. */
    @Test
    fun aGiftWithoutAnAnswerIsToldAsFailed() = withStandInApp { server, intro ->
        server.coupons.remove(20001)
        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, android.content.Intent(intro, GiftCouponActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponRunFragment }
        val page = (host.childFragmentManager.primaryNavigationFragment as GiftCouponRunFragment).binding as GiftCouponRunBinding2
        idleUntil { page.couponList.adapter?.itemCount == 1 }
        page.executePendingBindings()
        page.mobileNumberInput.setText("01012345678")
        page.codeInput.setText("지훈")
        page.nicknameInput.setText("민지")

        // the back end goes away before the gift is sent
        server.close()
        page.selectContactsButton.performClick()
        idleUntil(realClock = true) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val row = DataBindingUtil.getBinding<InfoRowBinding>(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        row.executePendingBindings()
        assertEquals(activity.getString(R.string.message_fail_gift_coupon), row.subtitleView.text.toString())
        assertEquals(emptySet<Int>(), server.givenCoupons.keys)
    }

    /** The phone's contacts as the contacts app answers a pick: one contact, its name and number. */
    class PhoneContacts : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            android.database.MatrixCursor(projection ?: arrayOf("display_name", "data1")).apply {
                addRow(projection.orEmpty().map { if (it == "display_name") "김민지" else "+82 10-9876-5432" })
            }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The gift page's contacts button picks the receiver from the phone's contacts: its name and its number fill the page. */
    @Test
    fun theReceiverIsPickedFromTheContacts() = withStandInApp { server, intro ->
        server.coupons.remove(20001)
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        shadowOf(intro.application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(GiftCouponActivity::class.java, android.content.Intent(intro, GiftCouponActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is GiftCouponRunFragment }
        val page = (host.childFragmentManager.primaryNavigationFragment as GiftCouponRunFragment).binding as GiftCouponRunBinding2
        idleUntil { page.couponList.adapter?.itemCount == 1 }
        page.executePendingBindings()

        // the contacts open; a pick cancelled leaves the receiver empty
        page.titleText.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.action)
        assertEquals(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.data)
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_CANCELED, null)
        page.executePendingBindings()
        assertEquals("", page.nicknameInput.text.toString())

        // a contact picked: its name is the receiver's nickname, its number the mobile number
        page.titleText.performClick()
        val again = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(again.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/phones/7")))
        idleUntil { page.executePendingBindings(); page.mobileNumberInput.text.toString() == "01098765432" }
        assertEquals("김민지", page.nicknameInput.text.toString())
    }

    private fun titleOf(row: ViewGroup): String =
        row.findViewById<TextView>(R.id.text_coupon_title).text.toString()
}
