package com.cylador.foodproapp.syvavia.ui.gallery

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import com.lantevik.utils.LLog
import data.DataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import media.AlbumItem
import media.GalleryImage
import com.cylador.foodproapp.syvavia.ui.gallery.SelectableParameter as SummaryParameters

class GalleryViewModel(
    _dataSource: DataSource,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    private val dataSource = _dataSource

    /**
     * Falls back to 1 when the saved state has no MAX_SELECTABLE_COUNT, which puts the screen in
     * single-pick mode.
     */
    val maxCountFlow: StateFlow<Int> = MutableStateFlow(
        stateHandle.get<Int>("MAX_SELECTABLE_COUNT") ?: 1
    ).asStateFlow()

    private var initJob: Job? = null
    private var combineJob: Job? = null
    private var selectionJob: Job? = null

    @Volatile
    private var lastState: FilterParameter? = null

    // The state's and summary's recomputes, for the other decompile of their sources (GalleryUpdateHandler)
    private lateinit var stateUpdate: (List<GalleryImage>?, GalleryImage?, Map<String, Uri>?, AlbumItem?) -> Unit
    private lateinit var summaryUpdate: (List<String>?, List<GalleryImage>?) -> Unit

    // -------- inputs (sources) --------
    val imagesSource = MutableLiveData<List<GalleryImage>>()
    private val currentImageSource = MutableLiveData<GalleryImage>()
    val albumSource = MutableLiveData<AlbumItem>()
    private val selectedMapSource = MutableLiveData<Map<String, Uri>>(emptyMap()) // id->Uri map
    private val summaryImagesSource = MutableLiveData<List<GalleryImage>>()
    private val selectedIdsSource = MutableLiveData<List<String>>(emptyList()) // store IDs only; none chosen at first, so the album page knows its limit (single-pick taps) from the start

    // -------- mediators --------
    private val imagesMediator = MediatorLiveData<List<GalleryImage>>()

    private val permissionDeniedSource = MutableLiveData<Boolean>()

    // -------- state --------
    private val stateMediator = MediatorLiveData<List<GalleryImage>>()

    // -------- summary --------
    private val summaryMediator = MediatorLiveData<List<GalleryImage>>()

    // -------- sources --------
    val currentImage: LiveData<GalleryImage> = currentImageSource
    val permissionDenied: LiveData<Boolean> = permissionDeniedSource
    val albumItems: LiveData<AlbumItem> = albumSource
    val uriMap: LiveData<Map<String, Uri>> = selectedMapSource
    val summaryImages: LiveData<List<GalleryImage>> = summaryImagesSource
    val selectedIds: LiveData<List<String>> = selectedIdsSource

    val state: LiveData<List<GalleryImage>> = stateMediator

    val summary: LiveData<List<GalleryImage>> = summaryMediator

    init {
        // SUMMARY recompute
        fun recomputeSummary(
            ids: List<String>? = selectedIdsSource.value,
            images: List<GalleryImage>? = summaryImagesSource.value
        ) {
            // Nothing is loaded until both the selected ids and the summary images have been set
            // at least once.
            if (ids == null || images == null) return
            val parameters = SummaryParameters(ids, images)
            // Cancelling the previous job means only the latest selection writes the summary, so a
            // slower older load cannot overwrite a newer one.
            selectionJob?.cancel()
            selectionJob = viewModelScope.launch {
                summaryMediator.value = dataSource.loadSummary(parameters, ids)
            }
        }

        // FULL STATE recompute
        fun recomputeState(images: List<GalleryImage>? = imagesMediator.value,
                           image: GalleryImage? = currentImageSource.value,
                           selectedMap: Map<String, Uri>? = selectedMapSource.value,
                           album: AlbumItem? = albumSource.value,
        ){
            // The current image may be null, but images, the uri map and the album must all be
            // present before any load starts.
            if (images == null || selectedMap == null || album == null) return
            val filterParameter = FilterParameter(images, image, selectedMap, album)
            // Repeated emissions with equal parameters are dropped, so re-setting the same values
            // does not start another load.
            if (lastState == filterParameter) {
                return
            }
            // The parameters are recorded before the load finishes, so if this job is cancelled
            // the same parameters will not trigger a retry.
            lastState = filterParameter
            initJob?.cancel()
            initJob = viewModelScope.launch {
                stateMediator.value = dataSource.loadImages(filterParameter)
            }
        }

        // attach mediator sources with handlers
        imagesMediator.addSource(imagesSource) { imagesMediator.value = it }
        // Each handler passes its fresh value explicitly and reads the others from their current
        // values, because the default arguments would still hold the old value while the handler
        // runs.
        stateMediator.addSource(imagesMediator) { recomputeState(images = it) }
        stateMediator.addSource(currentImage) { recomputeState(image = it) }
        stateMediator.addSource(uriMap) { recomputeState(selectedMap = it) }
        stateMediator.addSource(albumItems) { recomputeState(album = it) }
        summaryMediator.addSource(selectedIds) { recomputeSummary(ids = it) }
        summaryMediator.addSource(summaryImages) { recomputeSummary(images = it) }
        // The same recomputes for the other decompile of these sources (GalleryUpdateHandler)
        stateUpdate = ::recomputeState
        summaryUpdate = ::recomputeSummary
    }


    companion object {
        /**
         * GalleryUpdateHandler 1-4: the state recomputed with the value given; a [mask] bit (1 images,
         * 2 current image, 4 uris, 8 album) keeps that one's current value, as Kotlin's defaults do.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateFilterParameter(viewModel: GalleryViewModel, images: List<*>?, image: GalleryImage?, selectedMap: Map<*, *>?, album: AlbumItem?, mask: Int) =
            viewModel.stateUpdate(
                if (mask and 1 != 0) viewModel.imagesMediator.value else images as List<GalleryImage>?,
                if (mask and 2 != 0) viewModel.currentImageSource.value else image,
                if (mask and 4 != 0) viewModel.selectedMapSource.value else selectedMap as Map<String, Uri>?,
                if (mask and 8 != 0) viewModel.albumSource.value else album,
            )

        /** GalleryUpdateHandler 5 and 6: the summary recomputed with the ids (mask 2 keeps the images) or the images (mask 1 keeps the ids). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateSelectableParameter(viewModel: GalleryViewModel, ids: List<*>?, images: List<*>?, mask: Int) =
            viewModel.summaryUpdate(
                if (mask and 1 != 0) viewModel.selectedIdsSource.value else ids as List<String>?,
                if (mask and 2 != 0) viewModel.summaryImagesSource.value else images as List<GalleryImage>?,
            )
    }

    override fun onCleared() {
        // 자원 정리
        initJob?.cancel()
        combineJob?.cancel()
        selectionJob?.cancel()
    }

    fun replaceImage(uri: Uri?, id: String) {
        try {
            // Any previous uri for the id is removed first, so each id holds at most one uri; a
            // null uri just removes the entry.
            val current = selectedMapSource.value ?: emptyMap()
            val newMap = if (uri != null) {
                current.filterKeys { it != id }.plus(id to uri)
            } else {
                current.filterKeys { it != id }
            }
            // The map is only written when its contents change, so the state recompute is not
            // triggered for nothing.
            if (selectedMapSource.value != newMap) {
                selectedMapSource.value = newMap
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    fun clearSelection() {
        try {
            val empty = emptyList<String>()
            if (selectedIdsSource.value != empty) {
                selectedIdsSource.value = empty
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    fun toggleSelection(id: String) {
        try {
            val cur = selectedIdsSource.value ?: emptyList()
            // Despite the name, this never deselects: an existing id is moved to the end of the
            // list and a new id is appended.
            val newList = cur.filterNot { it == id }.plus(id)
            if (selectedIdsSource.value != newList) {
                selectedIdsSource.value = newList
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    // Remove an id from selection
    fun removeSelection(id: String) {
        try {
            val cur = selectedIdsSource.value ?: emptyList()
            // Removing an id that is not selected leaves the list equal, so nothing is emitted.
            val newList = cur.filterNot { it == id }
            if (selectedIdsSource.value != newList) {
                selectedIdsSource.value = newList
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    // The device's images, loaded by CoroutineTask case 3 (another decompile, which names these
    // members so)

    /** The device's images, every album ([imagesSource]). */
    val images: MutableLiveData<List<GalleryImage>>
        get() = imagesSource

    /** Where the images are read ([dataSource]). */
    val repository: DataSource
        get() = dataSource

    /** The album shown ([albumSource]); the first album once the images are read. */
    val selectedAlbum: MutableLiveData<AlbumItem>
        get() = albumSource

    /** "전체보기" (every image) first, then each album of the device's images with its count. */
    val albums = MutableLiveData<List<AlbumItem>>()

    /** Uptime of the last read that got no answer (no permission to read the images). */
    val errorTime = MutableLiveData<Long>()

    @JvmField
    var job: Job? = null

    // The album's camera result (SuspendTaskLambda 17, which names these members so)

    /** How many pictures may be chosen ([maxCountFlow]): 1 picks a single one. */
    @JvmField val selectMode: StateFlow<Int> = maxCountFlow

    /** The picture taken with the camera: the state's picture (FilterParameter.picture). */
    @JvmField val selectedImage: MutableLiveData<GalleryImage> = currentImageSource

    /** No picture chosen ([clearSelection]), before a single pick's picture taken is chosen. */
    fun resetSelection() = clearSelection()

    /**
     * A picture is taken under [id]: the crop of one taken before under that id is dropped, and the album
     * given (if any) is shown.
     */
    fun setCategory(album: AlbumItem?, id: String) {
        replaceImage(null, id)
        if (album != null && albumSource.value != album) albumSource.value = album
    }

    /** The picture taken ([selectedImage]) under [id] joins the pictures and is chosen. */
    fun setBucket(id: String) {
        val picture = selectedImage.value?.takeIf { it.id == id } ?: return
        addTakenPicture(picture)
        toggleSelection(id)
    }

    /** A picture taken with the camera (the album's camera tile) comes first among the images, in place of one taken before. */
    fun addTakenPicture(picture: GalleryImage) {
        imagesSource.value = listOf(picture) + (imagesSource.value ?: emptyList()).filter { it.id != picture.id }
    }

    /** Reads the device's images again (GalleryUpdateHandler kind 0 does so for each new load time). */
    fun reload() {
        job?.cancel()
        job = viewModelScope.launch { app.coroutine2.CoroutineTask(3, this@GalleryViewModel).invokeSuspend() }
    }

    init {
        // The chosen pictures (summary) are found among the device's images read, as the album
        // page's count and answer need them
        // and a cropped one under its cropped uri (the crop screen's answer, selectedMapSource), as the answer carries it
        fun feedSummaryImages() {
            val edits = selectedMapSource.value ?: emptyMap()
            val images = (imagesSource.value ?: return).map { image ->
                edits[image.id]?.let { GalleryImage(image.id, image.mime, image.album, image.date, it, true) } ?: image
            }
            if (summaryImagesSource.value != images) summaryImagesSource.value = images
        }
        summaryMediator.addSource(imagesSource) { feedSummaryImages() }
        summaryMediator.addSource(selectedMapSource) { feedSummaryImages() }
        reload()
    }

    // The members the picture's page (GalleryImagePagerFragment) reads and calls, under its names

    /** The gallery's page: 0 the album, 1 a picture's page (the pager sets it when it opens). */
    val position = MutableStateFlow<Int?>(0)

    // The page observes its three sources under these names (images, selectedImages, editedImages); its
    // other decompile (PagerStateObserver) reads them as images, [items] and [selected] and checks the
    // picture shown against the third: so the third is the chosen pictures, the second the edited ones
    // (the id -> uri map that this view model calls selectedMap).

    /** The pictures edited (cropped): each under its picture's id with its edited uri ([uriMap]). */
    val selectedImages: LiveData<List<GalleryImage>> = selectedMapSource.map { edits ->
        edits.map { (id, uri) -> GalleryImage(id, null, null, 0L, uri, true) }
    }

    /** The chosen pictures ([summary]), in the order chosen. */
    val editedImages: LiveData<List<GalleryImage>>
        get() = summary

    /** The edited pictures ([selectedImages]), as PagerStateObserver reads them. */
    @JvmField val items: LiveData<List<GalleryImage>> = selectedImages

    /** The chosen pictures ([summary], [editedImages]), as PagerStateObserver reads them. */
    @JvmField val selected: LiveData<List<GalleryImage>> = summaryMediator

    /** The screen's settings as PagerStateObserver reads them: how many pictures may be chosen ([maxCountFlow]). */
    @JvmField val config = GalleryConfig(maxCountFlow)

    /** The same settings as the album page's GalleryCallback reads them ([config]). */
    @JvmField val options = config

    /** A picture the pager was handed (a crop's answer), to be chosen when the pager closes. */
    val pagerEvent = MutableLiveData<GalleryImage?>()

    val pagerImage: LiveData<GalleryImage?>
        get() = pagerEvent

    /**
     * The crop screen's answer on the gallery's page (callbacks.CallbackDispatcher case 7): the cropped
     * picture replaces the picture (its id) and is handed to the pager, which chooses it when it closes.
     */
    fun addImage(uri: Uri?, id: String) {
        replaceImage(uri, id)
        pagerEvent.value = images.value?.firstOrNull { it.id == id }
    }

    /** The picture handed to the pager becomes one of the chosen. */
    fun applyPagerImage(id: String) {
        if (selectedIdsSource.value?.contains(id) != true) toggleSelection(id)
    }

    /** Back on the album. */
    fun resetPosition() {
        position.value = 0
    }
}
