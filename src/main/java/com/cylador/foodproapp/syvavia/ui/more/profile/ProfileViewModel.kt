package com.cylador.foodproapp.syvavia.ui.more.profile

import android.net.Uri

import com.cylador.foodproapp.syvavia.network.ImageUploadService
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import com.cylador.foodproapp.syvavia.ui.more.config.CombineTransform

import app.address.AppRepository

import app.model.EtiImage

class ProfileViewModel(
    val appRepository: AppRepository,
    val imageUpload: ImageUploadService
) : o3.y0_2() {

    var loadJob: hm.p1_2? = null

    val profileFlow = appRepository.dataSource.profileFlow

    val refreshTrigger = h0.l_2.v()

    private val _loading = o3.i0_2(false)
    val loading = _loading

    private val _profileText = o3.h0_2("")
    val profileText = _profileText

    private val _isEnabled = o3.i0_2(false)
    val isEnabled = _isEnabled

    private val _imageUri = o3.i0_2(Uri.EMPTY)
    val imageUri = _imageUri

    private val _eti = o3.i0_2(EtiImage.DEFAULT)
    val eti = _eti

    private val _items = o3.i0_2<List<Any>>(emptyList())
    val items = _items

    init {
        // The profile text is rebuilt whenever the stored profile changes or refreshTrigger fires.
        profileText.m(
            o3.t0_2.b(h4.j(profileFlow, refreshTrigger, CombineTransform(3, null, 1)), null, 0L, 3),
            KeyedHistoryDelegate(StampActionLambda(19, this), 15)
        )
    }

    fun setImage(eti: EtiImage = EtiImage.DEFAULT, uri: Uri = Uri.EMPTY) {
        // Picking a different image selects it; picking the already selected one again resets to a
        // fresh EtiImage, which acts as a toggle.
        if (_eti.d() != eti) {
            _eti.k(eti)
        } else if (eti.isSelected() && _eti.d() == eti) {
            _eti.k(EtiImage())
        }
        // Only pushes when the value changes, so observers are not re-triggered by the same uri.
        if (_imageUri.d() != uri) {
            _imageUri.k(uri)
        }
    }

    fun setLoading(enable: Boolean) {
        // Skips redundant updates so observers only see real state changes.
        if (_loading.d() != enable) {
            _loading.k(enable)
        }
    }

}
