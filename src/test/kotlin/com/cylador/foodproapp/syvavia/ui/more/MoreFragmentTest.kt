package com.cylador.foodproapp.syvavia.ui.more

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.address.MemberNickname
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNotNull

/** The more tab (MoreFragment) on the started app's screen, its entries opening their screens. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @Test
    fun moreTabOpensItsScreens() = withMoreTab { _, fragment ->
        val main = fragment.requireActivity()

        // each row of the menu (a card's by its content) at least 48dp high, as a main control's tap area
        val rows = listOf("MyBanaLog", "PendingOrder", "MyBanaPeach", "OneOnOneInquiry", "BornThisCharacter", "FranchiseEstimate",
            "MyBanaCard", "Gift", "CouponRegistration", "Charge", "SyvaviaInstagram", "PlaceTemporaryTakeout", "PlaceDelivery",
            "PlaceTemporarySimpleDelivery", "History", "Involve", "SyvaviaFAQ", "AppNoti")
        val low = rows.filter {
            val entry = fragment.moreBinding.entry(it)
            val row = if (entry is androidx.cardview.widget.CardView) entry.getChildAt(0) else entry
            row.minimumHeight < 48 * fragment.resources.displayMetrics.density
        }
        assertEquals(emptyList<String>(), low)

        // the terms entry's toggle folds and opens the terms' pages
        val binding = fragment.moreBinding
        assertTrue(binding.checkedToggle.isChecked)
        fragment.tap("AppNoti")
        assertFalse(binding.expandableLayout.isExpanded)
        assertFalse(binding.checkedToggle.isChecked)

        assertEquals(ConfigActivity::class.java.name, fragment.open("Config").component!!.className)
        assertEquals(GiftActivity::class.java.name, fragment.open("Gift").component!!.className)
        val cards = fragment.open("MyBanaCard")
        assertEquals(CardActivity::class.java.name, cards.component!!.className)
        assertFalse(cards.getBooleanExtra("SELECTABLE", true))
        assertEquals(Navigator.PROFILE_ACTIVITY, fragment.open("Profile").component!!.className)

        // the signed-in member's pages (the stand-in's member 5001)
        val qna = fragment.open("OneOnOneInquiry")
        assertEquals(WebActivity::class.java.name, qna.component!!.className)
        assertEquals("1:1 문의", qna.getStringExtra("TITLE"))
        assertEquals(main.getString(R.string.syvavia_qna_url, 5001), qna.getStringExtra("URL"))

        val delivery = fragment.open("PlaceDelivery")
        assertEquals(Navigator.ORDER_SETTING_ACTIVITY, delivery.component!!.className)
        assertEquals("Delivery", delivery.getStringExtra("ORDER_SETTING_TAB"))

        // the member's log shows its badge count (the binding's LiveData) and opens with it cleared
        val more = ViewModelProvider(fragment)[MoreViewModel::class.java]
        more.banaLogCount.value = 3
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.moreBinding.textVersion.visibility)
        assertEquals("3", fragment.moreBinding.textVersion.text.toString())
        assertEquals(main.getString(R.string.bana_log_url, 5001), fragment.open("MyBanaLog").getStringExtra("URL"))
        assertEquals(0, more.banaLogCount.value)

        // the order button opens the order settings on their start tab
        fragment.moreBinding.orderButtonBinding.actionView.performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Navigator.ORDER_SETTING_ACTIVITY, settings.component!!.className)
        assertEquals("Store", settings.getStringExtra("ORDER_SETTING_TAB"))

        // the history entry switches the main screen to its history tab
        fragment.tap("History")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.main_history }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /**
     * The tab shows the nickname the back end keeps for the member signed in; the nickname entry (48dp high) opens its
     * dialog over the tab; the nickname saved is the back end's and the tab shows it; a blank one changes nothing.
     */
    @Test
    fun memberChangesTheNicknameFromTheTab() = withMoreTab { server, fragment ->
        val nickname = fragment.moreBinding.textNickname
        idleUntil { nickname.text.toString() == fragment.getString(R.string.word_more_nickname, "시바비아") }
        // the entry, 48dp high, tapped where it shows
        val entry = fragment.moreBinding.entry("Nickname")
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(entry)
        assertTrue(entry.height >= 48 * fragment.resources.displayMetrics.density)
        idleUntil { fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") as NicknameInputFragment
        val root = dialog.requireView()
        root.findViewById<android.widget.EditText>(R.id.edit_nickname).setText("커피러버")
        idleUntil { dialog.viewModel.nickname.value == "커피러버" }
        root.findViewById<TextView>(R.id.btn_nickname_save).performClick()
        idleUntil { server.nickname == "커피러버" && nickname.text.toString() == fragment.getString(R.string.word_more_nickname, "커피러버") }

        // a nickname the back end refuses (blank) changes nothing (the dialog, closed by the save, opened again)
        idleUntil { fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") == null }
        fragment.tap("Nickname")
        idleUntil { fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT")?.view != null }
        val again = fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") as NicknameInputFragment
        again.requireView().findViewById<android.widget.EditText>(R.id.edit_nickname).setText("   ")
        idleUntil { again.viewModel.nickname.value == "   " }
        again.requireView().findViewById<TextView>(R.id.btn_nickname_save).performClick()
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("커피러버", server.nickname)
        assertEquals(fragment.getString(R.string.word_more_nickname, "커피러버"), nickname.text.toString())
    }

    /** The nickname dialog's delete button clears the member's nickname: the back end keeps none and the tab shows none. */
    @Test
    fun theNicknameDialogsDeleteButtonClearsTheNickname() = withMoreTab { server, fragment ->
        val nickname = fragment.moreBinding.textNickname
        idleUntil { nickname.text.toString() == fragment.getString(R.string.word_more_nickname, "시바비아") }
        fragment.tap("Nickname")
        idleUntil { fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") as NicknameInputFragment
        dialog.requireView().findViewById<TextView>(R.id.btn_nickname_delete).performClick()
        idleUntil { server.nickname == "" && nickname.text.toString() == fragment.getString(R.string.word_more_nickname, "") }
    }

    /** Coming back to the tab after an entry opened a screen refreshes it once; a resume without one does not. */
    @Test
    fun resumeAfterAnEntryRefreshesTheTabOnce() = withStandInApp { _, intro ->
        val fragment = MoreFragment()
        intro.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val more = ViewModelProvider(fragment)[MoreViewModel::class.java]
        val before = more.refreshTime.value
        fragment.onResume()
        assertEquals(before, more.refreshTime.value)
        fragment.tap("Gift")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        fragment.onResume()
        val after = more.refreshTime.value!!
        assertTrue(after > before!!)
        fragment.onResume()
        assertEquals(after, more.refreshTime.value)
    }

    /** Back on the more tab shows the home tab; the more tab picked again afterwards shows and stays. */
    @Test
    fun backShowsTheHomeTabAndTheMoreTabOpensAgain() = withMoreTab { _, fragment ->
        val main = fragment.requireActivity()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.navController.currentDestination?.id == R.id.main_home }

        main.findViewById<View>(R.id.tab_more).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.isResumed == true }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(R.id.main_more, host.navController.currentDestination?.id)
    }

    /** The tab's two top buttons (the guide's and the settings') show their icons under their touch areas. */
    @Test
    fun theTabsTopButtonsShowTheirIcons() = withMoreTab { _, fragment ->
        val root = fragment.requireView()
        val (alarm, setting) = listOf(R.id.icon_alarm, R.id.icon_setting).map { root.findViewById<android.widget.ImageView>(it).drawable }
        assertNotNull(alarm)
        assertNotNull(setting)
        // told apart (not two like dark dots), their touch areas saying what they open
        assertFalse(alarm is android.graphics.drawable.GradientDrawable || setting is android.graphics.drawable.GradientDrawable)
        assertTrue(alarm.constantState != setting.constantState)
        assertEquals(listOf("알림", "설정"), listOf("GettingStartedGuide", "Config").map { fragment.moreBinding.entry(it).contentDescription?.toString() })
    }
}
