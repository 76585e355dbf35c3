/*
 * Loads the Store for a store code. The saved FCODE (0 if absent) is combined with NumberParser's
 * state flow, and every emission of either re-emits the saved code. Each re-emission cancels the
 * previous load and asks the repository for that store, then publishes the result through store.
 */
package com.cylador.foodproapp.syvavia.ui.order.store

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.common.NumberParser
import app.store.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel class StoreViewModel @Inject constructor(
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle) : ViewModel() {
  private var job: Job? = null
  private val storeCodeFlow = NumberParser.newStateFlow()
  private val mutableStore = MediatorLiveData<Store>()
  @JvmField
  val store = mutableStore
  private val mutableCode = MutableLiveData<String>()
  @JvmField
  val code = mutableCode
  private val mutableSelectedIndex = MutableLiveData(0)
  @JvmField
  val selectedIndex = mutableSelectedIndex

  init {
    val storeCodeState = MutableStateFlow(
        stateHandle.get<Int>("FCODE") ?: 0)
    // combine waits until both flows have a value, and the second flow's value is only a trigger.
    val storeFlow = combine(
        storeCodeState, storeCodeFlow) { fcode, _ -> fcode }.asLiveData()

    // Cancelling first keeps a slower earlier load from overwriting the store of a later one.
    store.addSource(storeFlow) { fcode ->
      job?.cancel()
      job = viewModelScope.launch {
        mutableStore.value = appRepository.store(fcode)
      }
    }
  }

}
