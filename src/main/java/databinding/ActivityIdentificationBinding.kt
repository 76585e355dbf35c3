package databinding

/** ActivityIdentificationBinding as IdentificationActivity imports it: the class the build holds as app.databinding.IdentificationBinding. */
typealias ActivityIdentificationBinding = app.databinding.IdentificationBinding
