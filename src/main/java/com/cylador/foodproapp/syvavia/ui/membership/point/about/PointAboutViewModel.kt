/*
 * Turns the TYPE argument from the saved state into the dialog's lines, using a mediator that maps
 * it to one of two string arrays.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.about

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cylador.foodproapp.syvavia.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PointAboutViewModel @Inject constructor(
	@ApplicationContext private val context: Context,
	savedStateHandle: SavedStateHandle
) : ViewModel() {

	/**
	 * A missing TYPE becomes 0, which selects the point text.
	 */
	private val type = MutableLiveData(savedStateHandle.get<Int>("TYPE") ?: 0)

	private val _title = MutableLiveData("")
	val title = _title

	private val _content = MediatorLiveData<List<String>>()
	val content = _content

	init {
		// Type 5 selects about_cashback and any other value selects about_point; the array is read
		// once the mediator has an active observer.
		_content.addSource(type) {
			_content.value = context.resources.getStringArray(
				if (it == 5) R.array.about_cashback else R.array.about_point
			).toList()
		}
	}
}
