package com.cylador.foodproapp.syvavia.ui.order.rank

import android.os.SystemClock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AppRepository
import app.creators.CustomerInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds title, visibility and loading state for the group rank screen and relays the repository
 * rank flow as LiveData.
 */
@HiltViewModel
class GroupRankViewModel @Inject constructor(
    private val appRepository: AppRepository,
    stateHandle: SavedStateHandle) : ViewModel() {
  private var job: Job? = null
  private val rankFlow = appRepository.dataSource.groupRankFlow
  @JvmField val visibleState = MutableStateFlow(false)
  val visibleFlow = visibleState.asStateFlow()
  @JvmField val titleState = MutableStateFlow("")
  val titleFlow = titleState.asStateFlow()
  @JvmField val loadingState = MutableStateFlow(false)
  val loadingFlow = loadingState.asStateFlow()
  private val resultLiveData = MediatorLiveData<Any?>()
  val resultLiveDataView = resultLiveData
  private val startTime = MutableLiveData(SystemClock.uptimeMillis())

  init {
    // A missing saved option falls back to the default, so the flags stay false and the title
    // empty unless a group id is set.
    val option = stateHandle.get<CustomerInfo>("GROUP_RANK_OPTION") ?: CustomerInfo.DEFAULT

    // Only a valid option restores the title and visibility
    if (option.groupId >= 0) {
      titleState.update { option.text }
      visibleState.update { option.visible }
    }

    // Each startTime emission cancels the previous collector before launching a new one, so only
    // one collection writes to resultLiveData at a time.
    resultLiveData.addSource(startTime) {
      job?.cancel()
      job = viewModelScope.launch {
        // Every rank flow value replaces the result; collection lasts until the job is cancelled
        // or the view model is cleared.
        rankFlow.collect { resultLiveData.value = it }
      }
    }
  }

  fun setLoading(loading: Boolean) {
    loadingState.update { loading }
  }

  /**
   * Shows the ranking's list in place of the sheet's form, or the form again (the sheet's binding
   * calls it so; the loading state is the one its two panels show).
   */
  fun setListVisible(visible: Boolean) = setLoading(visible)

  /** The member signed in: the name typed goes with the order for this member. */
  val login: com.cylador.foodproapp.syvavia.data.common.Login
    get() = appRepository.dataSource.loginFlow.value
}
