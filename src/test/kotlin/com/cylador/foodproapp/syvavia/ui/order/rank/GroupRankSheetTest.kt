package com.cylador.foodproapp.syvavia.ui.order.rank

import android.view.View
import app.creators.CustomerInfo
import app.databinding.OrderRankBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The order's group-rank sheet on the started app's screen: the ranking's groups come from the back end
 * for the member signed in; a name shown on the order is needed before confirm; a group picked from the
 * ranking becomes the name, and confirm tells it (with the member) and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class GroupRankSheetTest {

    @Test
    fun aGroupOfTheRankingGoesWithTheOrder() = withStandInApp { server, activity ->
        val order = com.cylador.foodproapp.syvavia.ui.order.openOrderOnTwoLattes(server, activity)
        val screen = order.binding as app.databinding.OrderActivityBinding2
        idleUntil { screen.payButton.text.toString() == "8,000 결제하기 (2개)" }
        (screen.includeGroupRank as app.databinding.GroupRankItemBinding).root.performClick()
        var opened: GroupRankFragment? = null
        idleUntil { opened = order.supportFragmentManager.findFragmentByTag("ORDER_GROUP_RANK_DIALOG_FRAGMENT") as GroupRankFragment?; opened?.isResumed == true }
        val sheet = opened!!
        fun told() = listOfNotNull(order.viewModel.customerInfo.value).filter { it != CustomerInfo.DEFAULT }
        val binding = sheet.binding as OrderRankBinding
        // the ranking's button shows once the back end's groups are in
        idleUntil { binding.rankConfirmText.visibility == View.VISIBLE }

        // the name is to be shown, but none is typed: refused, the sheet stays
        binding.agreeCheckBox.performClick()
        idleUntil { binding.agreeCheckBox.isChecked }
        binding.rankCancelText.performClick()
        assertEquals(activity.getString(R.string.message_input_name), ShadowToast.getTextOfLatestToast().toString())
        assertTrue(told().isEmpty())
        assertTrue(sheet.isAdded)

        // the ranking, in its rank (PointDispatchFunction kind 1 shows it); a group picked becomes the name and the form shows again
        binding.rankConfirmText.performClick()
        idleUntil { binding.emptyContainer.visibility == View.VISIBLE && binding.rankListContainer.visibility != View.VISIBLE }
        val list = binding.recyclerView
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.childCount == 2
        }
        (list.findViewHolderForAdapterPosition(1) as GiftHistoryHolder).source.titleView.performClick()
        idleUntil { binding.rankListContainer.visibility == View.VISIBLE }
        assertEquals("해운대 러닝크루", binding.searchInput.text.toString())
        assertTrue(binding.agreeCheckBox.isChecked)

        binding.rankCancelText.performClick()
        idleUntil { !sheet.isAdded }
        assertEquals(listOf(CustomerInfo("해운대 러닝크루", true, 5001)), told())
        idleUntil { !sheet.isAdded }
    }
}
