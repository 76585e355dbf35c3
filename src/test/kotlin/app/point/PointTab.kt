package app.point

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.MainActivityBinding
import app.databinding.PointFragmentBindingImpl
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment
import com.cylador.foodproapp.syvavia.ui.membership.openMembershipTab
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tlv.TlvStandInServer

/**
 * The membership tab's point page as the member reaches it: signed in from the app's start, the main
 * screen's bottom bar picks the membership tab and its tabs the points; once the balance is loaded.
 */
fun openThePointPage(server: TlvStandInServer, intro: IntroActivity): PointFragment {
    val membership = openMembershipTab(server, intro).second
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

/**
 * The member identified on the identification screen that [opener] started with [intent]: its three
 * consents, the NICE page in the web screen (whose answer, [dupInfo], the test plays as the
 * identification service, which is not rebuilt, would), then its confirm; its answer goes back to [opener]
 * when it waits for one.
 */
fun identifyFrom(opener: android.app.Activity?, intent: Intent, dupInfo: String) {
    val activity = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity::class.java, intent).setup().get()
    val binding = DataBindingUtil.getBinding<app.databinding.PointIdentificationBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
    idleUntil { true }
    listOf(binding.mChargePointRow, binding.mSmallChangePointRow, binding.mPrivatePolicyRow).forEach { it.performClick() }
    idleUntil { binding.mPrivatePolicyCheck.isChecked }
    binding.mIdentificationStatus.performClick()
    val page = shadowOf(activity).nextStartedActivityForResult.intent
    val web = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java, page).setup().get()
    web.AndroidJavaBridge().identityVerification("""{"bSuccess":1,"sName":"시바비아","sBirthDate":"19900101","sDupInfo":"$dupInfo"}""")
    idleUntil { web.isFinishing }
    shadowOf(activity).receiveResult(page, shadowOf(web).resultCode, shadowOf(web).resultIntent)
    idleUntil { binding.mIdentifyButton.isEnabled }
    binding.mIdentifyButton.performClick()
    idleUntil { activity.isFinishing }
    if (opener != null) shadowOf(opener).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
}
