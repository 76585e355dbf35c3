package com.cylador.foodproapp.syvavia.ui.menu.search

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.model.SearchWord
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu search dialog's suggestions, on its view model made by the app's Hilt factory of the
 * started app: with no word typed the member's saved search words are suggested; a searched word
 * is kept among them, a blank one is not; a typed word suggests the store's menus matching its initials.
 */
@RunWith(RobolectricTestRunner::class)
class MenuSearchSuggestionTest {
    @Test
    fun theMembersSavedWordsAreSuggestedAndABlankWordIsNotKept() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val search = ViewModelProvider(activity)[SearchViewModel::class.java]
        var suggested: Set<String>? = null
        @Suppress("UNCHECKED_CAST")
        (search.results as androidx.lifecycle.LiveData<Any?>).observeForever { list -> suggested = (list as List<*>?)?.map { (it as SearchWord).word }?.toSet() }
        idleUntil { suggested == emptySet<String>() }

        search.viewModelScope.launch { search.loadSuggestions(SearchWord("라떼", false)) }
        idleUntil { suggested == setOf("라떼") }

        // a blank word is not kept; the next word searched is
        search.viewModelScope.launch {
            search.loadSuggestions(SearchWord("   ", false))
            search.loadSuggestions(SearchWord("에이드", false))
        }
        idleUntil { suggested == setOf("라떼", "에이드") }

        // a typed word suggests the chosen store's menus whose name matches its initials
        activity.appRepository.configFlow.value = app.model.Config2(1001, 1)
        val menus = ViewModelProvider(activity)[com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel::class.java]
        menus.storeLoadResponse.observeForever {}
        idleUntil { menus.menuItemsState.value.isNotEmpty() }
        search.listState.value = menus.menuItemsState.value
        search.wordState.value = "ㅋㅍㄹ"
        idleUntil { suggested == setOf("카페라떼") }
        search.wordState.value = "ㄹㅁ"
        idleUntil { suggested == setOf("레몬에이드") }
    }
}
