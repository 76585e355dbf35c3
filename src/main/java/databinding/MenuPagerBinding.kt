package databinding

/** MenuPagerBinding as MenuListSectionFragment imports it: the class the build holds as app.databinding.MenuPagerBindingBase. */
typealias MenuPagerBinding = app.databinding.MenuPagerBindingBase
