package databinding

/** DialogFragmentOrderPointBinding as PointFragment imports it: the class the build holds as app.databinding.PointOrderBinding. */
typealias DialogFragmentOrderPointBinding = app.databinding.PointOrderBinding
