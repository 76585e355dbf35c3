package databinding

/** FragmentMenuTotalBinding as MenuTotalFragment imports it: the class the build holds as app.databinding.MenuTotalBinding. */
typealias FragmentMenuTotalBinding = app.databinding.MenuTotalBinding
