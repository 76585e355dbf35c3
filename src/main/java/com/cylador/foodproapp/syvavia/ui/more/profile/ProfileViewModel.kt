package com.cylador.foodproapp.syvavia.ui.more.profile

import android.net.Uri

import com.cylador.foodproapp.syvavia.network.ImageUploadService
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import transform.CombineTransform
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import state.StateFlows

import app.address.AppRepository

import app.model.EtiImage

class ProfileViewModel(
    val appRepository: AppRepository,
    val imageUpload: ImageUploadService
) : ViewModel() {

    var loadJob: Job? = null

    val profileFlow = appRepository.dataSource.loginFlow

    val refreshTrigger = StateFlows.create()

    private val _loading = MutableLiveData(false)
    val loading = _loading

    private val _profileText = MediatorLiveData("")
    val profileText = _profileText

    private val _isEnabled = MutableLiveData(false)
    val isEnabled = _isEnabled

    private val _imageUri = MutableLiveData(Uri.EMPTY)
    val imageUri = _imageUri

    private val _eti = MutableLiveData(EtiImage.EMPTY)
    val eti = _eti

    private val _items = MutableLiveData<List<Any>>(emptyList())
    val items = _items

    init {
        // The profile text is rebuilt whenever the stored profile changes or refreshTrigger fires.
        profileText.addSource(
            combine(profileFlow, refreshTrigger, CombineTransform(3, null, 1)).asLiveData(),
            KeyedHistoryDelegate(StampActionLambda(19, this), 15)
        )
    }

    fun setImage(eti: EtiImage = EtiImage.EMPTY, uri: Uri = Uri.EMPTY) {
        // Picking a different image selects it; picking the already selected one again resets to a
        // fresh EtiImage, which acts as a toggle.
        if (_eti.value != eti) {
            _eti.value = eti
        } else if (eti.hasFile() && _eti.value == eti) {
            _eti.value = EtiImage()
        }
        // Only pushes when the value changes, so observers are not re-triggered by the same uri.
        if (_imageUri.value != uri) {
            _imageUri.value = uri
        }
    }

    fun setLoading(enable: Boolean) {
        // Skips redundant updates so observers only see real state changes.
        if (_loading.value != enable) {
            _loading.value = enable
        }
    }

}
