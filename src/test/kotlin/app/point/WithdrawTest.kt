package app.point

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.PointRefundBinding
import app.databinding.WithdrawFragmentBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The withdraw form (RefundActivity's nav_refund: refund type, then WithdrawFragment) against the TLV stand-in; paid out, its confirm opens the point tab (WithdrawFragmentCallback case 1). */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @Test
    fun theFormChecksTheOwnerAndPaysTheRefundOut() = withApp { server, intro ->
        val (activity, fragment) = openTheForm(server, intro)
        val form = DataBindingUtil.getBinding<WithdrawFragmentBinding2>(fragment.requireView())!!
        waitUntil { form.withdrawAmountText.text.toString() == "2,500" && fragment.withdrawViewModel.bankList.value!!.size == 4 }
        assertEquals("3,000", form.availableAmountText.text.toString())
        assertEquals("-500", form.feeText.text.toString())

        // no bank chosen yet: the refund asks for one
        form.submitButton.performClick()
        assertEquals("은행을 선택해 주세요.", shownMessage())

        // the bank from the dropdown, the account typed; the owner check asks the bank's answer
        chooseTheAccount(fragment, form, "110123456789", "예금주가 확인되었습니다.")

        // identification: the NICE page opens in the web screen; its answer (the identification service is
        // not rebuilt: the test plays it) without its DI is refused by the back end, the member's taken
        identify(activity, form, "", "본인인증에 실패했습니다.")
        assertEquals("", fragment.withdrawViewModel.identificationState.value.dupInfo)
        identify(activity, form, "DI-0001", "본인인증이 완료되었습니다.")
        waitUntil { form.identifyButton.text.toString() == "본인인증 완료" }
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm).toString(), texts(confirm).any { it.startsWith("- 환불 금액: 2,500") })
        texts(confirm, "이 계좌로 환불")!!.performClick()
        waitUntil { server.points[4]!!.current == 0 }
        waitUntil { ShadowDialog.getLatestDialog() != confirm }
        val done = ShadowDialog.getLatestDialog()
        assertTrue(texts(done).contains("환불 신청이 완료되었습니다."))
        assertEquals(listOf("88", "110123456789", "시바비아", "2500", "4"), server.withdrawals.single().take(5).map { it.trim() })
        // its confirm asks the member's points again and opens the main screen's point tab
        val refreshes = fragment.sharedViewModel.pointState.refreshes.value
        texts(done, "확인")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("Point", next.getStringExtra("ActionKey_NAME"))
        assertEquals(refreshes + 1, fragment.sharedViewModel.pointState.refreshes.value)
    }

    /** An account the bank doesn't hold: its owner check says so, and the refund to it is refused with the back end's message, the balance kept. */
    @Test
    fun aRefundToAnAccountTheBankDoesNotHoldIsRefused() = withApp { server, intro ->
        val (activity, fragment) = openTheForm(server, intro)
        val form = DataBindingUtil.getBinding<WithdrawFragmentBinding2>(fragment.requireView())!!
        waitUntil { form.withdrawAmountText.text.toString() == "2,500" && fragment.withdrawViewModel.bankList.value!!.size == 4 }
        chooseTheAccount(fragment, form, "110999999999", "계좌번호를 확인해 주세요.")
        // the identification has the account checked again (WithdrawFragment's launcher): the same answer
        ShadowToast.reset()
        identify(activity, form, "DI-0001", "본인인증이 완료되었습니다.")
        waitUntil { ShadowToast.showedToast("계좌번호를 확인해 주세요.") }
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm).toString(), texts(confirm).any { it.startsWith("- 환불 금액: 2,500") })
        texts(confirm, "이 계좌로 환불")!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog() != confirm }
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("계좌 정보를 확인해 주세요"))
        assertEquals(listOf(3000, 0), listOf(server.points[4]!!.current, server.withdrawals.size))
    }

    /** The back end fails the banks' first ask: the form's load (CallbackDispatcher's default, ResumableTask case 12) asks again. */
    @Test
    fun theBanksAreAskedAgainAfterAFailedAnswer() = withApp { server, intro ->
        server.failing["bana_app_bank_select"] = 1
        val (_, fragment) = openTheForm(server, intro)
        // its retry waits 100 ms of the main looper's clock
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); fragment.withdrawViewModel.bankList.value!!.size == 4 }
        assertEquals(0, server.failing["bana_app_bank_select"])
    }

    /** The point page's refund button, its refund type page's action: the withdraw form. */
    private fun openTheForm(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): Pair<RefundActivity, WithdrawFragment> {
        val activity = Robolectric.buildActivity(RefundActivity::class.java, startedFromThePointPage(server, intro) { it.refundButton }).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_refund) as NavHostFragment
        val type = DataBindingUtil.getBinding<PointRefundBinding>((host.childFragmentManager.primaryNavigationFragment as RefundTypeFragment).requireView())!!
        // 3,000 of a 10,000 charge left: the 3,000 refundable, less the 500 fee
        waitUntil { type.textAction.isEnabled }
        type.textAction.performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is WithdrawFragment }
        return activity to host.childFragmentManager.primaryNavigationFragment as WithdrawFragment
    }

    /** The bank picked from the dropdown (신한은행), [account] and the member's name typed, and the owner check's answer [told]. */
    private fun chooseTheAccount(fragment: WithdrawFragment, form: WithdrawFragmentBinding2, account: String, told: String) {
        form.callbacks.tvSelected.performClick()
        val dropdown = fragment.spinner!!
        waitUntil { dropdown.window?.isShowing == true && dropdown.window!!.listView != null }
        val rows = dropdown.window!!.listView!!
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, rows.adapter.getItemId(1))
        form.accountNumberEdit.setText(account)
        form.accountOwnerEdit.setText("시바비아")
        waitUntil { form.callbacks.tvSelected.text.toString() == "신한은행" }
        form.bankChoiceView.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == told }
    }

    /** The form's identification: the NICE page's answer of [dupInfo], played, and the form's toast [told]. */
    private fun identify(activity: RefundActivity, form: WithdrawFragmentBinding2, dupInfo: String, told: String) {
        // tapped where it shows: the form scrolls above its refund button (on a phone's screen the button lay squeezed to nothing)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(form.identifyButton)
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("NiceIdentification", page.getStringExtra("KIND"))
        val web = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java, page).setup().get()
        web.AndroidJavaBridge().identityVerification("""{"bSuccess":1,"sName":"시바비아","sBirthDate":"19900101","sDupInfo":"$dupInfo","sMobileNo":"010-1234-5678"}""")
        waitUntil { web.isFinishing }
        shadowOf(activity).receiveResult(page, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        waitUntil { ShadowToast.showedToast(told) }
    }

    private fun shownMessage(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val message = texts(dialog).first { it.isNotEmpty() && it != "확인" && it != "취소" }
        dialog.dismiss()
        return message
    }

    private fun texts(dialog: Dialog): List<String> = views(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun texts(dialog: Dialog, text: String): View? = views(dialog.window!!.decorView).firstOrNull { it is TextView && it.text.toString() == text }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)
}
