package util

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's loading flag (PointReceiptViewModel): a state flow, false until a load starts. */
object Loading {
    @JvmStatic
    fun create(): MutableStateFlow<Boolean> = MutableStateFlow(false)
}
