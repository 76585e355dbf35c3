package com.cylador.foodproapp.syvavia.ui.intro.auth

import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The phone authentication step of the intro flow, through its view model made by the app's Hilt
 * factory of the started app, against the TLV stand-in (which keeps the number it "sends").
 */
@RunWith(RobolectricTestRunner::class)
class PhoneAuthTest {

    @Test
    fun aMembersPhoneIsConfirmedWithTheNumberSentAndLogsIn() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        viewModel.phoneNumber.value = "01012345678"
        assertEquals("", runBlocking { viewModel.requestAuthNumber() })
        assertEquals(AuthViewModel.AUTH_NUMBER_SECONDS, viewModel.remainingSeconds.value)
        val sent = server.authNumberSentTo("01012345678")
        assertNotNull(sent)

        // a wrong number is refused and the countdown goes on
        viewModel.authNumber.value = if (sent == "123456") "654321" else "123456"
        assertEquals("인증번호가 일치하지 않습니다", runBlocking { viewModel.confirmAuthNumber() })
        assertEquals(AuthViewModel.AUTH_NUMBER_SECONDS, viewModel.remainingSeconds.value)

        viewModel.authNumber.value = sent!!
        assertEquals("", runBlocking { viewModel.confirmAuthNumber() })
        assertEquals(0, viewModel.remainingSeconds.value)
        // the member logs in again (4); another phone would sign up (3)
        assertEquals(4, runBlocking { viewModel.checkMember() })
        assertEquals(4, viewModel.loginCode.value)
    }

    @Test
    fun aNumberThatIsNoMobileNumberGetsNoAuthenticationNumber() = withStandInApp { server, activity ->
        val viewModel = ViewModelProvider(activity)[AuthViewModel::class.java]
        viewModel.phoneNumber.value = "0101234"
        assertEquals("휴대폰 번호를 확인해 주세요", runBlocking { viewModel.requestAuthNumber() })
        assertEquals(0, viewModel.remainingSeconds.value)
        assertEquals(null, server.authNumberSentTo("0101234"))
    }
}
