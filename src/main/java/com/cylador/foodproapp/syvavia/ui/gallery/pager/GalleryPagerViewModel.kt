package com.cylador.foodproapp.syvavia.ui.gallery.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import model.GalleryImage

import task.PagerTask

class GalleryPagerViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Each of the three jobs is cancelled before it is replaced, so at most one of each kind runs
     * at a time.
     */
    private var itemsJob: Job? = null

    private var loadJob: Job? = null

    private var selectionJob: Job? = null

    // Last parameters used; a new job starts only when they change
    @Volatile
    private var itemParameter: ItemParameter? = null

    @Volatile
    private var loadParameter: LoadParameter? = null

    @Volatile
    private var selectedParameter: SelectedParameter? = null

    /**
     * Unlike the crop screen, a missing "ID" here becomes "EMPTY".
     */
    val id = MutableStateFlow(savedStateHandle.get<String>("ID") ?: "EMPTY")

    private val _selects = MutableLiveData<List<*>>()

    val selects = _selects

    private val _currentIndex = MutableLiveData<Int>()

    val currentIndex = _currentIndex

    /** The page shown, as the pager's page callback names it (PageChangeDispatcher kind 2). */
    @JvmField val currentPage = _currentIndex

    private val _edits = MediatorLiveData<Any>()

    val edits = _edits

    private val _more = MutableLiveData<Any>()

    val more = _more

    private val _picks = MutableLiveData<Any>()

    val picks = _picks

    // The members the page's binding (ImagePagerBinding) reads, under its names: the page's pictures
    // ([selects]), the index shown ([currentIndex]), the picture shown ([edits]), whether it is chosen ([more])
    // and its number among the chosen ([picks])

    @JvmField val images: LiveData<List<*>> = _selects

    @JvmField val position: LiveData<Int> = _currentIndex

    @JvmField val currentImage: LiveData<Any> = _edits

    @JvmField val dirty: LiveData<Any> = _more

    @JvmField val count: LiveData<Any> = _picks

    /** Whether the picture shown is chosen ([more]) and its number among the chosen ([picks]), as a3.k_2 case 7 writes them. */
    @JvmField val isSelected: MutableLiveData<Any> = _more

    @JvmField val selectionNumber: MutableLiveData<Any> = _picks

    init {
        edits.run {
            // edits is recomputed whenever either the selections or the current index change.
            addSource(selects, Observer(PagerChangeObserver(this@GalleryPagerViewModel, 0)))
            addSource(currentIndex, Observer(PagerChangeObserver(this@GalleryPagerViewModel, 1)))
        }
    }

    fun load(
        list: List<*>? = _selects.value,
        index: Int? = _currentIndex.value,
    ) {
        if (list != null && index != null) {
            LoadParameter(index, list).let { parameter ->
                if (loadParameter != parameter) {
                    loadParameter = parameter
                    loadJob?.cancel()
                    loadJob = viewModelScope.launch(
                        Dispatchers.IO,
                        block = GalleryTask(parameter, index, this, null, 1),
                    )
                }
            }
        }
    }

    override fun onCleared() {
        itemsJob?.cancel()
        loadJob?.cancel()
        selectionJob?.cancel()
    }

    fun updateItems(
        position: Int?,
        images: List<*>?,
        selects: List<*>?,
        edits: List<*>?,
    ) {
        // edits may be null and is then treated as an empty list, but a null position, images or
        // selects makes this call do nothing.
        if (position != null && images != null && selects != null) {
            ItemParameter(
                position,
                images,
                selects,
                edits ?: emptyList<Any>(),
            ).let { parameter ->
                if (itemParameter != parameter) {
                    itemParameter = parameter
                    itemsJob?.cancel()
                    // Runs on Dispatchers.IO inside viewModelScope, so onCleared or a newer
                    // parameter cancels it.
                    itemsJob = viewModelScope.launch(
                        Dispatchers.IO,
                        block = PagerTask(this, parameter, null, 6),
                    )
                }
            }
        }
    }

    fun updateSelection(image: GalleryImage?, images: List<*>?) {
        if (image != null && images != null) {
            SelectedParameter(image, images).let { parameter ->
                if (selectedParameter != parameter) {
                    selectedParameter = parameter
                    selectionJob?.cancel()
                    selectionJob = viewModelScope.launch(
                        Dispatchers.IO,
                        block = a3.k_2(parameter, this, null, 7) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A load with one of its values new (PagerLoadAction): bit 1 of [mask] keeps the pictures
         * ([selects]), bit 2 the current index.
         */
        @JvmStatic
        fun updateItemParameter(owner: GalleryPagerViewModel, list: List<*>?, index: Int?, mask: Int) {
            owner.load(
                if (mask and 1 != 0) owner.selects.value else list,
                if (mask and 2 != 0) owner.currentIndex.value else index,
            )
        }
    }
}
