package com.cylador.foodproapp.syvavia.ui.more.story

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import com.cylador.foodproapp.syvavia.ui.more.withMoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The story screen (StoryActivity) from the started app, opened with the extras of the main screen's
 * story action: its page comes from the story setting for the signed-in member and the story asked for.
 */
@RunWith(RobolectricTestRunner::class)
class StoryTest {
    @Test
    fun storyPageOpensForTheMemberSharesAndCloses() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val intent = Intent(activity, StoryActivity::class.java)
            .putExtra("StoryKey_FCODE", 1001)
            .putExtra("StoryKey_OFFCIAL", false)
            .putExtra("StoryKey_ID", " 42 ")
            .putExtra("StoryKey_WIRTE", true)
        val screen = Robolectric.buildActivity(StoryActivity::class.java, intent).setup().get()
        val web = screen.findViewById<WebView>(R.id.web)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(
            "http://127.0.0.1:18680/web/story?ano=5001&fcode=1001&official=false&id=42&write=true",
            shadowOf(web).lastLoadedUrl,
        )

        // the page's share call opens the chooser with its text and link
        val bridge = shadowOf(web).getJavascriptInterface("android") as StoryActivity.StoryJavaBridge
        bridge.share("title", "a story", "http://127.0.0.1:18680/web/story/42")
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("a story http://127.0.0.1:18680/web/story/42", shared.getStringExtra(Intent.EXTRA_TEXT))

        screen.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(screen.isFinishing)
    }
    /** The more tab's story entry opens the member's story page (no store, post or writing asked for); close closes it. */
    @Test
    fun moreTabsStoryEntryOpensTheMembersStoryPage() = withMoreTab { _, more ->
        val screen = Robolectric.buildActivity(StoryActivity::class.java, more.open("PendingOrder")).setup().get()
        val web = screen.findViewById<WebView>(R.id.web)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:18680/web/story?ano=5001&fcode=0&official=false&id=&write=false", shadowOf(web).lastLoadedUrl)
        screen.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
