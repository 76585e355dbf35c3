package databinding

/** DurationBindingBase as DurationDialogFragment imports it: the class the build holds as app.databinding.DurationItemBinding. */
typealias DurationBindingBase = app.databinding.DurationItemBinding
