package com.cylador.foodproapp.syvavia.ui.more.story

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.more.open
import com.cylador.foodproapp.syvavia.ui.more.withMoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The story page's web client (SwitchableWebViewClient kind 1), on the story screen that the more
 * tab opens: the page's load shows the loading state, a link of the story's host loads in place and
 * another one leaves for the app that opens it.
 */
@RunWith(RobolectricTestRunner::class)
class StoryPageClientTest {
    @Test
    @Suppress("DEPRECATION")
    fun theStoryPageLoadsItsOwnLinksAndHandsOthersOn() = withMoreTab { _, more ->
        val screen = Robolectric.buildActivity(StoryActivity::class.java, more.open("PendingOrder")).setup().get()
        val web = screen.findViewById<WebView>(R.id.web)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        val client = shadowOf(web).webViewClient!!

        client.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        assertEquals(true, screen.vm.loading.value)
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(false, screen.vm.loading.value)

        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1:18680/web/story/43"))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(web, "https://blog.example/post/1"))
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://blog.example/post/1"), opened.data)
    }
}
