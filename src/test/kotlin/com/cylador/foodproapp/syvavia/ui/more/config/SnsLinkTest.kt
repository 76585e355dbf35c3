package com.cylador.foodproapp.syvavia.ui.more.config

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.open
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthBridgeActivity
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SNS account link of the settings screen, as a member reaches it from the app's start (signed in
 * with the phone, the more tab's settings entry): the Kakao and Naver sign-ins run through their SDK
 * stand-ins, which answer with the account the test chooses or a cancel.
 */
@RunWith(RobolectricTestRunner::class)
class SnsLinkTest {
    @org.junit.Before
    @After
    fun signOut() {
        TokenManagerProvider.instance.manager.clear()
        NaverIdLoginSDK.logout()
    }

    /**
     * A cancelled Kakao sign-in links nothing and says so; the chosen account is linked at the back end
     * and shown; unlinked, it is signed out and its link cleared at the back end. Its button and Naver's
     * are told apart.
     */
    @Test
    fun kakaoAccountIsLinkedAfterACancelAndUnlinked() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val screen = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()
        val name = screen.findViewById<TextView>(R.id.text_config_sns_name)

        UserApiClient.instance.chooseCancel()
        screen.findViewById<android.view.View>(R.id.image_config_nickname).performClick()
        assertEquals("SNS 연동에 실패하였습니다.", alertOver(null))
        assertFalse(screen.viewModel.profile.value.isValid())
        assertEquals(emptyList<List<String>>(), server.rows("sns_link"))

        // the Kakao and Naver buttons: told apart by their colours, each a 48dp tap area
        val kakao = screen.findViewById<android.widget.ImageView>(R.id.image_config_nickname)
        val naver = screen.findViewById<android.widget.ImageView>(R.id.image_config_edit_nickname)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(kakao)
        for (button in listOf(kakao, naver))
            assertTrue(button.isShown && minOf(button.width, button.height) >= 48 * screen.resources.displayMetrics.density)
        assertNotEquals((kakao.drawable as android.graphics.drawable.GradientDrawable).color,
            (naver.drawable as android.graphics.drawable.GradientDrawable).color)
        // the member's picture, shown on the pickup screen (as the home's load read them), stays once linked
        val pickup = screen.findViewById<com.cylador.foodproapp.syvavia.widget.CheckableImageView>(R.id.check_config_notification)
        idleUntil { pickup.isChecked }
        UserApiClient.instance.chooseAccount(4242, "카카오친구")
        kakao.performClick()
        idleUntil { name.text.toString() == "카카오" }
        assertEquals(listOf(listOf("2", "4242", "카카오친구")), server.rows("sns_link"))
        assertEquals("4242", screen.viewModel.profile.value.id)
        assertEquals("eti_coffee_01", screen.viewModel.profile.value.image)
        assertTrue(pickup.isChecked)

        // the unlink signs the account out, then clears the link at the back end; the home's load of the
        // member's picture (a new one, saved on another phone) lands in between (the profile, still linked,
        // changes): nothing signs in again
        server.rows("profile").single { it[0] == "5001" }[1] = "eti_latte_10"
        screen.findViewById<android.view.View>(R.id.text_config_pickup_board).performClick()
        val host = more.requireParentFragment() as androidx.navigation.fragment.NavHostFragment
        val home = host.childFragmentManager.findFragmentByTag(host.navController.getBackStackEntry(R.id.main_home).id)
        kotlinx.coroutines.runBlocking { (home as com.cylador.foodproapp.syvavia.ui.home.HomeFragment).homeViewModel.loadProfile() }
        assertEquals("eti_latte_10", screen.viewModel.profile.value.image)
        idleUntil { !screen.viewModel.profile.value.isValid() }
        assertEquals(emptyList<List<String>>(), server.rows("sns_link"))
        assertEquals(null, TokenManagerProvider.instance.manager.getToken())
    }

    /**
     * The Naver sign-in page opens; a sign-in cancelled there links nothing and says so; the chosen
     * account signs in there and is linked with its profile (the page answers DispatchHolder kind 16).
     */
    @Test
    fun naverAccountIsLinkedThroughItsSignInPage() = com.cylador.foodproapp.syvavia.ui.more.withMoreTab { server, more ->
        val screen = Robolectric.buildActivity(ConfigActivity::class.java, more.open("Config")).setup().get()

        NaverIdLoginSDK.chooseCancel()
        screen.findViewById<android.view.View>(R.id.image_config_edit_nickname).performClick()
        Robolectric.buildActivity(NidOAuthBridgeActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        assertEquals("SNS 연동에 실패하였습니다.", alertOver(null))
        assertFalse(screen.viewModel.profile.value.isValid())

        NaverIdLoginSDK.chooseAccount("naver-77", "네이버친구")
        screen.findViewById<android.view.View>(R.id.image_config_edit_nickname).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(NidOAuthBridgeActivity::class.java.name, page.component!!.className)
        Robolectric.buildActivity(NidOAuthBridgeActivity::class.java, page).setup()
        idleUntil { screen.findViewById<TextView>(R.id.text_config_sns_name).text.toString() == "네이버 ID" }
        assertEquals(listOf(listOf("3", "naver-77", "네이버친구")), server.rows("sns_link"))
    }

    /**
     * A profile linked to a Kakao account on a device without its sign-in (CoroutineTask 24,
     * UiSuspendAction 29): opening the settings signs in with Kakao again and links the account.
     */
    @Test
    fun aLinkedKakaoProfileWithoutItsSignInSignsInAgainWhenTheSettingsOpen() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        intro.appRepository.snsProfile.value = app.model.Profile2(2, "4242", "카카오친구", "", false, false)
        UserApiClient.instance.chooseAccount(4242, "카카오친구")

        val screen = open(intro)
        idleUntil { server.rows("sns_link") == listOf(listOf("2", "4242", "카카오친구")) }
        assertEquals("4242", TokenManagerProvider.instance.manager.getToken()?.let { screen.viewModel.profile.value.id })
    }

    /** Another member signing in on this phone (the intro's login) sees no SNS account linked, not the one of the member before. */
    @Test
    fun anotherMemberSignedInDoesNotSeeTheLinkOfTheMemberBefore() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val screen = open(intro)
        UserApiClient.instance.chooseAccount(4242, "카카오친구")
        screen.findViewById<android.view.View>(R.id.image_config_nickname).performClick()
        idleUntil { screen.findViewById<TextView>(R.id.text_config_sns_name).text.toString() == "카카오" }

        // the stand-in's second member signs in with his phone
        intro.appRepository.orderRepository.updatePhoneNumber("01098765432")
        var signedIn: Boolean? = null
        intro.lifecycleScope.launch { signedIn = ViewModelProvider(intro)[LoginViewModel::class.java].login() }
        idleUntil { signedIn != null }
        assertEquals(5002, intro.appRepository.orderRepository.loginFlow.value.ano)
        val his = open(intro)
        idleUntil { his.findViewById<TextView>(R.id.text_config_sns_name).text.toString() != "카카오" }
        assertFalse(his.viewModel.profile.value.isValid())
        assertEquals(listOf(listOf("2", "4242", "카카오친구")), server.rows("sns_link"))
    }

    private fun open(intro: android.app.Activity): ConfigActivity =
        Robolectric.buildActivity(ConfigActivity::class.java, Intent(intro, ConfigActivity::class.java)).setup().get()
}
