package com.cylador.foodproapp.syvavia.ui.store.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchType
import java.time.Duration

/**
 * The store search by word, from the started app: the search screen opens with its reveal, a word
 * typed lists the stores whose names match it, a word searched closes it with the word as its result and keeps the word among the member's
 * saved words, which the screen lists the next time; a blank word is handed back empty and not kept,
 * and a saved word's delete icon removes it; the map icon by the search box opens the store map.
 * The screen stays shown while a word is typed, its stores listed, and emptied again; the store
 * tab's search shows its search box.
 */
@RunWith(RobolectricTestRunner::class)
class StoreSearchWordTest {
    @Test
    fun aSearchedWordIsHandedBackAndKeptAmongTheSavedWordsButABlankOneIsNot() = withStandInApp { _, intro ->
        val intent = StoreSearchWordActivity.intent(intro, "", SearchType.Default)

        kotlinx.coroutines.runBlocking { intro.appRepository.fetchStores(0) }
        val first = Robolectric.buildActivity(StoreSearchWordActivity::class.java, intent).setup().get()
        runUntil { texts(first.binding.resultList).contains("최근 검색어가 없습니다.") }
        // a word typed lists the stores whose names match it (PointDispatchFunction kind 14 runs MultiCaseSuspendLambda case 22)
        first.binding.searchInput.setText("강남")
        runUntil { texts(first.binding.resultList) == listOf("강남역점") }
        first.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        runUntil { first.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        assertEquals("강남", shadowOf(first).resultIntent.getStringExtra("WORD"))

        // opened again: the word searched is among the saved words (PointDispatchFunction kind 13 lists them)
        val second = Robolectric.buildActivity(StoreSearchWordActivity::class.java, intent).setup().get()
        runUntil { texts(second.binding.resultList) == listOf("강남") }

        // a blank word closes the screen with an empty word and is not kept
        second.binding.searchInput.setText("   ")
        second.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        runUntil { second.isFinishing }
        assertEquals("", shadowOf(second).resultIntent.getStringExtra("WORD"))
        val third = Robolectric.buildActivity(StoreSearchWordActivity::class.java, intent).setup().get()
        runUntil { texts(third.binding.resultList) == listOf("강남") }

        // a saved word's delete icon removes it from the saved words
        (third.binding.resultList.findViewHolderForAdapterPosition(0) as app.dialog.BindingViewHolder).binding.clickArea.performClick()
        runUntil { texts(third.binding.resultList) == listOf("최근 검색어가 없습니다.") }
    }

    @Test
    fun theScreenStaysShownWhileAWordIsTypedAndEmptied() = withStandInApp { _, intro ->
        kotlinx.coroutines.runBlocking { intro.appRepository.fetchStores(0) }
        val screen = Robolectric.buildActivity(StoreSearchWordActivity::class.java, StoreSearchWordActivity.intent(intro, "", SearchType.Default)).setup().get()
        // (its binding shows the screen while the view model's flag is set, from the reveal on)
        screen.binding.searchInput.setText("강남")
        runUntil { texts(screen.binding.resultList) == listOf("강남역점") }
        assertEquals(View.VISIBLE, screen.binding.root.visibility)
        screen.binding.searchInput.setText("")
        runUntil { texts(screen.binding.resultList) == listOf("최근 검색어가 없습니다.") }
        assertEquals(View.VISIBLE, screen.binding.root.visibility)
    }

    @Test
    fun theStoreTabsSearchShowsItsSearchBox() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(StoreSearchWordActivity::class.java, StoreSearchWordActivity.intent(intro, "", SearchType.Default)).setup().get()
        // once revealed, the input has the focus; it, the cancel and the map icon are shown (only the order settings' part is not)
        runUntil { screen.binding.searchInput.hasFocus() }
        assertTrue(screen.binding.searchInput.isShown && screen.binding.cancelButton.isShown && screen.binding.mapButton.isShown)
    }

    /** On a phone's screen the search box's hint shows whole beside the cancel, a tap of 48dp (measured as drawn: NATIVE graphics). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theSearchBoxsHintShowsWholeBesideItsCancel() = withStandInApp { _, intro ->
        val screen = Robolectric.buildActivity(StoreSearchWordActivity::class.java, StoreSearchWordActivity.intent(intro, "", SearchType.Default)).setup().get()
        val input = screen.binding.searchInput
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(input)
        val hint = input.paint.measureText(input.hint.toString())
        assertTrue("$hint > ${input.width - input.totalPaddingLeft - input.totalPaddingRight}", hint <= input.width - input.totalPaddingLeft - input.totalPaddingRight)
        assertTrue(screen.binding.cancelButton.height >= 48 * screen.resources.displayMetrics.density)
    }

    @Test
    fun theSearchBoxMapIconOpensTheStoreMap() = withStandInApp { _, intro ->
        val intent = StoreSearchWordActivity.intent(intro, "", SearchType.Default)
        val screen = Robolectric.buildActivity(StoreSearchWordActivity::class.java, intent).setup().get()
        // the icon by the search box is the map's (its binding runs case 5: the store map opens), not a close
        fun described(view: android.view.View, text: String): List<android.view.View> =
            (if (view.contentDescription?.toString() == text) listOf(view) else emptyList()) +
                ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { described(g.getChildAt(it), text) } } ?: emptyList())
        described(screen.binding.root, "지도").single().performClick()
        runUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(!screen.isFinishing)
    }

    /** The search box's clear cross and a saved word's delete cross are the dark cross: the white one (the black image screen's) vanishes on their white rows. */
    @Test
    fun theClearAndDeleteCrossesAreDrawnDarkOnTheirWhiteRows() = withStandInApp { _, intro ->
        val intent = StoreSearchWordActivity.intent(intro, "", SearchType.Default)
        val first = Robolectric.buildActivity(StoreSearchWordActivity::class.java, intent).setup().get()
        first.binding.searchInput.setText("강남")
        first.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        runUntil { first.isFinishing }
        val screen = Robolectric.buildActivity(StoreSearchWordActivity::class.java, intent).setup().get()
        runUntil { texts(screen.binding.resultList) == listOf("강남") }
        val dark = com.cylador.foodproapp.syvavia.R.drawable.ic_close
        assertEquals(dark, shadowOf((screen.binding.resultList.findViewHolderForAdapterPosition(0) as app.dialog.BindingViewHolder).binding.thumbImage.drawable).createdFromResId)
        // the clear cross shows once a word is typed
        screen.binding.searchInput.setText("강")
        val clear = (screen.binding as app.databinding.StoreSearchBinding2).mapIcon
        runUntil { clear.visibility == android.view.View.VISIBLE }
        assertEquals(dark, shadowOf(clear.drawable).createdFromResId)
        // a tap at least 48dp each way, which clears the word
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(clear)
        assertTrue("${clear.width} x ${clear.height}", minOf(clear.width, clear.height) >= 48 * clear.resources.displayMetrics.density)
        runUntil { screen.binding.searchInput.text.isEmpty() }
    }

    /** Runs the main looper, its clock moving on (the reveals last 500 ms), until [done] holds, at most 10 s. */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
