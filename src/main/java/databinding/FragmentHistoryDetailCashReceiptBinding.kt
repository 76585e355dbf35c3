package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.AppUtils
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.HistoryDetailCashReceiptFragment

/**
 * The cash receipt page's views (layout fragment_history_detail_cash_receipt; the class was not in
 * the tree, HistoryDetailCashReceiptFragment names it; it binds what the tree's
 * HistoryDetailCashReceiptBinding binds): the store, the cash receipt (its title, number, approval
 * number, amount) and its business ([historyDetailViewModel]), the receipt's date, menus' amount,
 * amount paid, amount rows and payment rows ([viewModel], which the receipt's load fills).
 */
class FragmentHistoryDetailCashReceiptBinding private constructor(val root: View) {

    val textStore: TextView = root.findViewById(R.id.text_receipt_store)
    val textTitle: TextView = root.findViewById(R.id.text_receipt_title)
    val textDate: TextView = root.findViewById(R.id.text_receipt_date)
    val textIssueNumber: TextView = root.findViewById(R.id.text_receipt_issue_number)
    val textOkNumber: TextView = root.findViewById(R.id.text_receipt_ok_number)
    val textQty: TextView = root.findViewById(R.id.text_receipt_qty)
    val textAmount: TextView = root.findViewById(R.id.text_receipt_amount)
    val textBusiness: TextView = root.findViewById(R.id.text_receipt_business)
    val amountsLayout: LinearLayout = root.findViewById(R.id.layout_receipt_amounts)
    val paymentsLayout: LinearLayout = root.findViewById(R.id.layout_receipt_payments)
    val recyclerItems: RecyclerView = list(R.id.recycler_items)
    val recyclerDefaultNotes: RecyclerView = list(R.id.recycler_default_notes)
    val recyclerTotalValue: RecyclerView = list(R.id.recycler_total_value)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var historyDetailViewModel: HistoryDetailViewModel? = null
        set(value) { field = value; bind() }
    var viewModel: CashReceiptViewModel? = null
        set(value) { field = value; bind() }
    var fragment: HistoryDetailCashReceiptFragment? = null

    private fun list(id: Int): RecyclerView =
        root.findViewById<RecyclerView>(id).also { it.layoutManager = LinearLayoutManager(root.context) }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val detail = historyDetailViewModel ?: return
        val receipt = viewModel ?: return
        detail.order.observe(owner) { textStore.text = it?.storeName.orEmpty() }
        detail.cashReceipt.observe(owner) { cash ->
            textTitle.text = cash.title
            textIssueNumber.text = cash.encryptNumber
            textOkNumber.text = cash.okNumber
            val business = cash.business
            textBusiness.text = listOf(business.companyName, business.ownerName, business.businessNumber).joinToString(" ")
        }
        receipt.description.observe(owner) { textDate.text = it }
        receipt.qty.observe(owner) { textQty.text = AppUtils.formatNumber(it ?: 0) }
        receipt.amount.observe(owner) { textAmount.text = AppUtils.formatNumber(it ?: 0) }
        receipt.totalList.observe(owner) { FragmentHistoryDetailCreditReceiptBinding.paymentRows(amountsLayout, it) }
        receipt.taxList.observe(owner) { FragmentHistoryDetailCreditReceiptBinding.paymentRows(paymentsLayout, it) }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHistoryDetailCashReceiptBinding =
            FragmentHistoryDetailCashReceiptBinding(inflater.inflate(R.layout.fragment_history_detail_cash_receipt, parent, attachToParent))
    }
}
