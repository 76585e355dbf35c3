package databinding

/**
 * FragmentHistoryDetailCreditReceiptBinding as HistoryDetailCreditReceiptFragment names its page binding:
 * the tree's base of fragment_history_detail_credit_receipt's binding, app.databinding.HistoryDetailCreditReceiptBinding
 * (its generated class HistoryDetailCreditReceiptBinding2 comes from the app's binder mapper).
 */
typealias FragmentHistoryDetailCreditReceiptBinding = app.databinding.HistoryDetailCreditReceiptBinding
