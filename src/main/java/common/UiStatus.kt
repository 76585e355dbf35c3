package common

/** The state of a screen's last request; the store screens start idle. */
enum class UiStatus {
    IDLE,
}
