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
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment
import receipt.ReceiptData
import receipt.ReceiptViewModel

/**
 * The card receipt page's views (layout fragment_history_detail_credit_receipt; the class was not in
 * the tree, HistoryDetailCreditReceiptFragment names it): the store, the card payment and the business
 * of the order ([historyDetailViewModel]), the receipt's date, menus' amount, amount paid and payment
 * rows ([viewModel], which the receipt's load fills), and the lists the fragment fills.
 */
class FragmentHistoryDetailCreditReceiptBinding private constructor(val root: View) {

    val textStore: TextView = root.findViewById(R.id.text_receipt_store)
    val textDate: TextView = root.findViewById(R.id.text_receipt_date)
    val textCard: TextView = root.findViewById(R.id.text_receipt_card)
    val textOkNumber: TextView = root.findViewById(R.id.text_receipt_ok_number)
    val textQty: TextView = root.findViewById(R.id.text_receipt_qty)
    val textAmount: TextView = root.findViewById(R.id.text_receipt_amount)
    val textBusiness: TextView = root.findViewById(R.id.text_receipt_business)
    val paymentsLayout: LinearLayout = root.findViewById(R.id.layout_receipt_payments)
    val recyclerItems: RecyclerView = list(R.id.recycler_items)
    val recyclerDefaultNotes: RecyclerView = list(R.id.recycler_default_notes)
    val recyclerTotalValue: RecyclerView = list(R.id.recycler_total_value)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var historyDetailViewModel: HistoryDetailViewModel? = null
        set(value) { field = value; bind() }
    var viewModel: ReceiptViewModel? = null
        set(value) { field = value; bind() }
    var fragment: HistoryDetailCreditReceiptFragment? = null

    private fun list(id: Int): RecyclerView =
        root.findViewById<RecyclerView>(id).also { it.layoutManager = LinearLayoutManager(root.context) }

    @Suppress("UNCHECKED_CAST")
    private fun bind() {
        val owner = lifecycleOwner ?: return
        val detail = historyDetailViewModel ?: return
        val receipt = viewModel ?: return
        detail.order.observe(owner) { textStore.text = it?.storeName.orEmpty() }
        detail.card.observe(owner) { card ->
            textCard.text = listOf(card.company.orEmpty(), card.number.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ")
            textOkNumber.text = card.okNumber.orEmpty()
            val business = card.business
            textBusiness.text = if (business == null) "" else listOf(business.companyName, business.ownerName, business.businessNumber).joinToString(" ")
        }
        receipt.textData.observe(owner) { textDate.text = it as String? }
        receipt.countData.observe(owner) { textQty.text = AppUtils.formatWon((it as Int?) ?: 0) }
        receipt.totalData.observe(owner) { textAmount.text = AppUtils.formatWon((it as Int?) ?: 0) }
        receipt.couponData.observe(owner) { rows -> paymentRows(paymentsLayout, rows as List<ReceiptData>?) }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHistoryDetailCreditReceiptBinding =
            FragmentHistoryDetailCreditReceiptBinding(inflater.inflate(R.layout.fragment_history_detail_credit_receipt, parent, attachToParent))

        /** A receipt's rows (ReceiptData) as lines of [parent]: the row's title, its amount and its note. */
        @JvmStatic
        fun paymentRows(parent: LinearLayout, rows: List<ReceiptData>?) {
            parent.removeAllViews()
            for (row in rows.orEmpty()) {
                val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
                view.text = listOf(row.titleText.orEmpty(), AppUtils.formatWon(row.totalAmount), row.amountText.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ")
                parent.addView(view)
            }
        }
    }
}
