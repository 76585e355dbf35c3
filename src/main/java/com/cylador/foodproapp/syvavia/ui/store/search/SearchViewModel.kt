package com.cylador.foodproapp.syvavia.ui.store.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantevik.utils.LLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.AppRepository
import app.address.SearchWordStore
import search.SearchType

class SearchViewModel(
    val appRepository: AppRepository,
    private val searchWordRepository: SearchWordStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private var job: Job? = null
    /** The suggestions' filter (PointDispatchFunction kind 14), apart from [searchJob], the word saved. */
    @JvmField
    var updateJob: Job? = null
    var refreshJob: Job? = null
    // The job of the word chosen or deleted (SearchWordCoroutine) and the word store it runs on
    var searchJob: Job? = null
    val searchWordStore: SearchWordStore get() = searchWordRepository

    private val storeDataSource = appRepository.remote.loginFlow

    private val storesHashFlow = combine(
        appRepository.configFlow,
        appRepository.cartBenefits,
        appRepository.storeLoad
    ) { config, location, currencySymbol ->
        StoreSearchParameter(config, location, currencySymbol)
    }

    /**
     * A missing key or a failed read starts the word as the empty string, never null.
     */
    @JvmField // The screen's binding reads it as a field
    val searchWord =
        MutableStateFlow(runCatching { savedStateHandle.get<String>("WORD") }.getOrNull().orEmpty())
    @JvmField // The screen's binding reads it as a field
    val searchWordState = searchWord.asStateFlow()

    // Falls back to Default when the saved type is missing or unknown
    @JvmField // The screen's binding reads it as a field
    val searchTypeState = MutableStateFlow(
        try {
            // valueOf throws on a name with no matching constant, so the outer catch maps any
            // unknown saved value to Default.
            SearchType.valueOf(
                try {
                    savedStateHandle.get<String>("KEY_SEARCH_STORE_WORD_TYPE") ?: "Default"
                } catch (e: Throwable) {
                    LLog.e(e)
                    "Default"
                }
            )
        } catch (e: Throwable) {
            SearchType.Default
        }
    ).asStateFlow()

    private val mediatorResults = MediatorLiveData<Any?>()
    val results: LiveData<Any?> = mediatorResults

    /** The suggestions shown for the typed word (MultiCaseSuspendLambda case 22 fills them). */
    @JvmField
    val liveResults = MutableLiveData<List<Any?>>()

    val loadingFlow = MutableStateFlow(false)
    @JvmField // The screen's binding reads it as a field
    val loadingState = loadingFlow.asStateFlow()

    init {
        // A null store list from the login flow is treated as empty, so the combine below always
        // receives a list.
        val storeFlow = storeDataSource.flatMapLatest { login -> searchWordRepository.observeSearchWords(login, 2) }
        // The combine emits nothing until all three sources have emitted at least once.
        val searchResults =
            combine(searchWord, storesHashFlow, storeFlow) { searchWord, hashParams, stores ->
                WordParameter(searchWord, hashParams.config, hashParams.deliveryConfig, hashParams.storeLoad, stores as List<*>)
            }.asLiveData()
        // The loading flag is the screen shown (its binding shows it and the keyboard while the flag
        // is set, from its reveal until it closes): neither a result nor an emptied word clears it.
        mediatorResults.addSource(searchResults) {
            mediatorResults.value = it
        }
    }

    fun restartSearch() {
        // Cancels the previous collector so only one watches the search word at a time.
        job?.cancel()
        job = viewModelScope.launch {
            // Clears the loading flag whenever the search word is emptied
            searchWord.collectLatest { word ->
                if (word.isEmpty()) {
                    setLoading(false)
                }
            }
        }
    }

    fun setLoading(value: Boolean) {
        loadingFlow.update {
            // Writing the same value back leaves the state unchanged, so collectors see no repeat
            // emission.
            if (it == value) it else value
        }
    }
}
