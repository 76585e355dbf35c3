package com.cylador.foodproapp.syvavia.ui.history

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.IntroAuthBinding2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.AddressViewModelFactory
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.alertOver
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.signIn
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tlv.TlvStandInServer

/**
 * An order evaluated from the app's start: the push of an order to evaluate posts its notification,
 * whose tap opens the app's start; the member signs in, the main screen opens with the push's action
 * (MainActivity's action Evaluation, FcmPushHandler type 13) and the
 * evaluation dialog (EvaluationDialogFragment) loads what the order's store asks; a review with no
 * text is refused, then the stars, a division, a new menu's grade and the text are sent to the
 * back end; the thanks close the dialog, and the same order evaluated again is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EvaluationDialogTest {

    @Test
    fun anOrderIsRatedAndItsEvaluationSent() = withStandInApp { server, intro ->
        // the member signed in once; the push of an order to evaluate posts its notification
        signIn(server, intro)
        val service = Robolectric.buildService(com.cylador.foodproapp.syvavia.fcm.SyvaviaMessagingService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("app@fcm")
            .setData(mapOf("sType" to "Evaluation", "sValue2" to "7101", "sMent" to "주문은 어떠셨나요?")).build())
        val notifications = shadowOf(intro.getSystemService(android.app.NotificationManager::class.java))
        idleUntil { notifications.allNotifications.isNotEmpty() }
        val tapped = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        assertEquals(IntroActivity::class.java.name, tapped.component!!.className)
        // its tap starts the app, which signs the member in and opens the main screen with the push's action
        val started = Robolectric.buildActivity(IntroActivity::class.java, tapped).setup().get()
        idleUntil { shadowOf(started).peekNextStartedActivity() != null }
        val opened = shadowOf(started).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        var dialog: EvaluationDialogFragment? = null
        idleUntil {
            dialog = main.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") as EvaluationDialogFragment?
            dialog?.view != null
        }
        val evaluation = dialog!!
        val viewModel = evaluation.viewModel
        // the store's divisions, the coffee answers and the order's new menus, once loaded and bound
        idleUntil {
            viewModel.loading.value == false && viewModel.evaluationCoffeeList.value?.size == 4 &&
                viewModel.evaluationState.value.size == 2 && texts(evaluation.requireView()).containsAll(listOf("맛", "친절", "포장"))
        }
        val view = evaluation.requireView()
        idleUntil { laidOut(view); texts(view).any { it.contains("딸기 라떼") } }

        // the stars start at the rating the dialog starts with (3)
        assertEquals(viewModel.count.value, (0 until 5).count { (evaluation.binding.ratingBar.getChildAt(it) as android.widget.Checkable).isChecked })
        // the divisions and the public review's check are 48dp high to tap
        val taps = listOf(viewOf(view, "맛"), viewOf(view, "친절"), viewOf(view, "포장"), viewOf(view, evaluation.getString(R.string.word_review_public))).map { it.height }
        assertTrue(taps.toString(), taps.all { it >= 48 * main.resources.displayMetrics.density })
        // five stars (each star 48dp high to tap) and the second division
        assertTrue((0 until 5).map { evaluation.binding.ratingBar.getChildAt(it).height }.toString(),
            (0 until 5).all { evaluation.binding.ratingBar.getChildAt(it).height >= 48 * main.resources.displayMetrics.density })
        evaluation.binding.ratingBar.getChildAt(4).performClick()
        idleUntil { viewModel.count.value == 5 }
        viewOf(view, "친절").performClick()
        idleUntil { viewModel.evaluationDivision.value?.evaluation == "친절" }

        // sent without a text: refused, nothing reaches the back end
        evaluation.binding.subtitleText.performClick()
        assertEquals(evaluation.getString(R.string.message_input_review_message), alertOver(evaluation.dialog))
        assertNull(server.evaluations[7101])

        // the first new menu graded 4, the text typed, sent
        idleUntil { laidOut(view); evaluation.binding.photoList.findViewHolderForAdapterPosition(0) != null }
        val row = evaluation.binding.photoList.findViewHolderForAdapterPosition(0) as AddressViewModelFactory
        assertTrue("a grade's tap area (was 40dp) is 48dp", row.params.optionOne.height >= 48 * view.resources.displayMetrics.density)
        row.params.optionOne.performClick()
        idleUntil { viewModel.evaluationState.value.first().grade == 4 }
        evaluation.binding.reviewInput.setText("친절해요")
        evaluation.binding.subtitleText.performClick()
        idleUntil { server.evaluations[7101] != null }
        assertEquals(listOf("5", "친절", "친절해요", "좋아요", "1"), server.evaluations[7101])
        assertEquals(listOf("딸기 라떼:4,말차 케이크:3", "", "5"), server.newMenuGrades[7101])
        idleUntil { ShadowDialog.getLatestDialog().let { it != evaluation.dialog && it.isShowing } }
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(texts(thanks.window!!.decorView).contains(evaluation.getString(R.string.message_complete_review)))
        // its confirm closes the evaluation
        viewOf(thanks.window!!.decorView, "확인").performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") == null }

        // the same order evaluated again: the back end keeps the first one, the send is refused
        main.handleAction(z6.MainTab.Evaluation, bundleOf("ValueKey_ID" to 7101))
        var again: EvaluationDialogFragment? = null
        idleUntil {
            again = main.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") as EvaluationDialogFragment?
            again?.view != null && again!!.viewModel.loading.value == false && texts(again!!.requireView()).contains("맛")
        }
        val second = again!!
        second.binding.ratingBar.getChildAt(0).performClick()
        viewOf(second.requireView(), "맛").performClick()
        second.binding.reviewInput.setText("다시")
        idleUntil { second.viewModel.count.value == 1 && second.viewModel.evaluationDivision.value?.evaluation == "맛" && second.viewModel.memo.value == "다시" }
        second.binding.subtitleText.performClick()
        assertEquals(second.getString(R.string.message_fail_send_review), alertOver(second.dialog))
        assertEquals("친절해요", server.evaluations[7101]!![2])
    }

    /**
     * A web page of the app asks the evaluation of an order through its bridge (banaLog, sType
     * Evaluation, WebJsCallHandler case 13): the dialog opens over the page for that order and sends
     * what the member gave, and the thanks' confirm loads the page again; an order id that is no
     * number opens nothing.
     */
    @Test
    fun aWebPageOpensTheEvaluationOfItsOrder() = withStandInApp { server, intro ->
        signIn(server, intro)
        val intent = Intent(intro, com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java)
            .putExtra("KIND", "Normal").putExtra("TITLE", "이벤트").putExtra("URL", "http://127.0.0.1:18680/event")
        val page = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity::class.java, intent).setup().get()
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.web)).getJavascriptInterface("android") as com.cylador.foodproapp.syvavia.ui.web.WebActivity.AndroidJavaBridge
        bridge.banaLog("""{"sType":"Evaluation","sValue1":"x"}""")
        idleUntil { page.viewModel.loading.value == false }
        assertNull(page.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT"))

        bridge.banaLog("""{"sType":"Evaluation","sValue1":"7101"}""")
        var dialog: EvaluationDialogFragment? = null
        idleUntil {
            dialog = page.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") as EvaluationDialogFragment?
            dialog?.view != null && dialog!!.viewModel.loading.value == false && texts(dialog!!.requireView()).contains("맛")
        }
        val evaluation = dialog!!
        evaluation.binding.ratingBar.getChildAt(2).performClick()
        viewOf(evaluation.requireView(), "맛").performClick()
        evaluation.binding.reviewInput.setText("좋아요")
        idleUntil { evaluation.viewModel.count.value == 3 && evaluation.viewModel.evaluationDivision.value?.evaluation == "맛" && evaluation.viewModel.memo.value == "좋아요" }
        evaluation.binding.subtitleText.performClick()
        idleUntil { server.evaluations[7101] != null }
        assertEquals(listOf("3", "맛", "좋아요"), server.evaluations[7101]!!.take(3))
        // the page went on meanwhile; the thanks' confirm closes the evaluation and loads the page again
        val web = page.findViewById<android.webkit.WebView>(R.id.web)
        web.loadUrl("about:blank")
        idleUntil { ShadowDialog.getLatestDialog().let { it != evaluation.dialog && it.isShowing } }
        viewOf(ShadowDialog.getLatestDialog().window!!.decorView, "확인").performClick()
        idleUntil { page.supportFragmentManager.findFragmentByTag("ORDER_EVALUATION_DIALOG_FRAGMENT") == null }
        idleUntil { shadowOf(web).lastLoadedUrl == "http://127.0.0.1:18680/event" }
    }

    /** Lays [view] out on a phone's width (Robolectric draws no frames while the test waits), so its lists hold their rows. */
    private fun laidOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** The view of [view]'s tree whose text is [text]. */
    private fun viewOf(view: View, text: String): View = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { viewOf(view.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

}
