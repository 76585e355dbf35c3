package com.cylador.foodproapp.syvavia.ui.store

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.address.LocationRepository
import app.di.ApplicationComponent
import app.store.view.StoreCategoryFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.tlv.TlvStandInServer

/**
 * The steps a member takes from the started app to the store tab and through it (the store jobs'
 * tests and the menu tests that start there share them).
 */

/** The device stands at 삼성역: the main screen's location, from which the store tab measures. */
fun standAtSamseong(intro: IntroActivity) {
    val app = intro.application as SyvaviaApplication
    val location = (app.generatedComponent() as ApplicationComponent).printerManager.get() as LocationRepository
    location.lastLocationState.value = Location("gps").apply { latitude = 37.508800; longitude = 127.063000 }
}

/** The app's main screen opened by the member signed in from the started app, on its store tab (the bottom bar's store button). */
fun openTheStoreTab(server: TlvStandInServer, intro: IntroActivity): Pair<ActivityController<MainActivity>, StoreFragment> {
    val controller = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup()
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
    host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tab_store).performClick()
    idleUntil { (host.childFragmentManager.primaryNavigationFragment as? StoreFragment)?.view != null }
    return controller to host.childFragmentManager.primaryNavigationFragment as StoreFragment
}

/** The tab's stores page once the back end's five stores are listed (its last five rows). */
fun storesListed(tab: StoreFragment): RecyclerView {
    idleUntil { tab.childFragmentManager.fragments.any { it is StoreCategoryFragment && it.view != null } }
    val page = tab.childFragmentManager.fragments.filterIsInstance<StoreCategoryFragment>().single()
    val list = page.requireView().findViewById<RecyclerView>(R.id.recycler)
    idleUntil { tab.storeViewModel.position.value.available && list.adapter!!.itemCount >= 5 && (page.adapter?.itemCount ?: 0) >= 5 }
    return list
}

/** The row at [position] of [list], scrolled into view. */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    idleUntil { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The detail sheet of the store named [name], opened by its row on the tab's stores page. */
fun openStoreDetail(tab: StoreFragment, name: String): StoreDetailFragment {
    val list = storesListed(tab)
    val position = (list.adapter!!.itemCount - 5 until list.adapter!!.itemCount)
        .first { row(list, it).findViewById<TextView>(R.id.text_store_name)?.text.toString() == name }
    (row(list, position).findViewById<TextView>(R.id.text_store_name).parent as View).performClick()
    idleUntil { tab.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") != null }
    val sheet = tab.childFragmentManager.findFragmentByTag("STORE_DETAIL_DIALOG_FRAGMENT") as StoreDetailFragment
    idleUntil { sheet.viewModel.store.value?.name == name }
    return sheet
}

/**
 * The store named [name] picked on the store tab of the started app through its detail sheet, and
 * the menu screen that the pick opens (built from the intent the main screen started).
 */
fun menusOfAStorePicked(server: TlvStandInServer, intro: IntroActivity, name: String): Pair<ActivityController<MainActivity>, MenuActivity> {
    standAtSamseong(intro)
    val (controller, tab) = openTheStoreTab(server, intro)
    val sheet = openStoreDetail(tab, name)
    (sheet.binding as app.databinding.StoreDetailSheetBinding).addressText.performClick()
    val opened = shadowOf(controller.get()).nextStartedActivity
    assertEquals(Navigator.MENU_ACTIVITY, opened.component!!.className)
    return controller to Robolectric.buildActivity(MenuActivity::class.java, opened).setup().get()
}

/**
 * The word screen (StoreSearchWordActivity) built from the [started] intent of its opener: [word]
 * typed and searched with the keyboard's search key; its result, which the test hands back to the
 * opener. Its reveal runs on the main looper's clock, which moves on while it waits.
 */
fun searchOnTheWordScreen(started: Intent, word: String): Intent {
    val screen = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity::class.java, started).setup().get()
    val until = System.currentTimeMillis() + 30000
    screen.binding.searchInput.setText(word)
    screen.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
    while (!screen.isFinishing && System.currentTimeMillis() < until) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
    return shadowOf(screen).resultIntent
}

/** A member's tap on [view] where it shows ([com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown]), a control at least 48dp each way (its words measured as drawn: the test runs in NATIVE graphics). */
fun tapOf48dp(view: View) {
    com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(view)
    val least = 48 * view.resources.displayMetrics.density
    org.junit.Assert.assertTrue("${view.width}x${view.height}", view.width >= least && view.height >= least)
}
