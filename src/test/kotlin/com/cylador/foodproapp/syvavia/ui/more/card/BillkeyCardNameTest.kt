package com.cylador.foodproapp.syvavia.ui.more.card

import android.widget.EditText
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A card registered on the NICE bill key page (opened from the card screen's "register a card"): the
 * page's answer comes back to the card screen (the tree's CallbackDispatcher case 19), which asks the
 * new card's name (its buttons showing their words) and names it with the back end (HomeActionCallback kind 1); a failed registration
 * tells the page's message.
 */
@RunWith(RobolectricTestRunner::class)
class BillkeyCardNameTest {

    /** The card screen from the app's start, its bill key page opened, answered by [answer]. */
    private fun registerOnBillkeyPage(intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity, answer: String): CardActivity {
        intro.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val screen = Robolectric.buildActivity(CardActivity::class.java).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardSelectBinding>(
            screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        idleUntil { binding.emptyLayout.visibility == android.view.View.VISIBLE }
        binding.deleteText.performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult
        val page = Robolectric.buildActivity(WebActivity::class.java, opened.intent).setup().get()
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as WebActivity.AndroidJavaBridge
        bridge.niceBillkeyResult(answer)
        idleUntil { page.isFinishing }
        shadowOf(screen).receiveResult(opened.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return screen
    }

    @Test
    fun cardRegisteredOnTheBillkeyPageIsNamed() = withStandInApp { server, intro ->
        val before = ShadowDialog.getLatestDialog()
        val screen = registerOnBillkeyPage(intro, """{"result":"SUCCESS","billkey_id":7,"error_message":""}""")
        idleUntil { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(7, screen.getViewModel().selectedCardId.value)
        val dialog = ShadowDialog.getLatestDialog()
        // its buttons show their words
        val ok = dialog.findViewById<android.widget.TextView>(R.id.btn_ok)
        idleUntil { ok.isShown && ok.width > 0 && ok.height > 0 }
        assertEquals(listOf(screen.getString(R.string.cancel), screen.getString(R.string.ok)),
            listOf(dialog.findViewById<android.widget.TextView>(R.id.btn_cancel).text.toString(), ok.text.toString()))
        dialog.findViewById<EditText>(R.id.edit_name).setText("생활비")
        ok.performClick()
        idleUntil { server.billKeys[7] == "생활비" }
    }

    /** An empty name is not sent: the card keeps the name the back end has. */
    @Test
    fun emptyNameIsNotSent() = withStandInApp { server, intro ->
        val before = ShadowDialog.getLatestDialog()
        val screen = registerOnBillkeyPage(intro, """{"result":"SUCCESS","billkey_id":7,"error_message":""}""")
        idleUntil { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_name).setText("")
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, screen.nicknameJob)
        assertEquals("개인카드", server.billKeys[7])
    }

    @Test
    fun failedRegistrationTellsThePagesMessageAndAsksNoName() = withStandInApp { _, intro ->
        val before = ShadowDialog.getLatestDialog()
        registerOnBillkeyPage(intro, """{"result":"FAIL","billkey_id":0,"error_message":"카드 등록에 실패했습니다"}""")
        idleUntil { ShadowToast.getTextOfLatestToast() == "카드 등록에 실패했습니다" }
        assertSame(before, ShadowDialog.getLatestDialog())
    }
}
