package app.gift

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.GiftCardFragment
import app.point.waitUntil
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment
import com.cylador.foodproapp.syvavia.ui.more.tap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The gift screen as the member opens it: signed in from the app's start, the main screen's more tab, its gift
 * entry.
 */
internal fun openGiftScreen(server: TlvStandInServer, intro: IntroActivity): GiftActivity =
    openFromHome(server, intro) { main, host ->
        main.findViewById<View>(R.id.tab_more).performClick()
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.view != null }
        (host.childFragmentManager.primaryNavigationFragment as MoreFragment).tap("Gift")
    }

/**
 * The gift screen that [step] opens from the main screen, signed in from the app's start and on its home (the
 * screen and its tabs' host handed to [step]). The main screen is destroyed then: Robolectric keeps a finished
 * one alive, loading into the next test's stores.
 */
internal fun openFromHome(server: TlvStandInServer, intro: IntroActivity,
                          step: (com.cylador.foodproapp.syvavia.ui.main.MainActivity, NavHostFragment) -> Unit): GiftActivity {
    val main = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.main.MainActivity::class.java,
        com.cylador.foodproapp.syvavia.ui.membership.signIn(server, intro)).setup()
    val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
    waitUntil { host.childFragmentManager.primaryNavigationFragment is com.cylador.foodproapp.syvavia.ui.home.HomeFragment }
    step(main.get(), host)
    waitUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
    val intent = shadowOf(main.get()).nextStartedActivity
    // the records of screens started for a result so far (the main screen, the tab's entry) are the app's, not the gift screen's
    while (shadowOf(main.get()).nextStartedActivityForResult != null) Unit
    main.pause().stop().destroy()
    return Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
}

/** The page the gift card tabs (the gift screen's first page) show. */
internal fun GiftActivity.cardPage(): Fragment? {
    val card = supportFragmentManager.fragments.filterIsInstance<GiftCardFragment>().firstOrNull()
    val host = card?.childFragmentManager?.findFragmentById(R.id.nav_gift_card) as NavHostFragment?
    return host?.childFragmentManager?.primaryNavigationFragment
}

/** The order page, the gift card tabs' first. */
internal fun GiftActivity.orderPage(): GiftCardOrderFragment {
    waitUntil { (cardPage() as? GiftCardOrderFragment)?.view != null }
    return cardPage() as GiftCardOrderFragment
}

/** Taps the tab strip's [child] view (3: the cards received, 5: the orders placed) and waits for its page. */
internal fun GiftActivity.cardTab(child: Int, name: String): Fragment {
    (orderPage().binding.footerBinding.root as android.view.ViewGroup).getChildAt(child).performClick()
    waitUntil { cardPage()?.javaClass?.simpleName == name && cardPage()!!.view != null }
    return cardPage()!!
}

/** Moves the stand-in's row of [table] whose first field is [id] to [days] ago (the pages list the last month); that date. */
internal fun TlvStandInServer.dateBack(table: String, id: Int, field: Int, days: Int): java.util.Date {
    val date = java.util.Date(System.currentTimeMillis() / 60_000 * 60_000 - days * 86_400_000L)
    rows(table).single { it[0] == "$id" }[field] = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA).format(date)
    return date
}

/** Order [id] as the member opens it: the gift screen's history tab, the row of that order. */
internal fun openGiftOrder(server: TlvStandInServer, intro: IntroActivity, id: Int): GiftOrderIdActivity {
    server.dateBack("gift_sent", id, 9, 1)
    val gift = openGiftScreen(server, intro)
    val history = gift.cardTab(5, "GiftCardHistoryFragment")
    val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardHistoryBinding>(history.requireView())!!.historyList
    waitUntil { list.adapter!!.itemCount > 0 }
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    val intent = (0 until adapter.itemCount).firstNotNullOf { position ->
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(row, position)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderItemBinding>(row.itemView)!!.cardView.performClick()
        shadowOf(gift).nextStartedActivity.takeIf { it.getIntExtra("ORDER_ID", 0) == id }
    }
    return Robolectric.buildActivity(GiftOrderIdActivity::class.java, intent).setup().get()
}
