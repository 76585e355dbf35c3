package com.cylador.foodproapp.syvavia.ui.more.config.leave

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import navigation.Navigator
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The leave screen (LeaveMemberActivity, as the settings screen opens it) and its view model, made by the
 * app's Hilt factory of the started app, against the TLV stand-in's member.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveMemberTest {
    /** Before leaving, the member sees what is given up: points, stamps and coupons. */
    @Test
    fun leaveScreenListsTheBenefitsGivenUp() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val model = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[LeaveMemberViewModel::class.java]
        model.leaveStatus.observeForever {}
        idleUntil { model.leaveStatus.value?.size == 3 }
        // the member's 3,000 charged points; stamps: two earned, one spent on a free coupon; two coupons
        assertEquals(listOf("포인트 3,000P", "스탬프 1개", "쿠폰 2개"), model.leaveStatus.value)
    }

    /**
     * The leave screen lists the lines; leaving needs both agreements; a confirmed leave goes to the main
     * screen, which signs this phone out and starts over at the intro.
     */
    @Test
    fun memberLeavesFromTheLeaveScreen() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        // a member who holds no points
        server.points.clear()
        // the more tab's settings, their leave row
        val activity = more.requireActivity()
        val config = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity::class.java,
            more.open("Config")).setup().get()
        config.findViewById<View>(R.id.layout_config_leave).performClick()
        val screen = Robolectric.buildActivity(LeaveMemberActivity::class.java, shadowOf(config).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.member_recycler)
        idleUntil { screen.viewModel.leaveStatus.value?.firstOrNull() == "포인트 0P" }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals("포인트 0P", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        // without the agreements only a notice shows
        screen.findViewById<View>(R.id.confirm_text).performClick()
        idleUntil { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains(screen.getString(R.string.message_all_agree_item_to_leave_member)) }
        // its OK only closes it (CardRegisterLambda kind 2)
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(click(notice.window!!.decorView, screen.getString(R.string.ok)))
        assertFalse(notice.isShowing)
        assertFalse(screen.isFinishing)

        // the agreements' rows, each tapped where it shows, at least 48dp high
        for (row in listOf(R.id.option_layout, R.id.item_layout)) screen.findViewById<View>(row).let {
            com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(it)
            assertTrue(it.height >= 48 * screen.resources.displayMetrics.density)
        }
        idleUntil { screen.viewModel.submitEnabled.value == true }
        screen.findViewById<View>(R.id.confirm_text).performClick()
        // no points to pay back: the plain leave confirmation
        idleUntil { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains(screen.getString(R.string.message_confirm_leave_member_when_no_cashable)) }
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.window!!.decorView, screen.getString(R.string.word_leave_member))
        assertTrue(screen.isFinishing)
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(Navigator.MAIN_ACTIVITY, main.component!!.className)
        assertEquals("LeaveMember", main.getStringExtra("ActionKey_NAME"))

        // the main screen carries the leave out: this phone is no longer certified, its FCM token is
        // forgotten, and the app starts over at the intro
        lc.SettingPreference.putValue(activity, "SettingKey_IS_CERTIFICATION", true)
        val push = (activity as MainActivity).viewModel.appRepository.editSettings
        push.setToken("device-token-1", true)
        val mainController = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val mainScreen = mainController.get()
        idleUntil { mainScreen.isFinishing }
        assertEquals(false, lc.SettingPreference.readValue(activity, "SettingKey_IS_CERTIFICATION", true))
        assertEquals("", push.token.value)
        assertFalse(lc.SettingPreference.hasValue(activity, "FIREBASE_TOKEN"))
        assertEquals(IntroActivity::class.java.name, shadowOf(mainScreen).nextStartedActivity.component!!.className)
        mainController.pause().stop().destroy()
    }

    /**
     * A member holding refundable paid points leaves after the NICE identification: the page's identity,
     * the member's own, hands the leave to the main screen (the tree's CallbackDispatcher case 21).
     */
    @Test
    fun memberWithRefundablePointsLeavesAfterIdentification() = withStandInApp { server, activity ->
        val screen = openWithRefundablePoints(server, activity)
        val page = identify(screen, "DI-0003")
        shadowOf(screen).receiveResult(page.first, page.second.first, page.second.second)
        idleUntil { screen.isFinishing }
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(Navigator.MAIN_ACTIVITY, main.component!!.className)
        assertEquals("LeaveMember", main.getStringExtra("ActionKey_NAME"))

        // the main screen carries the leave out; another member signing in on this phone is not taken for the one who left
        val repository = activity.appRepository.orderRepository
        assertEquals("DI-0003", repository.historyState.value)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        idleUntil { mainScreen.isFinishing }
        assertTrue(kotlinx.coroutines.runBlocking { repository.authLogin("01098765432") }!!.available)
        assertEquals("", repository.historyState.value)
        assertEquals("바나나", repository.nicknameFlow.value.nickname)
    }

    /**
     * Another person's identity does not leave: told so, and the screen stays; a failed page tells its message.
     * Only the back arrow closes the screen.
     */
    @Test
    fun anotherIdentityOrAFailedPageDoesNotLeave() = withStandInApp { server, activity ->
        val screen = openWithRefundablePoints(server, activity)
        val other = identify(screen, "DI-9999")
        shadowOf(screen).receiveResult(other.first, other.second.first, other.second.second)
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == screen.getString(R.string.message_different_current_membership_information) }
        assertFalse(screen.isFinishing)

        // asked again, the page is closed unanswered
        askIdentification(screen)
        val again = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(again, android.app.Activity.RESULT_CANCELED, Intent().putExtra("ValueKey_STRING", "본인인증을 취소했습니다"))
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "본인인증을 취소했습니다" }
        assertFalse(screen.isFinishing)

        // a tap on the screen's words leaves it open; its back arrow closes it
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(screen.findViewById(R.id.text_title))
        assertFalse(screen.isFinishing)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(screen.findViewById(R.id.icon_back))
        assertTrue(screen.isFinishing)
    }

    /**
     * The leave screen of a member who identified before this start (its DI the back end keeps, which the
     * sign-in from the app's start hands the app) and holds refundable charged points.
     */
    private fun openWithRefundablePoints(server: standin.tlv.TlvStandInServer, activity: IntroActivity): LeaveMemberActivity {
        server.identifications.add(listOf("", "", "", "시바비아", "19900101", "", "", "DI-0003"))
        signIn(server, activity)
        val screen = Robolectric.buildActivity(LeaveMemberActivity::class.java, Intent(activity, LeaveMemberActivity::class.java)).setup().get()
        idleUntil { screen.viewModel.timeView.value == true }
        screen.findViewById<View>(R.id.option_layout).performClick()
        screen.findViewById<View>(R.id.item_layout).performClick()
        idleUntil { screen.viewModel.submitEnabled.value == true }
        askIdentification(screen)
        return screen
    }

    /** The leave key: the confirmation for refundable points, whose key opens the identification page. */
    private fun askIdentification(screen: LeaveMemberActivity) {
        screen.findViewById<View>(R.id.confirm_text).performClick()
        idleUntil { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains(screen.getString(R.string.message_confirm_leave_member_when_cashable)) }
        click(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.word_leave_member_after_identification))
    }

    /** The identification page the leave opened, answered with the identity [dupInfo]: its intent and its result. */
    private fun identify(screen: LeaveMemberActivity, dupInfo: String): Pair<Intent, Pair<Int, Intent?>> {
        val page = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("NiceIdentification", page.getStringExtra("KIND"))
        val web = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java, page).setup().get()
        web.AndroidJavaBridge().identityVerification("""{"bSuccess":1,"sName":"시바비아","sBirthDate":"19900101","sDupInfo":"$dupInfo"}""")
        idleUntil { web.isFinishing }
        return page to (shadowOf(web).resultCode to shadowOf(web).resultIntent)
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View, text: String): Boolean = when (view) {
        is TextView -> if (view.text.toString() == text) view.performClick().let { true } else false
        is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }
}
