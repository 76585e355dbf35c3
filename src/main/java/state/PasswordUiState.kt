package state

/**
 * What the password screen shows and does after a load or a check (PasswordViewModel.uiState, read
 * by PasswordEventHandler and shown by PasswordActivityBinding): [title] is the message under the
 * dots; [shake] the dots and vibrate on a wrong entry, [shuffle] the keypad anew, [scheduleReset]
 * restart the input after TimerConfig.INPUT_RESET. The default state shows and does nothing.
 */
data class PasswordUiState(
    @JvmField val title: String? = null,
    @JvmField val shake: Boolean = false,
    @JvmField val shuffle: Boolean = false,
    @JvmField val scheduleReset: Boolean = false,
)
