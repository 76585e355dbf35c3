package com.cylador.foodproapp.syvavia.ui.event

import com.cylador.foodproapp.syvavia.ui.membership.startIntro

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The event list from the app's start: the events of the back end are listed with their periods;
 * an event with a web page opens it (its view counted at the back end), one without a link opens
 * its detail screen, which shows the event and its menus with their likes; back closes the detail
 * and the list.
 */
@RunWith(RobolectricTestRunner::class)
class EventListTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun theEventsAreListedAndAnEventOpensItsPageOrItsDetail() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        // from the app's start: the home footer's events section, its whole list's link tapped where it shows, opens the event list
        val main = com.cylador.foodproapp.syvavia.ui.main.openMain(server, intro)
        val home = com.cylador.foodproapp.syvavia.ui.main.homeOf(main)
        var footer: app.databinding.HomeFragmentBinding? = null
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil {
            com.cylador.foodproapp.syvavia.ui.membership.laidOut(home.requireView())
            footer = com.cylador.foodproapp.syvavia.ui.membership.allBindings(home.requireView()).filterIsInstance<app.databinding.HomeFragmentBinding>().firstOrNull()
            footer?.giftCardContainer?.visibility == android.view.View.VISIBLE
        }
        while (shadowOf(main).nextStartedActivity != null) Unit
        // the member scrolls the home list down to its end, the footer, and taps the events' link where it shows
        val homeList = home.requireView().findViewById<RecyclerView>(R.id.recycler)
        com.cylador.foodproapp.syvavia.ui.membership.idleUntil {
            com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(homeList)
            homeList.scrollBy(0, 100_000)
            !homeList.canScrollVertically(1)
        }
        // each event of the footer's list shows on its card, which opens it
        assertTrue(com.cylador.foodproapp.syvavia.ui.membership.allBindings(homeList).filterIsInstance<app.databinding.BannerBinding>()
            .let { events -> events.isNotEmpty() && events.all { it.card.width > 0 && it.card.height > 0 } })
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(com.cylador.foodproapp.syvavia.ui.membership.allBindings(homeList)
            .filterIsInstance<app.databinding.HomeFragmentBinding>().single { it.root.isAttachedToWindow }.mOuterView)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(EventActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(EventActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // the notice (502) is no event: the web page's event and the one without a link
        waitFor { list.childCount == 2 }
        val rows = (0 until 2).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.EventBannerBinding>(list.getChildAt(it))!! }
        assertEquals(listOf(501, 503), rows.map { it.mBanner.eventId })
        assertEquals("2026.12.01 ~ 2026.12.31", rows[0].durationView.text.toString())

        // the web page of the event, with the member's number, its view counted
        rows[0].root.performClick()
        waitFor { server.eventViews[501] == 1 }
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("겨울 시즌 이벤트", page.getStringExtra("TITLE"))
        assertEquals("http://127.0.0.1:18680/web/event/winter/5001", page.getStringExtra("URL"))

        // an event without a link opens its detail screen with the event
        rows[1].root.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals("com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity", detail.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(503, (detail.getParcelableExtra<Banner>(Banner.KEY))!!.eventId)
        assertEquals(1, server.eventViews[503])

        // the detail screen shows the event's title and the menus it applies to, in its order
        // (loaded by app.dispatch.CallbackDispatcher case 4, which keeps the load's job);
        // its bar's back view closes it
        val detailScreen = Robolectric.buildActivity(EventDetailActivity::class.java, detail).setup().get()
        waitFor { detailScreen.binding.titleView.text.toString() == "신메뉴 출시" }
        waitFor { detailScreen.adapter.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(201, 101), (detailScreen.adapter.items as List<app.menu.VisibleItem>).map { it.item.id })
        assertTrue(detailScreen.viewModel.bannerJob != null)
        assertEquals(android.view.View.VISIBLE, detailScreen.binding.recyclerView.visibility)
        // each menu shows its likes as the store's menus give them (menu_like: 101 has 12)
        var likes: List<String> = emptyList()
        waitFor {
            com.cylador.foodproapp.syvavia.ui.membership.laidOut(detailScreen.binding.root)
            likes = com.cylador.foodproapp.syvavia.ui.membership.allBindings(detailScreen.binding.root)
                .filterIsInstance<app.databinding.MenuItemBinding>().map { it.checkedOptionOne.text.toString() }
            likes == listOf("0", "12")
        }
        // with no store chosen each card still shows its menu's name (only its prices wait for a store)
        assertEquals(listOf("치즈케이크" to true, "아메리카노" to true), com.cylador.foodproapp.syvavia.ui.membership.allBindings(detailScreen.binding.root)
            .filterIsInstance<app.databinding.MenuItemBinding>().map { it.countText.text.toString() to it.countText.isShown })
        // a tap on a menu's like control (its 좋아요) likes it at the back end: its card counts the like and shows it checked
        val cards = { com.cylador.foodproapp.syvavia.ui.membership.allBindings(detailScreen.binding.root).filterIsInstance<app.databinding.MenuItemBinding>() }
        cards().first().divider.performClick()
        waitFor { cards().map { it.checkedOptionOne.text.toString() to it.checkedOptionOne.isChecked } == listOf("1" to true, "12" to false) }
        assertEquals(listOf("201", "1", "1"), server.tables.getValue("menu_like").single { it[0] == "201" })
        detailScreen.binding.bottomBar.performClick()
        assertTrue(detailScreen.isFinishing)

        // the bar's back view closes the list
        screen.findViewById<android.view.View>(R.id.icon_back).let { (it.parent as android.view.View).performClick() }
        assertTrue(screen.isFinishing)
    }

    /** Opened for one event (a message's EVENT_ID), the list opens that event once it is loaded. */
    @Test
    fun theListOpenedForAnEventOpensThatEvent() {
        val intro = startIntro().setup().get()
        TlvStandInServer().use { server ->
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                val intent = EventActivity.intent(intro).putExtra(Banner.KEY_EVENT_ID, 503)
                val screen = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
                waitFor { shadowOf(screen).peekNextStartedActivity() != null }
                @Suppress("DEPRECATION")
                assertEquals(503, shadowOf(screen).nextStartedActivity.getParcelableExtra<Banner>(Banner.KEY)!!.eventId)
                assertEquals(1, server.eventViews[503])
            } finally {
                orderRepository.stop()
            }
        }
    }

    /** The event asked for opens once: the list made again (a configuration change) over it does not open it again. */
    @Test
    fun theEventAskedForOpensOnceWhenTheListIsMadeAgain() {
        val intro = startIntro().setup().get()
        TlvStandInServer().use { server ->
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                val intent = EventActivity.intent(intro).putExtra(Banner.KEY_EVENT_ID, 503)
                val controller = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
                waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
                shadowOf(controller.get()).nextStartedActivity

                controller.recreate()
                waitFor { controller.get().adapter.items.isNotEmpty() }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
                assertEquals(null, shadowOf(controller.get()).peekNextStartedActivity())
                assertEquals(1, server.eventViews[503])
            } finally {
                orderRepository.stop()
            }
        }
    }

    /**
     * The detail's messages button shows its icon dark on the white bar (the push's small icon, white for the status bar,
     * vanished there); its detail image, the event's path joined to the admin server's address, shows (not 0px high);
     * the button opens the message drawer, whose close image closes it.
     */
    @Test
    fun theDetailsMessagesButtonAndImageShow() {
        val intro = startIntro().setup().get()
        TlvStandInServer().use { server -> standin.query.QueryApiStandInServer(server).use { images ->
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(images, intro.getString(R.string.syvavia_admin_url))
            val orderRepository = intro.appRepository.orderRepository
            orderRepository.start(server.start(0), intro.getString(R.string.tlv_host))
            try {
                waitFor { orderRepository.isFullyReady() }
                val screen = Robolectric.buildActivity(EventActivity::class.java, EventActivity.intent(intro).putExtra(Banner.KEY_EVENT_ID, 503)).setup().get()
                waitFor { shadowOf(screen).peekNextStartedActivity() != null }
                val detail = Robolectric.buildActivity(EventDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
                val icon = detail.findViewById<android.widget.ImageView>(R.id.icon_alarm).drawable as android.graphics.drawable.GradientDrawable
                assertNotEquals(android.graphics.Color.WHITE, icon.color?.defaultColor)
                val image = (detail.binding as app.databinding.EventDetailBinding2).imageView
                waitFor { image.drawable != null && image.height > 0 }
                // the button (the bar's topBar) opens the message drawer, its close image closes it (slides run as drawing would)
                val (drawer, content) = detail.binding.drawerLayout to detail.binding.drawerContent.root
                detail.binding.topBar.performClick()
                waitFor { drawer.computeScroll(); drawer.isDrawerOpen(content) }
                detail.binding.drawerContent.imageView.performClick()
                waitFor { drawer.computeScroll(); !drawer.isDrawerVisible(content) }
            } finally {
                orderRepository.stop()
            }
        } }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
