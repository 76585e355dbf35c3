package com.cylador.foodproapp.syvavia.ui.gallery.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import backpress.BackPressedCallback

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel

import common.PageChangeCallback
import databinding.FragmentGalleryImagePagerBinding

import androidx.activity.result.contract.ActivityResultContracts

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import androidx.navigation.fragment.findNavController

import model.GalleryImage

import results.ImageResultCallback

class GalleryImagePagerFragment : HiltGalleryFragment() {

    val galleryViewModel: GalleryViewModel by activityViewModels()
    val pagerViewModel: GalleryPagerViewModel by viewModels()
    @JvmField val pagerAdapter = GalleryImagePagerAdapter(GalleryImage.DIFF_CALLBACK)
    lateinit var binding: FragmentGalleryImagePagerBinding
    /**
     * The same callback instance is registered in onViewCreated and unregistered in onPause.
     */
    private val pageChangeCallback = PageChangeCallback(2, this)
    private lateinit var backPressedCallback: BackPressedCallback
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.backPressedCallback = BackPressedCallback(5, this)
        // Bound to this fragment's lifecycle: off while it is stopped, on again when it starts (after the crop screen).
        requireActivity().onBackPressedDispatcher.addCallback(this,backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryImagePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // onResume registers it again, so the page shown follows the swipes after another screen
        // (the crop screen) covered the gallery.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Taken off first, so the first resume (after onViewCreated registered it) holds it once.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            activityViewModel = galleryViewModel
            viewModel = pagerViewModel
            callback = this@GalleryImagePagerFragment
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(pageChangeCallback)
        }

        // Rebuilds the pager items whenever the gallery position changes
        galleryViewModel.position.value = 1 // The gallery shows a picture's page
        viewLifecycleOwner.lifecycleScope.launch {
            galleryViewModel.position.collectLatest { position ->
                pagerViewModel.updateItems(
                    position,
                    galleryViewModel.images.value,
                    galleryViewModel.selectedImages.value,
                    galleryViewModel.editedImages.value,
                )
            }
        }

        galleryViewModel.run {
            images.observe(viewLifecycleOwner, Observer(PagerStateObserver(this@GalleryImagePagerFragment, 0)))
            selectedImages.observe(viewLifecycleOwner, Observer(PagerStateObserver(this@GalleryImagePagerFragment, 1)))
            editedImages.observe(viewLifecycleOwner, Observer(PagerStateObserver(this@GalleryImagePagerFragment, 2)))
        }

        pagerViewModel.run {
            edits.observe(viewLifecycleOwner, Observer(PagerStateObserver(this@GalleryImagePagerFragment, 3)))
            selects.observe(viewLifecycleOwner, Observer(PagerStateObserver(this@GalleryImagePagerFragment, 4)))
            currentIndex.observe(viewLifecycleOwner, Observer(PagerStateObserver(this@GalleryImagePagerFragment, 5)))
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * result API requires.
     */
    @JvmField val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImageResultCallback(7, this),
    )

    fun refreshState() {
        // The pager event is reset to null only after a pending pager image is applied, and only
        // if it is not already null, so observers see no redundant change.
        galleryViewModel.pagerImage.value?.let { item ->
            galleryViewModel.applyPagerImage(item.id)
            val event = galleryViewModel.pagerEvent
            if (event.value != null) {
                event.value = null
            }
        }

        // Position 1 is reset back through resetPosition before the page navigates up.
        if (galleryViewModel.position.value == 1) {
            galleryViewModel.resetPosition()
        }
        findNavController().navigateUp()
    }

    // What the page's written helpers call

    /**
     * The crop screen opened on a picture (the page's crop key); its answer comes to
     * callbacks.CallbackDispatcher case 7 (ImageResultCallback 7), which hands it to GalleryViewModel.addImage.
     */
    fun crop(id: String, uri: android.net.Uri) {
        activityLauncher.launch(crop.CropIntents.createIntent(requireActivity(), id, uri, 12))
    }
}
