package databinding

/** DialogFragmentOrderLabelMessageBinding as OrderLabelMessageDialogFragment imports it: the class the build holds as app.databinding.OrderMessageSheetBinding. */
typealias DialogFragmentOrderLabelMessageBinding = app.databinding.OrderMessageSheetBinding
