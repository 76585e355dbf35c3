package com.cylador.foodproapp.syvavia.ui.more

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The more tab as a member reaches it: the app started, the member signed in with the phone, the
 * main screen opened and its bottom bar's more tab picked. The main screen is destroyed after [block]
 * (Robolectric keeps a finished one alive, loading into the next test's stores).
 */
fun withMoreTab(block: (TlvStandInServer, MoreFragment) -> Unit) = withStandInApp { server, intro ->
    val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup()
    try {
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        main.get().findViewById<View>(R.id.tab_more).performClick()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.isResumed == true }
        block(server, host.childFragmentManager.primaryNavigationFragment as MoreFragment)
    } finally {
        main.pause().stop().destroy()
    }
}

/** The intent of the screen that the tab's entry [name] (a `MoreShortcut`) starts. */
fun MoreFragment.open(name: String): Intent {
    requireView().findViewWithTag<View>("shortcut_$name").performClick()
    return shadowOf(requireActivity()).nextStartedActivity
}
