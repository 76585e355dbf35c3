package app.address

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The member's point account as the point screens name it (AppRepository.account): [refresh] asks
 * their values again (the charge screen's amounts, balance and limit).
 */
class MemberAccount {
    private val refreshCount = MutableStateFlow(0L)

    /** Counts the refreshes asked; each new count makes the point screens load again. */
    val refreshes: StateFlow<Long>
        get() = refreshCount

    fun refresh() {
        refreshCount.update { it + 1 }
    }

    // The point screen (PointViewModel).

    /** The member's point balances as loaded last ([AppRepository.pointState] sets it). */
    val pointInfo = kotlinx.coroutines.flow.MutableStateFlow(app.membership2.PointSummary())
}
