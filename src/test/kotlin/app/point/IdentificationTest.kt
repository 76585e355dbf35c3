/*
 * Drives the points identification two ways. IdentificationViewModel.identifyAsync is called
 * directly to check that consent is asked before the identification answer, and that a finished
 * answer's dupInfo reaches the server and the repository's historyState. IdentificationActivity's
 * screen is then walked from its three consents, through the web screen's JS bridge, back to the
 * activity's result and toast.
 */
package app.point

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PointIdentificationBinding
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** The member's identification for points (IdentificationActivity and its view model) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    @Test
    fun identificationNeedsConsentAndAFinishedNiceAnswer() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(RefundActivity::class.java, Intent(intro, RefundActivity::class.java)).setup().get()
        // The view model is scoped to a RefundActivity, which serves only as a host for it.
        val viewModel = ViewModelProvider(activity)[IdentificationViewModel::class.java]
        // A finished answer carries name, birthDate and dupInfo; the second call's name-only
        // answer is refused as not yet identified.
        val finished = NiceIdentification(name = "시바비아", birthDate = "19900101", dupInfo = "DI-0002")

        // Without consent the call is refused first, even with a complete answer.
        assertEquals(false to "모든 약관에 동의해 주세요.", runBlocking { viewModel.identifyAsync(activity, finished) })
        viewModel.updateAgreed(true)
        assertEquals(false to "휴대폰 본인인증을 해 주세요.", runBlocking { viewModel.identifyAsync(activity, NiceIdentification(name = "시바비아")) })
        assertEquals(true to "본인인증이 완료되었습니다.", runBlocking { viewModel.identifyAsync(activity, finished) })
        // dupInfo is field 7 of the one identification the server recorded; single() also shows
        // the refused calls sent nothing.
        assertEquals("DI-0002", server.identifications.single()[7])
        assertEquals("DI-0002", intro.appRepository.orderRepository.historyState.value)
    }

    @Test
    fun theScreenTakesTheConsentsAndTheNiceAnswer() = withApp { server, intro ->
        val activity = Robolectric.buildActivity(IdentificationActivity::class.java, startedFromThePointPage(server, intro) { it.identifyButton }).setup().get()
        // The binding is read from the root of the activity's content view.
        val binding = DataBindingUtil.getBinding<PointIdentificationBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Idling the main looper lets the initial status text and the disabled button be bound.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("휴대폰 본인인증이 필요합니다.", binding.mIdentificationStatus.text.toString())
        assertFalse(binding.mIdentifyButton.isEnabled)

        // the three consents, then the NICE identification page in the web screen, whose answer (the
        // identification service is not rebuilt: the test plays it) comes through the page's JS bridge
        listOf(binding.mChargePointRow, binding.mSmallChangePointRow, binding.mPrivatePolicyRow).forEach { it.performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(binding.mChargePointCheck.isChecked && binding.mSmallChangePointCheck.isChecked && binding.mPrivatePolicyCheck.isChecked)
        // Tapping the status opens the identification page for a result.
        binding.mIdentificationStatus.performClick()
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The KIND extra chooses which page the web screen loads.
        assertEquals("NiceIdentification", page.getStringExtra("KIND"))
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        // The page's JSON answer with bSuccess 1 is fed straight into the JS bridge.
        web.AndroidJavaBridge().identityVerification("""{"bSuccess":1,"sName":"시바비아","sBirthDate":"19900101","sDupInfo":"DI-0003"}""")
        waitUntil { web.isFinishing }
        // Robolectric does not route results between separately built activities, so the web
        // screen's result is handed back by hand.
        shadowOf(activity).receiveResult(page, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        waitUntil { binding.mIdentifyButton.isEnabled }
        assertEquals("본인인증 완료", binding.mIdentificationStatus.text.toString())

        // Confirming finishes the screen with RESULT_OK and a toast, and the server records the
        // new dupInfo.
        binding.mIdentifyButton.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("본인인증이 완료되었습니다.", ShadowToast.getTextOfLatestToast())
        assertEquals("DI-0003", server.identifications.single()[7])
    }
}
