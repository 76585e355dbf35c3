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

/** The more tab (MoreFragment) on the started app's screen, its entries opening their screens. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @Test
    fun moreTabOpensItsScreens() = withStandInApp { _, intro ->
        val app = intro.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.store.nicknameFlow.value = MemberNickname("바나")
        val fragment = MoreFragment()
        intro.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val nickname = view.findViewById<TextView>(R.id.text_more_nickname)
        idleUntil { nickname.text.toString() == intro.getString(R.string.word_more_nickname, "바나") }
        fun open(name: String) = view.findViewWithTag<View>("shortcut_$name").performClick().let { shadowOf(intro).nextStartedActivity }

        assertEquals(ConfigActivity::class.java.name, open("Config").component!!.className)
        assertEquals(GiftActivity::class.java.name, open("Gift").component!!.className)
        val cards = open("MyBanaCard")
        assertEquals(CardActivity::class.java.name, cards.component!!.className)
        assertFalse(cards.getBooleanExtra("SELECTABLE", true))
        assertEquals(Navigator.PROFILE_ACTIVITY, open("Profile").component!!.className)

        val qna = open("OneOnOneInquiry")
        assertEquals(WebActivity::class.java.name, qna.component!!.className)
        assertEquals("1:1 문의", qna.getStringExtra("TITLE"))
        assertEquals(intro.getString(R.string.syvavia_qna_url, 5001), qna.getStringExtra("URL"))

        val delivery = open("PlaceDelivery")
        assertEquals(Navigator.ORDER_SETTING_ACTIVITY, delivery.component!!.className)
        assertEquals("Delivery", delivery.getStringExtra("ORDER_SETTING_TAB"))

        // the member's log opens with its badge cleared
        val more = ViewModelProvider(fragment)[MoreViewModel::class.java]
        more.banaLogCount.value = 3
        assertEquals(intro.getString(R.string.bana_log_url, 5001), open("MyBanaLog").getStringExtra("URL"))
        assertEquals(0, more.banaLogCount.value)

        // the nickname entry opens the nickname dialog over the tab
        view.findViewWithTag<View>("shortcut_Nickname").performClick()
        idleUntil { fragment.childFragmentManager.findFragmentByTag("INPUT_NICKNAME_DIALOG_FRAGMENT") is NicknameInputFragment }

        // the order button opens the order settings on their start tab
        view.findViewById<View>(R.id.button_more_order).performClick()
        val settings = shadowOf(intro).nextStartedActivity
        assertEquals(Navigator.ORDER_SETTING_ACTIVITY, settings.component!!.className)
        assertEquals("Store", settings.getStringExtra("ORDER_SETTING_TAB"))

        // away from the main screen's tab graph the history entry can't switch tabs: the failure is
        // only logged, nothing opens and the tab stays
        view.findViewWithTag<View>("shortcut_History").performClick()
        assertNull(shadowOf(intro).nextStartedActivity)
        assertTrue(fragment.isResumed)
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
        fragment.requireView().findViewWithTag<View>("shortcut_Gift").performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        fragment.onResume()
        val after = more.refreshTime.value!!
        assertTrue(after > before!!)
        fragment.onResume()
        assertEquals(after, more.refreshTime.value)
    }
}
