package app.point

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainActivityBinding
import app.databinding.PointFragmentBindingImpl
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The membership tab's point page as the member reaches it: signed in from the app's start, the main
 * screen's bottom bar picks the membership tab and its tabs the points; once the balance is loaded.
 */
fun openThePointPage(server: TlvStandInServer, intro: IntroActivity): PointFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
    idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.tab_membership) != null }
    host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tab_membership).performClick()
    idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MembershipFragment)?.view != null }
    val membership = host.childFragmentManager.primaryNavigationFragment as MembershipFragment
    DataBindingUtil.getBinding<MainActivityBinding>(membership.requireView())!!.tabs.getTabAt(2)!!.select()
    idleUntil { membership.childFragmentManager.fragments.any { it is PointFragment && it.view != null } }
    val page = membership.childFragmentManager.fragments.filterIsInstance<PointFragment>().single()
    idleUntil { (page.binding as PointFragmentBindingImpl).mboundView2.text.toString().isNotEmpty() }
    return page
}

/** The screen that [button] of this point page opens: the intent it starts. */
fun PointFragment.opens(button: (PointFragmentBindingImpl) -> View): Intent {
    button(binding as PointFragmentBindingImpl).performClick()
    val shadow = shadowOf(requireActivity())
    var started: Intent? = null
    idleUntil { started = shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity; started != null }
    return started!!
}

/** The screen that [button] of the point page (after the app's start) opens: the intent it starts. */
fun startedFromThePointPage(server: TlvStandInServer, intro: IntroActivity, button: (PointFragmentBindingImpl) -> View): Intent =
    openThePointPage(server, intro).opens(button)
