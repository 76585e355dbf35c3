/*
 * The gallery's album screen binds the activity-scoped GalleryViewModel to its layout. It fills
 * the album chooser and the image grid from the view model's albums, state, summary and selected
 * ids, and turns taps into selection changes. onImageClicked either replaces the selection and
 * opens the pager, when only one picture may be chosen, or adds the id while the chosen count is
 * below the limit. Picked content uris are stored through replaceImage under the id held in
 * pendingUri, so pendingUri has to be set before a pick is launched.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.album

import app.gallery.album.GalleryCallback
import app.gallery.album.GalleryImageAlbumAdapter
import app.gallery.album.HiltGalleryImageAlbumFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.GalleryAlbumBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import app.dialog.DialogHelper
import app.dialog.ValueListener
import kotlinx.coroutines.launch
import media.AlbumItem
import media.GalleryImage
import permissions.LocationPermissions

class GalleryImageAlbumFragment : HiltGalleryImageAlbumFragment(),
    ValueListener<AlbumItem> {

    /**
     * activityViewModels gives the pager page this same instance, so the selection and edits
     * survive moving between the two pages.
     */
    val viewModel: GalleryViewModel by activityViewModels()

    private lateinit var binding: GalleryAlbumBinding
    lateinit var albumSpinner: DropdownSpinner<AlbumItem>

    /**
     * The id of the picture waiting for a replacement, kept as a Uri; Uri.EMPTY means nothing is
     * pending.
     */
    @Volatile
    @JvmField var pendingUri: Uri = Uri.EMPTY
    private val pickLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // The picked uri becomes that picture's edit, keyed by pendingUri's string; a
            // cancelled pick gives null and changes nothing.
            viewModel.replaceImage(uri, pendingUri.toString())
        }
        // Reset on every answer, so a later pick cannot land on the previous picture's id.
        pendingUri = Uri.EMPTY
    }

    // The camera's tile asks it (GalleryItemBinding click 4); its answer, GalleryCallback kind 0, takes a picture
    @JvmField val permissionRequester = s_2(this, LocationPermissions.imagePermissions, GalleryCallback(this, 0))

    private val albumAdapter = BindingListAdapter(this)
    /** The chosen pictures' strip, as GalleryCallback kind 3 names it. */
    @JvmField val selectedAdapter = albumAdapter
    @JvmField val imageAdapter = GalleryImageAlbumAdapter(
        this,
    )

    /**
     * Writes only when the album differs, so choosing the album already shown does not notify
     * albumSource's observers again.
     */
    override fun onValueChanged(item: AlbumItem) {
        runCatching {
            val album = viewModel.albumSource
            if (album.value != item) {
                album.value = item
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    fun onImagesPicked(requestType: Int, uris: List<Uri>) {
        runCatching {
            lifecycleScope.launch {
                // Type 1 is a replacement: only the first uri is used, as the pending picture's
                // edit.
                if (requestType == 1) {
                    val uri = uris.firstOrNull()
                    if (uri != null) {
                        viewModel.replaceImage(uri, pendingUri.toString())
                    }
                } else {
                    // Any other type adds each uri's string as a selected id, in order;
                    // toggleSelection moves an id that is already chosen to the end.
                    uris.forEach {
                        viewModel.toggleSelection(it.toString())
                    }
                }
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = GalleryAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GalleryImageAlbumFragment.viewModel
            fragment = this@GalleryImageAlbumFragment
        }

        albumSpinner = DropdownSpinner(
            this@GalleryImageAlbumFragment,
            binding.selectAllChecker,
        )
        binding.spinner.adapter = albumAdapter
        binding.galleryRecycler.adapter = imageAdapter

        // Collected on the view's lifecycle, so it stops with the view; with a limit of 3 the
        // select-all checker is enabled, with a limit of 1 it is not.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.maxCountFlow.collect {
                binding.selectAllChecker.isEnabled = it > 1
            }
        }

        viewModel.permissionDenied.observe(viewLifecycleOwner) {
        }
        // The albums fill the album chooser, the album shown is chosen in it (GalleryCallback kinds 1 and 2)
        viewModel.albums.observe(viewLifecycleOwner, GalleryCallback(this, 1)::invoke)
        viewModel.albumItems.observe(viewLifecycleOwner, GalleryCallback(this, 2)::invoke)
        // A second observer on the same album source refreshes the chooser's rows after
        // GalleryCallback kind 2 has run.
        viewModel.albumItems.observe(viewLifecycleOwner) {
            albumAdapter.notifyDataSetChanged()
        }
        // Redraws the whole grid so every tile's chosen mark follows the summary.
        viewModel.summary.observe(viewLifecycleOwner) {
            imageAdapter.notifyDataSetChanged()
        }
        // The chosen pictures' strip and the limit (GalleryCallback kind 3), the pictures (4), their marks (5)
        viewModel.summary.observe(viewLifecycleOwner, GalleryCallback(this, 3)::invoke)
        viewModel.state.observe(viewLifecycleOwner, GalleryCallback(this, 4)::invoke)
        viewModel.selectedIds.observe(viewLifecycleOwner, GalleryCallback(this, 5)::invoke)
    }

    /**
     * The chosen pictures changed (GalleryCallback kind 3, which shows [list] in the strip): the pictures' marks
     * learn the limit (mask 2 keeps their ids, which kind 5 sets).
     */
    fun onSelectionChanged(maxCount: Int, list: List<GalleryImage>) {
        GalleryImageAlbumAdapter.updateSelection(imageAdapter, maxCount, emptyList<String>(), 2)
    }

    // The camera's answer, MultiTaskCallback's default (kind 9: SuspendTaskLambda 17 on RESULT_OK); GalleryCallback
    // kind 0 launches it
    @JvmField val cameraLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), app.dispatch5.MultiTaskCallback(9, this)::onActivityResult)

    fun navigateToPager(image: GalleryImage) {
        val id = image.id
        findNavController()
            .navigate(R.id.action_album_to_pager, Bundle().apply {
                // The pager reads the tapped picture's id from the "ID" argument.
                putString("ID", id)
            }, null)
    }

    fun onImageClicked(image: GalleryImage) {
        val itemId = image.id
        val max = viewModel.maxCountFlow.value
        // With a limit of 1, clearing and then toggling leaves exactly the tapped id chosen before
        // the pager opens for it.
        if (max == 1) {
            viewModel.clearSelection()
            viewModel.toggleSelection(itemId)
            navigateToPager(image)
            return
        }
        // Counts the summary, the chosen pictures found among the images read, not the raw
        // selected ids.
        val currentSelectedCount = (viewModel.summary.value ?: emptyList()).size

        // With a limit of 5 and five already chosen, a sixth tap only shows the warning toast with
        // 5 in it.
        if (currentSelectedCount >= max) {
            DialogHelper.showToast(
                0,
                requireContext(),
                getString(R.string.message_warn_image_max_selected_count, max)
            )
        } else {
            viewModel.toggleSelection(itemId)
        }
    }

    fun confirmUnselect(image: GalleryImage) {
        // The edit is dropped before the id, so the picture leaves both uriMap and the selection.
        val runnable = Runnable {
            viewModel.replaceImage(null, image.id)
            viewModel.removeSelection(image.id)
        }
        // Only a picture with an edit in uriMap asks first; one without an edit is unselected at
        // once.
        if (viewModel.uriMap.value?.containsKey(image.id) == true) {
            DialogHelper.showDialog(
                requireContext(),
                null,
                getString(R.string.message_delete_edit_content_when_unselected),
                null,
                null,
                true,
                true,
                // only its confirm lets the picture go; cancel keeps it chosen with its edit
                { if (it == true) runnable.run() }
            )
        } else {
            runnable.run()
        }
    }
}
