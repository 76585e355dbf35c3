package com.cylador.foodproapp.syvavia.ui.history

import androidx.core.os.bundleOf
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One order's detail and its cash receipt, through the order detail's view model as the started
 * app's Hilt factory makes it for the screen (ORDER_ID in its arguments), against the TLV stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailTest {

    private fun detailOf(activity: androidx.activity.ComponentActivity, orderId: Int): HistoryDetailViewModel {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(androidx.lifecycle.DEFAULT_ARGS_KEY, bundleOf("ORDER_ID" to orderId))
            set(SAVED_STATE_REGISTRY_OWNER_KEY, activity)
            set(VIEW_MODEL_STORE_OWNER_KEY, activity)
        }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[HistoryDetailViewModel::class.java]
    }

    @Test
    fun anOrdersDetailAndCashReceiptLoadWhileTheOrderIsShown() = withStandInApp { server, activity ->
        server.tables["business"] = emptyList()
        val viewModel = detailOf(activity, 7101)
        viewModel.currentOrderIdAlias.observeForever {}
        idleUntil { viewModel.order.value != null }

        // the December order, published last, after its receipt and payment
        val order = viewModel.order.value!!
        assertEquals(7101, order.id)
        assertEquals("C7101", viewModel.cashReceipt.value!!.okNumber)
        assertEquals(3500, viewModel.cashReceipt.value!!.amount)
        // a past order: neither cancelable nor in progress, and its store gave no business: the app's own
        assertFalse(viewModel.cancelable.value!!)
        assertFalse(viewModel.inProgress.value!!)
        assertEquals(activity.getString(R.string.cylador_business_number), viewModel.paymentInfo.value!!.business.businessNumber)
        assertEquals("총 주문 금액", viewModel.priceRows.value!!.first().title)
        assertEquals(false, viewModel.busy.value)
    }

    /** The detail screen's timer (RefreshTask kind 1, scheduled by HistoryDetailActivity) loads the order again. */
    @Test
    fun theScreensTimerShowsTheOrdersNewState() = withStandInApp { server, activity ->
        server.orders.getValue(7101).state = 1
        val viewModel = detailOf(activity, 7101)
        viewModel.currentOrderIdAlias.observeForever {}
        idleUntil { viewModel.order.value != null }
        assertEquals(20, viewModel.order.value!!.status)

        // taken out since: the next tick of the screen's timer shows it
        server.orders.getValue(7101).state = 2
        RefreshTask(viewModel, 1).run()
        idleUntil { viewModel.order.value!!.status == 40 }
    }
}
