package com.cylador.foodproapp.syvavia.ui.main

import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.creators.OrderItem
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.event.EventActivity
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tlv.TlvStandInServer

/**
 * A message of the main screen's drawer tapped, after the member signed in from the app's start:
 * its type gives the main screen's action as its push would (UiSuspendAction case 3 through
 * ActivityTask kind 29); an event message, a row of the opened drawer, opens the event list.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerMessageActionTest {
    @Test
    fun anEventMessageOpensTheEvents() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        while (shadowOf(main).nextStartedActivity != null) Unit

        val message = OrderItem()
        message.type = "Event"
        message.title = "이벤트"
        message.date = "20261215 101500"
        // the drawer lists it (a row laid out) and the row's action hands it to the main screen
        main.viewModel.hamburgerSelectionVisible.value = listOf(message)
        main.openAlarm()
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(main.binding.navigator.root)
        com.cylador.foodproapp.syvavia.ui.membership.allBindings(main.binding.navigator.root).filterIsInstance<app.databinding.OrderStatusItemBinding>().single().actionView.performClick()
        var opened: Intent? = null
        idleUntil { opened = opened ?: shadowOf(main).nextStartedActivity; opened?.component?.className == EventActivity::class.java.name }
    }

}
