package databinding

/** DialogFragmentOrderPickupTimeBinding as PickupTimeFragment imports it: the class the build holds as app.databinding.PickupSeekBarBinding. */
typealias DialogFragmentOrderPickupTimeBinding = app.databinding.PickupSeekBarBinding
