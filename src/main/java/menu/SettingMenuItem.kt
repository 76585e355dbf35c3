package menu

/** SettingMenuItem as SettingSyncCoroutine, SettingViewModel import it: the class the build holds as model.DetailViewModel. */
typealias SettingMenuItem = model.DetailViewModel
