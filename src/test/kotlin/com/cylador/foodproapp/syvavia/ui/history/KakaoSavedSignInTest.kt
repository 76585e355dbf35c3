package com.cylador.foodproapp.syvavia.ui.history

import android.content.Intent
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Kakao link of the settings screen with a sign-in saved on the device: its token is checked
 * first (HistoryClickHandler case 6, the SDK's access token info). A token the SDK still knows links
 * its account without the sign-in page; a stale one (the API answers InvalidToken) opens the sign-in
 * again, and the account chosen there is linked.
 */
@RunWith(RobolectricTestRunner::class)
class KakaoSavedSignInTest {
    @After
    fun signOut() = TokenManagerProvider.instance.manager.clear()

    @Test
    fun aSavedSignInLinksItsAccountWithoutTheSignInPage() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val screen = open(intro)
        // signed in on the device earlier (the SDK keeps its token); the sign-in page would be left now
        UserApiClient.instance.chooseAccount(4242, "카카오친구")
        UserApiClient.instance.loginWithKakaoAccount(screen) { _, _ -> }
        idleUntil { TokenManagerProvider.instance.manager.getToken() != null }
        UserApiClient.instance.chooseCancel()

        screen.findViewById<android.view.View>(R.id.image_config_nickname).performClick()
        idleUntil { screen.findViewById<TextView>(R.id.text_config_sns_name).text.toString() == "카카오" }
        assertEquals(listOf(listOf("2", "4242", "카카오친구")), server.rows("sns_link"))
    }

    @Test
    fun aStaleSavedSignInOpensTheSignInAgain() = withStandInApp { server, intro ->
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val screen = open(intro)
        TokenManagerProvider.instance.manager.setToken(OAuthToken("stale-access", "stale-refresh"))
        UserApiClient.instance.chooseAccount(5151, "새계정")

        screen.findViewById<android.view.View>(R.id.image_config_nickname).performClick()
        idleUntil { server.rows("sns_link") == listOf(listOf("2", "5151", "새계정")) }
        idleUntil { screen.viewModel.profile.value.id == "5151" && screen.findViewById<TextView>(R.id.text_config_sns_name).text.toString() == "카카오" }
    }

    private fun open(intro: android.app.Activity): ConfigActivity =
        Robolectric.buildActivity(ConfigActivity::class.java, Intent(intro, ConfigActivity::class.java)).setup().get()
}
