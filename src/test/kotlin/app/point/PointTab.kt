package app.point

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.MainActivityBinding
import app.databinding.PointChargeBinding2
import app.databinding.PointFragmentBindingImpl
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.openMembershipTab
import org.junit.Assert.assertEquals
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

/**
 * The charge screen that this point page's charge button opens, once the member has identified on the page
 * (its identification button) and the screen has loaded its four amounts and [loaded] holds; and the amounts
 * asked again on resume (account.refresh) have landed too (memberState set a second time) with their charge
 * request: that request would cancel a pay tap's job (chargeJob).
 */
fun PointFragment.openTheChargeScreen(intro: IntroActivity, loaded: (PointChargeActivity) -> Boolean = { true }): PointChargeActivity {
    identifyFrom(null, opens { it.identifyButton }, "DI-0001")
    idleUntil { intro.appRepository.orderRepository.historyState.value == "DI-0001" }
    val activity = Robolectric.buildActivity(PointChargeActivity::class.java, opens { it.chargeButton }).setup().get()
    val list = (activity.binding as PointChargeBinding2).recyclerView
    val version = androidx.lifecycle.LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
    idleUntil { list.adapter!!.itemCount == 4 && loaded(activity) && version.invoke(activity.viewModel.memberState) as Int >= 2 && activity.chargeJob?.isActive != true }
    return activity
}

/** Taps this charge screen's amount row at [position] (1: 30,000, its 3 % bonus), laid out on a phone's screen; once pay is enabled. */
fun PointChargeActivity.pick(position: Int) {
    // as a user would, once the screen's load (PointChargeRefreshCoroutine kind 0) has the amount still chargeable
    idleUntil { (viewModel.maxCharge.value ?: 0) > 0 }
    val screen = binding as PointChargeBinding2
    val list = screen.recyclerView
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idleUntil { screen.buttonPayment.isEnabled }
}

/**
 * Presses pay on this charge screen (its 30,000 row picked): the web screen's intent and the answer its NICE
 * page gives for the request it opens.
 */
fun PointChargeActivity.pay(): Pair<Intent, Intent> {
    // as a user would, once the screen has loaded the pay methods: pay cancels a load still running
    val payMethods = PointChargeViewModel::class.java.getDeclaredField("cartItems").apply { isAccessible = true }
    idleUntil { (payMethods.get(viewModel) as kotlinx.coroutines.flow.StateFlow<*>).value != emptyList<Any>() && chargeJob?.isActive != true }
    (binding as PointChargeBinding2).buttonPayment.performClick()
    idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
    val page = shadowOf(this).nextStartedActivityForResult.intent
    assertEquals(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java.name, page.component!!.className)
    val number = Regex("reqno=(\\d+)").find(page.getStringExtra("URL")!!)!!.groupValues[1].toInt()
    return page to Intent().putExtra("ValueKey_BOOLEAN", true).putExtra("NICE_GIFT_PAYMENT", NiceGiftPayment(number, 30000, 3001, ""))
}

/** The message of the dialog shown last (its buttons left out), once the main looper is idle; null without one. */
fun dialogMessage(): String? {
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: return null
    return texts(dialog.window!!.decorView).firstOrNull { it.isNotEmpty() && it != "확인" && it != "취소" }
}

/**
 * The member identifies on this point page and charges its charge screen's 30,000 row: pay opens the NICE
 * page, which the test plays as the payment service (not rebuilt): paid by the card [card] (company, number,
 * approval). Returns the charge's payment request number once its points are charged.
 */
fun PointFragment.chargeByCard(server: TlvStandInServer, intro: IntroActivity, card: List<String>): Int {
    val charged = server.points[4]?.current ?: 0
    val activity = openTheChargeScreen(intro)
    activity.pick(1)
    val (page, answer) = activity.pay()
    val number = answer.getParcelableExtra<NiceGiftPayment>("NICE_GIFT_PAYMENT")!!.oid
    server.setPaid(number, card[0], card[1], card[2])
    shadowOf(activity).receiveResult(page, android.app.Activity.RESULT_OK, answer)
    // the 30,000 and its 3 % bonus
    idleUntil { server.points[4]!!.current == charged + 30900 }
    return number
}
