package app.databinding

/** DialogFragmentMenuPesterBinding as PesterDialogFragment imports it: the class the build holds as app.databinding.SignupFormBinding. */
typealias DialogFragmentMenuPesterBinding = app.databinding.SignupFormBinding
