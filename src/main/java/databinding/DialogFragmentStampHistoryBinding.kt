package databinding

/** DialogFragmentStampHistoryBinding as StampHistoryFragment imports it: the class the build holds as app.databinding.HeaderNoticeBinding. */
typealias DialogFragmentStampHistoryBinding = app.databinding.HeaderNoticeBinding
