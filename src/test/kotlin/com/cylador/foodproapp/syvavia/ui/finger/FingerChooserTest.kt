package com.cylador.foodproapp.syvavia.ui.finger

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.chooser.state.ChooserPhase
import app.chooser.state.ChooserResult
import app.databinding.FingerChooserBaseBinding
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The finger chooser game, opened as the home tab's finger menu opens it: fingers rest on the
 * chooser and three seconds after the last one came, one of them is drawn.
 */
@RunWith(RobolectricTestRunner::class)
class FingerChooserTest {

    private fun open(): FingerChooserBaseBinding {
        val intent = Navigator.intent(RuntimeEnvironment.getApplication(), Navigator.FINGER_CHOOSER_ACTIVITY)
        val activity = Robolectric.buildActivity(FingerChooserActivity::class.java, intent).setup().get()
        return activity.binding
    }

    /** A touch on [view] by the fingers at [points] (pointer id = index), [action] for finger [index]. */
    private fun touch(view: View, action: Int, index: Int, vararg points: Pair<Float, Float>) {
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action or (index shl MotionEvent.ACTION_POINTER_INDEX_SHIFT),
            points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun twoFingersRestingOnTheChooserGetOneOfThemChosen() {
        val binding = open()
        val chooser = binding.chooserView
        assertEquals(ChooserPhase.LOADING, chooser.gameState)

        touch(chooser, MotionEvent.ACTION_DOWN, 0, 100f to 300f)
        touch(chooser, MotionEvent.ACTION_POINTER_DOWN, 1, 100f to 300f, 400f to 600f)
        assertEquals(ChooserPhase.PLAYING, chooser.gameState)
        assertEquals(setOf(0, 1), chooser.pointerTrails.pointers.keys)
        // the countdown runs from 3
        pass(1)
        assertTrue(binding.titleText.text.toString() in setOf("3", "2"))

        // three seconds after the last finger came, one finger is drawn: its card stays, the other falls
        pass(3)
        val result = chooser.fingerLog
        assertEquals(2, result.fingers)
        assertEquals(setOf(result.chosen), chooser.pointerTrails.pointers.keys)
        assertTrue(chooser.pointerTrails.pointers.getValue(result.chosen).winner)
        assertEquals(ChooserPhase.END, chooser.gameState)

        // the fingers lift; the check of the draw starts the next game
        touch(chooser, MotionEvent.ACTION_POINTER_UP, 1, 100f to 300f, 400f to 600f)
        touch(chooser, MotionEvent.ACTION_UP, 0, 100f to 300f)
        pass(2)
        binding.centerIcon.performClick()
        assertEquals(ChooserPhase.LOADING, chooser.gameState)
        assertEquals(ChooserResult.NONE, chooser.fingerLog)
        assertTrue(chooser.pointerTrails.pointers.isEmpty())
    }

    @Test
    fun oneFingerAloneDrawsNothingAndCancelStartsOver() {
        val binding = open()
        val chooser = binding.chooserView
        touch(chooser, MotionEvent.ACTION_DOWN, 0, 100f to 300f)
        pass(4)
        assertEquals(ChooserResult.NONE, chooser.fingerLog)
        assertEquals(ChooserPhase.PLAYING, chooser.gameState)

        // with no draw, the check changes nothing; cancel starts over and new fingers count again
        binding.centerIcon.performClick()
        assertEquals(ChooserPhase.PLAYING, chooser.gameState)
        binding.rightIcon.performClick()
        assertEquals(ChooserPhase.LOADING, chooser.gameState)
        touch(chooser, MotionEvent.ACTION_DOWN, 0, 200f to 300f)
        assertEquals(ChooserPhase.PLAYING, chooser.gameState)
        assertEquals(setOf(0), chooser.pointerTrails.pointers.keys)
    }

    @Test
    fun fingersLiftedBeforeTheDrawDrawNothingAndTheGameWaitsForNewOnes() {
        val chooser = open().chooserView
        touch(chooser, MotionEvent.ACTION_DOWN, 0, 100f to 300f)
        touch(chooser, MotionEvent.ACTION_POINTER_DOWN, 1, 100f to 300f, 400f to 600f)
        pass(1)
        touch(chooser, MotionEvent.ACTION_POINTER_UP, 1, 100f to 300f, 400f to 600f)
        touch(chooser, MotionEvent.ACTION_UP, 0, 100f to 300f)
        assertEquals(ChooserPhase.START, chooser.gameState)
        pass(4)
        assertEquals(ChooserResult.NONE, chooser.fingerLog)
        assertEquals(ChooserPhase.LOADING, chooser.gameState)
    }
}
