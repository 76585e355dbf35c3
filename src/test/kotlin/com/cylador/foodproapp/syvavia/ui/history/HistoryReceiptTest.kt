package com.cylador.foodproapp.syvavia.ui.history

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HistoryDetailCashReceiptBinding
import app.databinding.HistoryDetailCreditReceiptBinding2
import app.databinding.OrderItemBinding6
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receipt.ReceiptData

/**
 * From the history tab of the started app, an order's receipt and cash receipt buttons open its
 * detail screen on the card receipt (HistoryDetailCreditReceiptFragment) and the cash receipt
 * (HistoryDetailCashReceiptFragment), which show the order's values as its receipt's load computes them,
 * through the decompiled page bindings (HistoryDetailCreditReceiptBinding2, HistoryDetailCashReceiptBinding).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryReceiptTest {

    @Test
    fun anOrdersReceiptAndCashReceiptShowTheOrdersValues() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        fun row(i: Int) = (binding.recyclerView.findViewHolderForAdapterPosition(i) as HistoryItemViewHolder).binding as OrderItemBinding6
        // the November order, paid by card
        row(1).reorderButton.performClick()
        val receipt = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // the card receipt, on the decompiled binding: the store, the order's date, its card (the card
        // block: company, number and approval number), the menus' amount, the amount paid and, in the
        // binding's payment list, the card payment row (the decompiled ReceiptActionConsumer kind 6 hands it the list)
        val credit = DataBindingUtil.getBinding<HistoryDetailCreditReceiptBinding2>(
            receipt.findViewById<View>(R.id.receipt).parent.parent as View)!!
        idleUntil {
            texts(receipt.window.decorView).containsAll(listOf("역삼점", "2026.11.15 09:05", "신한카드", "9410-****-****-1234", "A7102",
                "3,500원")) && texts(credit.historyList).containsAll(listOf("카드 결제", "3,500원"))
        }
        // the card block shown, under the business of the store (its number) that issued the receipt
        idleUntil { credit.cardLayout.isShown && texts(credit.cardLayout).any { "234-56-78901" in it } }
        // the card's number and approval number each on its label's row, after it
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(credit.root)
        for ((label, value) in listOf(R.id.text_dot_number to R.id.text_receipt_title, R.id.text_dot_ok_number to R.id.text_receipt_date)) {
            val (word, shown) = receipt.findViewById<View>(label) to receipt.findViewById<android.widget.TextView>(value)
            org.junit.Assert.assertTrue("${shown.text}", shown.top == word.top && shown.left > word.right)
        }
        org.junit.Assert.assertEquals(listOf("9410-****-****-1234", "A7102"), listOf(R.id.text_receipt_title, R.id.text_receipt_date).map { receipt.findViewById<android.widget.TextView>(it).text.toString() })

        // the December order, with a cash receipt
        row(0).cancelButton.performClick()
        val cash = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // the cash receipt, on the decompiled binding: the store, its date, its number and approval
        // number (the cash receipt include), the order's menus (the binding's first list) and amounts
        val cashBinding = DataBindingUtil.getBinding<HistoryDetailCashReceiptBinding>(
            cash.findViewById<View>(R.id.receipt).parent.parent as View)!!
        idleUntil {
            texts(cash.window.decorView).containsAll(listOf("강남역점", "2026.12.03", "010****5678", "C7101", "3,500")) &&
                texts(cashBinding.secondList).containsAll(listOf("아메리카노 1잔", "카페라떼 1잔"))
        }
        // its number and approval shown, under its store's business
        idleUntil { cashBinding.layoutBusiness.isShown && texts(cashBinding.layoutBusiness).contains("C7101") }
        // the approval's time and number, each under its label
        org.junit.Assert.assertEquals(listOf("승인일시", "2026.12.03 12:10:00", "승인번호", "C7101"), texts(cash.findViewById(R.id.include_cash_receipt_info)).takeLast(4))
        // a paid order's payment rows (this one was paid in cash: none) reach the page's payment list
        // through the decompiled CashReceiptCallback (kinds past 7)
        (cashBinding.viewModel as CashReceiptViewModel).taxList.value = listOf(ReceiptData(8000, 0, 0, 244, "카드 결제", null))
        idleUntil { texts(cashBinding.thirdList).contains("카드 결제") }
    }

    /** The card receipt's save button, with the storage's permission held: the receipt is kept as a picture. */
    @Test
    fun anOrdersCardReceiptIsSavedAsAPicture() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        // laid out again while it waits: a late load's rows are bound at the next layout
        idleUntil { binding.recyclerView.run { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(1) != null } }
        ((binding.recyclerView.findViewHolderForAdapterPosition(1) as HistoryItemViewHolder).binding as OrderItemBinding6).reorderButton.performClick()
        val receipt = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val credit = DataBindingUtil.getBinding<HistoryDetailCreditReceiptBinding2>(
            receipt.findViewById<View>(R.id.receipt).parent.parent as View)!!
        idleUntil { texts(receipt.window.decorView).contains("A7102") }
        shadowOf(receipt.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        credit.dividerView.performClick()
        idleUntil { pictures.listFiles()?.any { it.name == "receipt_A7102.png" && it.length() > 0 } == true }
    }

    /** The cash receipt's save button, with the storage's permission held: the cash receipt is kept as a picture. */
    @Test
    fun anOrdersCashReceiptIsSavedAsAPicture() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        // laid out again while it waits: a late load's rows are bound at the next layout
        idleUntil { binding.recyclerView.run { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(0) != null } }
        ((binding.recyclerView.findViewHolderForAdapterPosition(0) as HistoryItemViewHolder).binding as OrderItemBinding6).cancelButton.performClick()
        val cash = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val cashBinding = DataBindingUtil.getBinding<HistoryDetailCashReceiptBinding>(
            cash.findViewById<View>(R.id.receipt).parent.parent as View)!!
        idleUntil { texts(cash.window.decorView).contains("C7101") }
        shadowOf(cash.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        cashBinding.confirmButton.performClick()
        idleUntil { pictures.listFiles()?.any { it.name == "cash_receipt_C7101.png" && it.length() > 0 } == true }
    }

    /** The card receipt's 승인일시 (its card block's log) is the payment's time written as the cash receipt writes its log, not the back end's text. */
    @Test
    fun theCardReceiptsApprovalTimeIsWrittenAsAReceiptsLog() = withStandInApp { server, activity ->
        val binding = showTheOrdersOfNovemberToDecember(server, activity)
        ((binding.recyclerView.findViewHolderForAdapterPosition(1) as HistoryItemViewHolder).binding as OrderItemBinding6).reorderButton.performClick()
        val receipt = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val log = receipt.findViewById<android.widget.TextView>(R.id.text_receipt_log)
        idleUntil { texts(receipt.window.decorView).contains("2026.11.15 09:05") && log.text.isNotEmpty() }
        org.junit.Assert.assertEquals("2026.11.15 09:05:00", log.text.toString())
    }
}
