package com.cylador.foodproapp.syvavia.ui.more.profile

import android.net.Uri

import com.cylador.foodproapp.syvavia.network.ImageUploadService
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import com.cylador.foodproapp.syvavia.ui.more.config.CombineTransform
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

    // The same live data under the names the screen's binding, handlers and coroutines read
    // (three decompiles): the picked picture's uri, the chosen ETI image, the image code kept with the
    // server (the profile text), the switch that shows the picture on the pickup screen
    @JvmField val loadingToggleLiveData = _loading
    @JvmField val imageUriLiveData = _imageUri
    @JvmField val pendingUriLiveData = _imageUri
    @JvmField val imageLiveData = _eti
    @JvmField val savedImageLiveData = _eti
    @JvmField val nicknameLiveData = _profileText
    @JvmField val nicknameText = _profileText
    @JvmField val agreedLiveData = _isEnabled
    @JvmField val enabledLiveData = _isEnabled
    @JvmField val enabledState = _isEnabled
    // the profile's load (CoroutineTask case 26, started by StampActionLambda kind 19)
    @JvmField var job: Job? = null
    val repository get() = appRepository
    val enabled get() = _isEnabled
    val selectedImage get() = _eti
    val customImage get() = _profileText
    val sections get() = _items
    // a load with no answer stamps it (CoroutineTask case 26): the profile is asked for again ([refreshTrigger])
    val errorTime get() = refreshTrigger
    // the picture's upload (MultiActionCoroutine case 6): the image server's uploader and the member signed in
    val fileUploader get() = imageUpload
    val loginStore get() = appRepository.store

    companion object {
        // setImage as its Java callers call it, by its Kotlin default mask (1: no ETI image, 2: no uri)
        @JvmStatic
        fun `updateImage$default`(vm: ProfileViewModel, eti: EtiImage?, uri: Uri?, mask: Int) =
            vm.setImage(if (mask and 1 != 0) EtiImage.EMPTY else eti!!, if (mask and 2 != 0) Uri.EMPTY else uri!!)

        @JvmStatic
        fun `uploadImage$default`(vm: ProfileViewModel, eti: EtiImage?, uri: Uri?, mask: Int) =
            `updateImage$default`(vm, eti, uri, mask)

        @JvmStatic
        fun selectCardItem(vm: ProfileViewModel, eti: EtiImage?, uri: Uri?, mask: Int) =
            `updateImage$default`(vm, eti, uri, mask)
    }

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
