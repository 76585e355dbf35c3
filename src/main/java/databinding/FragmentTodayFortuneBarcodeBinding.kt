package databinding

/** FragmentTodayFortuneBarcodeBinding as TodayFortuneBarcodeFragment imports it: the class the build holds as app.databinding.TodayFortuneBarcodeBinding. */
typealias FragmentTodayFortuneBarcodeBinding = app.databinding.TodayFortuneBarcodeBinding
