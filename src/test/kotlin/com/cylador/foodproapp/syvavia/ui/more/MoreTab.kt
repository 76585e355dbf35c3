package com.cylador.foodproapp.syvavia.ui.more

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MoreBinding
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

/** The tab's binding: the decompiled MoreBinding, which the mapper's fragment_more case makes. */
val MoreFragment.moreBinding: MoreBinding
    get() = DataBindingUtil.getBinding<ViewDataBinding>(requireView()) as MoreBinding

/** The view of the tab's entry [name] (a `MoreShortcut`), whose click MoreBinding.onItemClick turns into the entry. */
fun MoreBinding.entry(name: String): View = when (name) {
    "GettingStartedGuide" -> contentView
    "Config" -> dividerView
    "Nickname" -> textTitle
    "Profile" -> cardTerms
    "MyBanaLog" -> cardAccount
    "PendingOrder" -> cardAbout
    "MyBanaPeach" -> cardSupport
    "OneOnOneInquiry" -> cardPrivacy
    "BornThisCharacter" -> cardNotice
    "FranchiseEstimate" -> cardSettings
    "MyBanaCard" -> menuRow1
    "Gift" -> menuRow2
    "CouponRegistration" -> menuRow3
    "Charge" -> menuRow4
    "SyvaviaInstagram" -> cardMenu
    "PlaceTemporaryTakeout" -> menuText1
    "PlaceDelivery" -> menuText2
    "PlaceTemporarySimpleDelivery" -> menuText3
    "History" -> menuText4
    "Involve" -> menuText5
    "SyvaviaFAQ" -> menuText6
    "AppNoti" -> checkedToggle
    else -> throw IllegalArgumentException(name)
}

/** Taps the tab's entry [name] (a `MoreShortcut`). */
fun MoreFragment.tap(name: String) = moreBinding.entry(name).performClick()

/** The intent of the screen that the tab's entry [name] (a `MoreShortcut`) starts. */
fun MoreFragment.open(name: String): Intent {
    tap(name)
    return shadowOf(requireActivity()).nextStartedActivity
}
