/*
 * Holds the crop screen's state, taken from the saved-state handle: an ID, an image Uri and an
 * aspect ratio, each given a default when its key is missing.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.crop

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import geometry.AspectRatio

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CropViewModel(
    stateHandle: SavedStateHandle
) : ViewModel() {

    val id = MutableStateFlow(stateHandle.get<String>("ID") ?: "").asStateFlow()
    val uri = MutableLiveData(stateHandle.get<Uri>("URI") ?: Uri.EMPTY)
    val ratio = AspectRatio(stateHandle.get<Int>("ASPECT_RATIO_X") ?: 0, stateHandle.get<Int>("ASPECT_RATIO_Y") ?: 0).let { ratio ->
        MutableLiveData(ratio)
    }

    @JvmField
    val aspectRatio = ratio

    /**
     * Publishes only when the new ratio is not equal to the current one, so observers of ratio and
     * aspectRatio (the same object) do not fire for a repeated value.
     */
    fun setRatio(
        x: Int,
        y: Int
    ) = AspectRatio(x, y).let { ratio ->
        if (this.ratio.value != ratio) {
            this@CropViewModel.ratio.value = ratio
        }
    }
}
