package status

/** Status as SettingSyncCoroutine, SettingViewModel import it: the class the build holds as app.creators.Badge. */
typealias Status = app.creators.Badge
