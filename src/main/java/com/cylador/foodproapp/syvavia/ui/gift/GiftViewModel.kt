package com.cylador.foodproapp.syvavia.ui.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GiftViewModel @Inject constructor(stateHandle: SavedStateHandle) : ViewModel() {
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Falls back to 0 when the saved state holds no "ID".
     */
    private val _selectedId: MutableStateFlow<Int> = MutableStateFlow(stateHandle.get<Int>("ID") ?: 0)
    val selectedId: StateFlow<Int> = _selectedId.asStateFlow()

    /** The design asked for, until the order page has shown it (GiftCardOrderDataObserver case 1 sets it to 0). */
    @JvmField val selectedCardId: MutableStateFlow<Int> = _selectedId

    /**
     * The initial page comes from saved state under "ValueKey_Int", or 0 when absent.
     */
    private val _tabIndex: MutableLiveData<Int> = MutableLiveData(
        stateHandle.get<Int>("ValueKey_Int") ?: 0
    )
    val tabIndex: LiveData<Int> = _tabIndex

    /**
     * Writes only on change, so observers are not notified again for the same value.
     */
    fun setLoading(loading: Boolean) {
        if (_isLoading.value != loading) {
            _isLoading.value = loading
        }
    }

    // The names GiftCardFragment and the gift card tabs use

    /** The gift card flow's last report (an order paid, a card sent back); null once handled. */
    val giftState: MutableLiveData<GiftState?> = MutableLiveData(null)

    /** Forgets the order's report, as the card tab does before it leaves. */
    fun resetOrder() {
        if (giftState.value != null) giftState.value = null
    }

    /** The page shown (the gift menu page logs its screen view again each time it changes). */
    val menuState: LiveData<Int>
        get() = tabIndex
}
