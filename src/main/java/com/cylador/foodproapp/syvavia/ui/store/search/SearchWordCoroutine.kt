/*
 * Persists a chosen search word. isAdd true saves it with saveSearchWord. False first sets the
 * view model's searchWord to it and then, only if it is not empty, stores it with
 * replaceSearchWord. Both store calls cast loginState's value to Login, so they throw if it holds
 * anything else.
 */
package com.cylador.foodproapp.syvavia.ui.store.search

import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.model.SearchWord
import app.address.saveSearchWord
import app.address.replaceSearchWord

class SearchWordCoroutine(val viewModel: SearchViewModel, val search: SearchWord, val isAdd: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(isAdd) {
            true -> viewModel.searchWordStore.saveSearchWord(viewModel.appRepository.loginState.value as Login, 2, search.word)
            else -> {
                viewModel.searchWord.update { search.word }
                if (search.word.length > 0) {
                    viewModel.searchWordStore.replaceSearchWord(viewModel.appRepository.loginState.value as Login, 2, search.word)
                }
            }
        }
    }
}
