/*
 * Drives the order-history period picker through its preset and direct options. Each test opens
 * the dialog over a started intro activity with a starting Duration and a year limit, then acts on
 * the dialog's own views. It runs the main looper after every action, then checks what reached the
 * chosen list and whether the dialog is still added. The chosen list is the only state the tests
 * share with the dialog: it is filled by the callback that open installs, so an empty list means
 * nothing was handed back.
 */
package com.cylador.foodproapp.syvavia.ui.duration

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.os.Bundle
import android.os.Looper
import android.widget.CheckedTextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The order-history period picker, opened over the app's first screen the way the history screen
 * opens it (arguments DURATION and MAX_YEAR, the chosen period handed back through
 * componentManager2).
 */
@RunWith(RobolectricTestRunner::class)
class DurationDialogFragmentTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test starts with this
     * list empty.
     */
    private val chosen = ArrayList<Duration>()

    /**
     * The arguments are set before show so the fragment finds them when it is created. The
     * callback casts whatever it receives to Duration, so any other value would fail the test with
     * a ClassCastException.
     */
    private fun open(duration: Duration, maxYear: Int): DurationDialogFragment {
        val activity = startIntro().setup().get()
        val dialog = DurationDialogFragment()
        dialog.arguments = Bundle().apply {
            putParcelable("DURATION", duration)
            putInt("MAX_YEAR", maxYear)
        }
        dialog.componentManager2 = { value: Any? -> chosen.add(value as Duration); Unit }
        dialog.show(activity.supportFragmentManager, "DURATION_DIALOG_FRAGMENT")
        // Runs the pending show transaction, so the dialog and its views exist when the caller
        // looks them up.
        idle()
        return dialog
    }

    /**
     * Robolectric's paused main looper holds posted work until it is idled, which is why each
     * click is followed by idle before the asserts run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Looks the view up in the dialog's own window, not the activity's layout.
     */
    private fun DurationDialogFragment.option(id: Int) = requireDialog().findViewById<CheckedTextView>(id)

    @Test
    fun choosingOneYearHandsTheYearBackAndCloses() {
        // Duration.of(0) opens with the one-month option checked, and a limit of 1 gives the
        // one-year notice text checked below.
        val dialog = open(Duration.of(0), 1)
        assertTrue(dialog.option(R.id.option_one_month).isChecked)
        assertEquals("최대 1년까지 조회할 수 있어요.",
            dialog.requireDialog().findViewById<android.widget.TextView>(R.id.text_notice_duration).text.toString())

        dialog.option(R.id.option_one_year).performClick()
        idle()
        assertTrue(dialog.option(R.id.option_one_year).isChecked)
        assertFalse(dialog.option(R.id.option_one_month).isChecked)

        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_duration_apply).performClick()
        idle()
        // The one-year option hands back a value equal to Duration.of(10), exactly once, and the
        // apply button then dismisses the dialog.
        assertEquals(listOf(Duration.of(10)), chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aDirectPeriodLongerThanTheLimitIsRefusedAndTheDialogStaysOpen() {
        val dialog = open(Duration.of(0), 1)
        dialog.option(R.id.option_direct).performClick()
        idle()
        // Choosing the direct option switches the view model's period type to 100.
        assertEquals(100, dialog.viewModel.durationFlow.value.type)
        // the start date picked two years back: over the one-year limit
        val from = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -2) }
        // Calls the date listener directly in place of a date picker, with index 0 for the start
        // field, as the option_from assert shows. Calendar.MONTH is zero-based and is passed on
        // unchanged, as a DatePicker would pass it.
        DurationDateSetListener(dialog, 0).onDateSet(null, from.get(java.util.Calendar.YEAR),
            from.get(java.util.Calendar.MONTH), from.get(java.util.Calendar.DAY_OF_MONTH))
        idle()
        assertEquals(Duration.FORMATTER.format(from.time), dialog.option(R.id.option_from).text.toString())

        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_duration_apply).performClick()
        idle()
        assertTrue(chosen.isEmpty())
        assertTrue(dialog.isAdded)
        // A refused period produces a toast, while nothing is handed back and the dialog stays
        // added.
        assertEquals("조회 기간을 다시 설정해 주세요.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeLeavesThePeriodUnchosen() {
        val dialog = open(Duration.of(10), 5)
        assertTrue(dialog.option(R.id.option_one_year).isChecked)
        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_duration_close).performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertTrue(chosen.isEmpty())
        // Closing hands nothing back and shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPeriodEndingBeforeItStartsIsWrongWhateverTheLimit() {
        val oneYear = Duration.of(10)
        assertFalse(oneYear.error(1))
        // Swapping the one-year period's from and to gives an end before its start, which error
        // reports even under a five-year limit.
        assertTrue(Duration(100, oneYear.to, oneYear.from, null).error(5))
    }
}
