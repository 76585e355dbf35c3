package com.cylador.foodproapp.syvavia.ui.menu.search

import kotlinx.coroutines.flow.flatMapLatest
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature
import com.cylador.foodproapp.syvavia.ui.history.HistoryLoadCoroutine
import com.cylador.foodproapp.syvavia.ui.home.DispatchSuspendLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import com.lantevik.utils.LLog
import app.address.AppRepository
import app.address.SearchWordStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import app.model.SearchWord
import app.address.addSearchWord
import app.address.saveSearchWord

/**
 * 프로메뉴의 검색어 저장/호출하는 기능을 담당한다.
 */
class SearchViewModel(
    appRepository: AppRepository,
    private val searchWordRepository: SearchWordStore,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    private val loginState = appRepository.session.loginState
    private val wordsState = MutableStateFlow<List<SearchWord>>(listOf())
    // The store's menus that the dialog hands in to be matched (SearchCallback case 1)
    @JvmField
    val listState: MutableStateFlow<List<*>> = wordsState as MutableStateFlow<List<*>>
    /**
     * Restored from the "WORD" key of the saved state, so the typed text survives process
     * recreation. With no saved value the search starts empty.
     */
    private val savedWord = stateHandle.get<String>("WORD")
    @JvmField // The dialog's binding writes the typed word into it
    val wordState = MutableStateFlow(savedWord ?: "")
    val wordFlow = wordState.asStateFlow()

    // 로딩, 결과메시지 변경
    private val loadingState = MutableLiveData(false)
    val loadingLiveData = loadingState
    private val loginFlow = loginState.flatMapLatest(
        HistoryLoadCoroutine(
            5,
            null,
            this
        ) as suspend (com.cylador.foodproapp.syvavia.data.common.Login) -> kotlinx.coroutines.flow.Flow<List<SearchWord>>
    )
    private val resultsLiveData = MediatorLiveData<String?>()
    val results = resultsLiveData
    // The suggestions as UiSuspendAction case 26 writes them, and the word store of the saved words
    @JvmField
    val searchItems: MutableLiveData<Any?> = resultsLiveData as MutableLiveData<Any?>
    val searchWordStore: SearchWordStore get() = searchWordRepository
    private val resultSource =
        combine(
            wordState,
            loginFlow,
            wordsState,
            DispatchSuspendLambda(
                4,
                null,
                5
            ) as suspend (String, List<SearchWord>, List<SearchWord>) -> WordParameter
        ).asLiveData()

    // 아이템 검색결과
    // Read back from a parcel (the screen made again after its process died) the array is a Parcelable[].
    private val features = stateHandle.get<Array<android.os.Parcelable>>("ITEM_FEATURE")?.filterIsInstance<ItemFeature>()?.toTypedArray()
    /**
     * A missing "ITEM_FEATURE" array becomes an empty array, so the item state always starts with
     * a value.
     */
    @JvmField // The dialog's feature chips and its reset write the chosen features into it
    val itemsState = MutableStateFlow((features ?: arrayOf()).toList())
    val itemsFlow = itemsState.asStateFlow()


    fun setLoading(loading: Boolean) {
        // The value is written only when it changes, so observers are not notified twice with the
        // same loading flag.
        if (loadingState.value != loading) {
            loadingState.value = loading
        }
    }

    suspend fun loadSuggestions(word: SearchWord) {
        try {
            // Blank or whitespace-only words are not stored. The trim is used only for this check;
            // the word is passed on as typed.
            if (word.word.trim().isNotEmpty()) {
                searchWordRepository.addSearchWord(
                    loginState.value, 1, word.word
                )
            }
        } catch (e: Throwable) {
            // Errors are logged and not rethrown, so the caller's coroutine carries on after a
            // failed store.
            LLog.e(e)
        }
    }

    suspend fun saveSearchWord(word: SearchWord) {
        try {
            // Unlike loadSuggestions, there is no blank check here, so every selected word reaches
            // the store.
            searchWordRepository.saveSearchWord(
                loginState.value, 1, word.word
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    init {
        // This init block must stay below resultSource. Property initializers and init blocks run
        // in declaration order, so moving it higher would add a source that is not yet assigned.
        resultsLiveData.addSource(resultSource, KeyedHistoryDelegate(StampActionLambda(12, this), 8))
    }

    @JvmField // StampActionLambda case 12 runs the suggestions on it
    var suggestJob: Job? = null
    @JvmField // SearchCallback case 0 keeps the feature check on it
    var searchJob: Job? = null

}
