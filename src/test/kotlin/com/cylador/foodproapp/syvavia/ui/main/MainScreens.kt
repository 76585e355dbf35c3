package com.cylador.foodproapp.syvavia.ui.main

import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.allBindings
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.laidOut
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import org.robolectric.Robolectric
import standin.tlv.TlvStandInServer

/** The main screen that the member's sign-in from the app's start opens, shown on its home. */
fun openMain(server: TlvStandInServer, intro: IntroActivity): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
    homeOf(main)
    return main
}

/** The home page of [main] once it shows. */
fun homeOf(main: MainActivity): HomeFragment {
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
    return host.childFragmentManager.primaryNavigationFragment as HomeFragment
}

/** The home list's header (its menu buttons) once bound. */
fun homeHeader(home: HomeFragment): app.databinding.HomePagerBinding {
    var header: app.databinding.HomePagerBinding? = null
    idleUntil {
        laidOut(home.requireView())
        header = allBindings(home.requireView()).filterIsInstance<app.databinding.HomePagerBinding>().firstOrNull { it.fragment != null }
        header != null
    }
    return header!!
}
