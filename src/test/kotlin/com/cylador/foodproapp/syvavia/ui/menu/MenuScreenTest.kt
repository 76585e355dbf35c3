package com.cylador.foodproapp.syvavia.ui.menu

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MenuActivityBinding
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu screen of the started app: its bottom card shows the chosen store of the back end with
 * the member's visits there, its store button opens the store picker, and its back button closes
 * the screen when no page is left.
 */
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    @Test
    fun theBottomCardShowsTheChosenStoreAndTheVisitsAndBackCloses() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java))
            .setup().get()
        val card = screen.binding()
        idleUntil { card.firstText.text.toString() == "강남역점" }
        // the member has ordered once at this store: this visit is the second
        idleUntil { card.secondText.text.toString() == "이 매장 2번째 방문" }

        // the store button opens the store picker for the screen's order type
        card.choiceButton.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(StoreResultActivity::class.java.name, picker.component!!.className)
        assertEquals(screen.viewModel.orderType.value.name, picker.getStringExtra("ORDER_TYPE"))

        card.firstView.performClick()
        idleUntil { screen.isFinishing }
    }

    private fun MenuActivity.binding(): MenuActivityBinding =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
}
