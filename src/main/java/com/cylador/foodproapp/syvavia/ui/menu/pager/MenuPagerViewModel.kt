package com.cylador.foodproapp.syvavia.ui.menu.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MenuPagerViewModel : ViewModel() {
    private val tabIndexState = MutableLiveData(0)
    @JvmField
    val tabIndex : LiveData<Int> = tabIndexState

    val itemsState : MutableStateFlow<List<Any>?> = MutableStateFlow(null)
    val items : StateFlow<List<Any>?> = itemsState.asStateFlow()

    val loadingState : MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The tab shown (its page's tab), kept so that a new tab list opens on it again (MenuPagerHandler kind 0). */
    val selectedTab : MutableStateFlow<menu.MenuTab?> = MutableStateFlow(null)

    /** The tab a division asked for has been opened (MenuPagerHandler kind 1); it opens once. */
    @JvmField
    var divisionTabOpened = false

    /**
     * Writes only when the index changes, so observers such as the child list's scroll-to-top do
     * not fire again for the same tab.
     */
    fun selectTab(index: Int) {
        tabIndexState.run {
            val prevIndex = value
            // The null check covers a value that was never set, although the initial value is 0.
            if (prevIndex == null || prevIndex != index)
                value = index
        }
    }
}
