package entity

/** SettingMenuEntity as SettingSyncCoroutine, SettingViewModel import it: the class the build holds as app.entity.HomeViewEntity. */
typealias SettingMenuEntity = app.entity.HomeViewEntity
