package databinding

/**
 * FragmentHistoryDetailCashReceiptBinding as HistoryDetailCashReceiptFragment names its page binding:
 * the tree's base of fragment_history_detail_cash_receipt's binding, app.databinding.HistoryDetailReceiptBinding
 * (its generated class HistoryDetailCashReceiptBinding comes from the app's binder mapper).
 */
typealias FragmentHistoryDetailCashReceiptBinding = app.databinding.HistoryDetailReceiptBinding
