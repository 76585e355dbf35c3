package com.cylador.foodproapp.syvavia.ui.intro.login

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.main.openMain
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthBridgeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Kakao and Naver sign-ins as a member reaches them from the app's start: signed in with the
 * phone, the more tab's settings entry opens the settings, whose SNS sign-ins run through the SDK
 * stand-ins (a cancel links nothing; the account chosen is linked at the back end).
 */
@RunWith(RobolectricTestRunner::class)
class SnsSignInTest {
    /** No sign-in of either SDK is left on the device, before and after (their stand-ins keep it for the JVM). */
    @org.junit.Before
    @After
    fun signOut() {
        TokenManagerProvider.instance.manager.clear()
        NaverIdLoginSDK.logout()
    }

    @Test
    fun theSettingsOfTheMoreTabSignInWithKakaoOrNaver() = withStandInApp { server, intro ->
        val main = openMain(server, intro)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_host) as NavHostFragment
        main.findViewById<View>(R.id.tab_more).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MoreFragment }
        while (shadowOf(main).nextStartedActivity != null) Unit
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewWithTag<View>("shortcut_Config").performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ConfigActivity::class.java.name, opened.component?.className)
        val settings = Robolectric.buildActivity(ConfigActivity::class.java, opened).setup().get()
        val name = settings.findViewById<TextView>(R.id.text_config_sns_name)

        // Kakao: cancelled, nothing is linked; the account chosen is linked to the member (5001)
        UserApiClient.instance.chooseCancel()
        settings.findViewById<View>(R.id.image_config_nickname).performClick()
        assertEquals("SNS 연동에 실패하였습니다.", alertOver(null))
        assertEquals(emptyList<List<String>>(), server.rows("sns_link"))
        UserApiClient.instance.chooseAccount(4242, "카카오친구")
        settings.findViewById<View>(R.id.image_config_nickname).performClick()
        idleUntil { name.text.toString() == "카카오" }
        assertEquals(listOf(listOf("2", "4242", "카카오친구")), server.rows("sns_link"))

        // unlinked, then Naver: its sign-in page signs the chosen account in, which is linked
        settings.findViewById<View>(R.id.text_config_pickup_board).performClick()
        idleUntil { server.rows("sns_link").isEmpty() && !settings.viewModel.profile.value.isValid() }
        while (shadowOf(settings).nextStartedActivity != null) Unit
        NaverIdLoginSDK.chooseAccount("naver-77", "네이버친구")
        settings.findViewById<View>(R.id.image_config_edit_nickname).performClick()
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(NidOAuthBridgeActivity::class.java.name, page.component!!.className)
        Robolectric.buildActivity(NidOAuthBridgeActivity::class.java, page).setup()
        idleUntil { name.text.toString() == "네이버 ID" }
        assertEquals(listOf(listOf("3", "naver-77", "네이버친구")), server.rows("sns_link"))
    }
}
