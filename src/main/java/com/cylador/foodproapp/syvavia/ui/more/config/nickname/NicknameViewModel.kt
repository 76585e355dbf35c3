/*
 * Holds the nickname dialog's state: an editing flag, the nickname text and whether input is
 * enabled. The text is copied from the store's nickname flow once, at construction, so later store
 * changes do not reach it; the enabled flag starts from AppUtils.isOrderableNow and the fragment
 * rewrites it on resume.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.address.AppRepository
import app.bridge.AppUtils

@HiltViewModel
class NicknameViewModel @Inject constructor(
    val appRepository: AppRepository
) : ViewModel() {

    val editingLiveData = MutableLiveData(false)

    val editing = editingLiveData

    val nicknameFlow = appRepository.store.nicknameFlow

    val nicknameLiveData = MutableLiveData(nicknameFlow.value.nickname)

    val nickname = nicknameLiveData

    /**
     * A MutableStateFlow despite its name; validState is its read-only view.
     */
    val enabledLiveData = MutableStateFlow(AppUtils.isOrderableNow())

    val validState = enabledLiveData.asStateFlow()

    // The names under which the dialog's layout (NicknameConfigBinding) reads and writes these.
    @JvmField val editingView = editing
    @JvmField val validFlow = validState
    @JvmField val nicknameView = nickname
    @JvmField val nicknameSubscriber = nicknameLiveData

    fun setEditing(isEditing: Boolean) {

        // Skips equal values so observers are not re-notified.
        if (editingLiveData.value != isEditing) {

            editingLiveData.value = isEditing
        }
    }
}
