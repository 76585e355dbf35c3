/*
 * Robolectric tests that drive the cash receipt auto-issue sheet through its views: they pick a
 * receipt kind, type a number, confirm, then reopen the sheet and check what its view model reads
 * back. Each test starts the intro activity and opens the sheet through open(), which waits until
 * the stored setting has arrived in statusView. Every check goes through waitFor, which polls
 * while advancing the main looper. The saved setting lives in the AppDatabase singleton, so it
 * carries between sheets within a test and is reset after each test.
 */
package com.cylador.foodproapp.syvavia.ui.more

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.os.Looper
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashSettingFragment
import com.cylador.foodproapp.syvavia.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import z6.BusinessType

@RunWith(RobolectricTestRunner::class)
class AutoIssueCashSettingTest {
    /** The app's database outlives the test's application: closed so the next test opens its own. */
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun memberSavesTheCashReceiptSettingAndReadsItBack() {
        val activity = startIntro().setup().get()
        val sheet = open(activity)
        val root = sheet.requireView()
        root.findViewById<CheckedTextView>(R.id.check_cash_business).performClick()
        // The checked state shows only after the view model's value is rebound to the view, so it
        // is polled rather than asserted at once.
        waitFor { root.findViewById<CheckedTextView>(R.id.check_cash_business).isChecked }

        // a business receipt needs its number: without one nothing is saved and the sheet stays
        root.findViewById<TextView>(R.id.btn_cash_confirm).performClick()
        // A single frame lets the refused confirm be handled; the sheet still being added shows
        // nothing was saved.
        idle()
        assertTrue(sheet.isAdded)

        root.findViewById<EditText>(R.id.edit_cash_number).setText("1234567890")
        root.findViewById<TextView>(R.id.btn_cash_confirm).performClick()
        // The sheet dismissing itself is the sign that the confirm was accepted.
        waitFor { !sheet.isAdded }

        // opened again, the sheet shows the saved setting
        val again = open(activity)
        // Waiting for Business, not just non-null, makes sure the number field has been filled
        // from the loaded setting before it is read.
        waitFor { again.viewModelLazy.value.statusView.value == BusinessType.Business }
        assertEquals("1234567890", again.requireView().findViewById<EditText>(R.id.edit_cash_number).text.toString())
        assertTrue(again.requireView().findViewById<CheckedTextView>(R.id.check_cash_business).isChecked)
    }

    @Test
    fun choosingNoReceiptReplacesTheSavedSettingWithoutANumber() {
        val activity = startIntro().setup().get()
        // A private receipt with a number is saved first, so the later choice of None has a
        // setting to replace.
        val first = open(activity)
        first.requireView().findViewById<CheckedTextView>(R.id.check_cash_private).performClick()
        waitFor { first.viewModelLazy.value.statusView.value == BusinessType.Private }
        first.requireView().findViewById<EditText>(R.id.edit_cash_number).setText("01012345678")
        first.requireView().findViewById<TextView>(R.id.btn_cash_confirm).performClick()
        waitFor { !first.isAdded }

        val sheet = open(activity)
        // No polling is needed here, because open() already waited for statusView to be loaded.
        assertEquals(BusinessType.Private, sheet.viewModelLazy.value.statusView.value)
        val root = sheet.requireView()
        root.findViewById<CheckedTextView>(R.id.check_cash_none).performClick()
        // no number is asked for: the field is hidden and the notice shown
        waitFor { root.findViewById<EditText>(R.id.edit_cash_number).visibility == android.view.View.GONE }
        assertTrue(root.findViewById<TextView>(R.id.text_cash_notice).isShown)
        root.findViewById<TextView>(R.id.btn_cash_confirm).performClick()
        waitFor { !sheet.isAdded }

        val again = open(activity)
        assertEquals(BusinessType.None, again.viewModelLazy.value.statusView.value)
        // An empty nameView shows that the earlier number was not kept with None.
        assertEquals("", again.viewModelLazy.value.nameView.value)
    }

    /**
     * From the app's start: the settings screen's cash receipt row opens the sheet; the receipt set
     * there is what the row shows afterwards.
     */
    @Test
    fun settingsRowOpensTheSheetAndShowsTheSavedReceipt() {
        val intro = startIntro().setup().get()
        // The settings screen is built with an explicit intent after the intro has started the
        // app.
        val screen = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity::class.java,
            android.content.Intent(intro, com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity::class.java)).setup().get()
        val row = screen.findViewById<TextView>(R.id.text_config_auto_issue_cash)
        // Before anything is saved, the row shows the no-auto-issue text.
        waitFor { row.text.toString() == "자동 발급 안 함" }
        screen.findViewById<android.view.View>(R.id.layout_config_auto_issue_cash).performClick()
        // The sheet is opened by the row, not by open(), so the same wait for its loaded setting
        // is repeated here.
        waitFor { screen.supportFragmentManager.fragments.any { it is AutoIssueCashSettingFragment && it.isAdded && it.viewModelLazy.value.statusView.value != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is AutoIssueCashSettingFragment } as AutoIssueCashSettingFragment
        val root = sheet.requireView()
        root.findViewById<CheckedTextView>(R.id.check_cash_private).performClick()
        waitFor { sheet.viewModelLazy.value.statusView.value == BusinessType.Private }
        root.findViewById<EditText>(R.id.edit_cash_number).setText("01012345678")
        root.findViewById<TextView>(R.id.btn_cash_confirm).performClick()
        waitFor { !sheet.isAdded }
        // The row combines the saved number with the receipt kind, so 01012345678 saved as Private
        // reads "01012345678 (개인) 자동 발급".
        waitFor { row.text.toString() == "01012345678 (개인) 자동 발급" }
    }

    /**
     * The fixed tag identifies the sheet in the intro's fragment manager.
     */
    private fun open(activity: IntroActivity): AutoIssueCashSettingFragment {
        val sheet = AutoIssueCashSettingFragment()
        sheet.show(activity.supportFragmentManager, "AUTO_ISSUE_CASH_SETTING")
        // the saved setting is read first (a tap before it arrives would be overwritten)
        waitFor { sheet.isAdded && sheet.viewModelLazy.value.statusView.value != null }
        return sheet
    }

    // a frame's time, so that the bindings' pending rebinds run
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /**
     * Checks the condition, then advances the looper by one frame and sleeps 20 ms, repeating
     * until it holds or ten seconds pass. The real sleep lets work off the main looper make
     * progress, which idling alone does not. The final assertTrue fails the test on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
