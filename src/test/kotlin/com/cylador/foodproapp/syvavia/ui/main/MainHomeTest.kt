package com.cylador.foodproapp.syvavia.ui.main

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tlv.TlvStandInServer

/**
 * The main screen as the app reaches it: a member signs in with the phone from the app's start and
 * MainActivity opens on its start tab, the home, which shows the home contents the TLV stand-in
 * serves (the header's recommendation, the store sheet's title and cards); a tab of the bottom bar
 * opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest {

    @Test
    fun theSignedInMemberSeesTheHomeAndATabOpensItsPage() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        assertEquals(R.id.main_home, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment

        // the bottom bar's history tab opens the order history, its home tab the home again
        home.requireView().findViewById<android.view.View>(R.id.tab_history).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.main_history }
        assertTrue(host.childFragmentManager.primaryNavigationFragment !is HomeFragment)
        main.findViewById<android.view.View>(R.id.tab_home).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }

        // the home (refreshed once picked again, after its delay) greets with a recommendation of the
        // stand-in (bana_app_top_content_item_select) and its store sheet shows its title
        // (bana_app_bottom_content_item_select)
        val again = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val shown = { laidOut(again.requireView()); texts(again.requireView()) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        idleUntil { shown().containsAll(listOf("좋은 아침이에요", "오늘은", "아메리카노", "어떠세요?")) || shown().containsAll(listOf("이번 주", "이벤트를")) }
        idleUntil { shown().any { it.contains("시바비아님을 위한 오늘의 추천") } }
    }

    /** Lays out the lists of [view] (Robolectric draws no frames while the test waits). */
    private fun laidOut(view: android.view.View) {
        if (view is androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 3000)
        }
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { laidOut(view.getChildAt(it)) }
    }

    /** The member's phone signed in from the login screen (as PhoneAuthTest does); the intent of the main screen. */
    private fun signIn(server: TlvStandInServer, activity: IntroActivity): Intent {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment
        idleUntil { activity.findViewById<TextView>(R.id.text_login_start)?.isShown == true }
        activity.findViewById<TextView>(R.id.text_login_start).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is IntroAuthenticationFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as IntroAuthenticationFragment
        val binding = DataBindingUtil.getBinding<IntroAuthBinding2>(fragment.requireView())!!
        binding.mobileInput.setText("01012345678")
        idleUntil { binding.mobileClearButton.isEnabled }
        binding.mobileClearButton.performClick()
        idleUntil { server.authNumberSentTo("01012345678") != null && binding.confirmButton.isEnabled }
        binding.authNumberInput.setText(server.authNumberSentTo("01012345678")!!)
        idleUntil { fragment.viewModel.errorMessageLive.value == server.authNumberSentTo("01012345678") }
        binding.confirmButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content)
        DataBindingUtil.getBinding<app.databinding.InfoRowBinding>(notice.getChildAt(0))!!.linkView.performClick()
        idleUntil { activity.isFinishing }
        return shadowOf(activity).nextStartedActivity
    }
}
