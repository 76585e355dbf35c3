package state

/**
 * What the password screen does after a check (PasswordViewModel.uiState, read by
 * PasswordEventHandler): [shake] the dots and vibrate on a wrong entry, [shuffle] the keypad
 * anew, [scheduleReset] clear the typed digits after TimerConfig.INPUT_RESET. The default state
 * does nothing.
 */
data class PasswordUiState(
    @JvmField val shake: Boolean = false,
    @JvmField val shuffle: Boolean = false,
    @JvmField val scheduleReset: Boolean = false,
)
