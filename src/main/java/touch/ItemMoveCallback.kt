package touch

/** ItemMoveCallback as OrderSettingSimpleFragment imports it: the class the build holds as touch.SettingTouchHelper. */
typealias ItemMoveCallback = touch.SettingTouchHelper
