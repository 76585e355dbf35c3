package model

/**
 * One home section's row on the home setting screen (SettingListAdapter, SettingClickListener;
 * SettingViewModel and SettingSyncCoroutine call it SettingMenuItem): its [position] in the home
 * list, its [title], its [name] (the home_view key it is stored under), whether the home tab shows it
 * ([visible]) and whether it has nothing to show yet ([empty]: such a row can't be switched).
 */
data class DetailViewModel(
    @JvmField val position: Int,
    @JvmField val title: String,
    @JvmField val name: String,
    @JvmField val visible: Boolean,
    @JvmField val empty: Boolean,
) {
    /** [visible], under the name the setting's view model reads when it stores the rows. */
    val enabled: Boolean
        get() = visible
}
