package lc

/** qe_2 as StoreResultActivity imports it: the class the build holds as lc.SettingPreference. */
typealias qe_2 = lc.SettingPreference
