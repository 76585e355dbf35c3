package databinding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import app.dialog.DialogHelper
import app.media.GalleryImage
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel

/**
 * A picture's page of the gallery (layout fragment_gallery_image_pager; the class was not in the tree,
 * GalleryImagePagerFragment names it; the tree's app.databinding.ImagePagerBinding, another decompile of this
 * page on members neither view model has, stays outside): the pictures' [pager], the picture's place among
 * them, its pick mark with its number (shown when several may be chosen), the count chosen, the close and
 * confirm keys and the crop key, as ImagePagerBinding's clicks 1-4 do them. The page's owner, view models and fragment are set
 * as the page sets them; the fragment, set last, starts the observing.
 */
class FragmentGalleryImagePagerBinding private constructor(val root: View) {

    val pager: ViewPager2 = root.findViewById(R.id.view_pager)
    val closeButton: TextView = root.findViewById(R.id.icon_back)
    val positionText: TextView = root.findViewById(R.id.text_position)
    val checkText: CheckedTextView = root.findViewById(R.id.text_check)
    val selectedCountText: TextView = root.findViewById(R.id.text_selected_count)
    val submitText: TextView = root.findViewById(R.id.text_submit)
    val cropButton: TextView = root.findViewById(R.id.icon_crop)

    var lifecycleOwner: LifecycleOwner? = null
    var activityViewModel: GalleryViewModel? = null
    var viewModel: GalleryPagerViewModel? = null
    var callback: GalleryImagePagerFragment? = null
        set(value) {
            field = value
            bind()
        }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val gallery = activityViewModel ?: return
        val pagerModel = viewModel ?: return
        val fragment = callback ?: return
        closeButton.setOnClickListener { fragment.refreshState() }
        submitText.setOnClickListener { submit(fragment, gallery) }
        checkText.setOnClickListener { toggle(fragment, gallery, pagerModel) }
        cropButton.setOnClickListener { crop(fragment, gallery, pagerModel) }
        val redraw = { _: Any? -> draw(gallery, pagerModel) }
        pagerModel.selects.observe(owner, redraw)
        pagerModel.currentIndex.observe(owner, redraw)
        pagerModel.picks.observe(owner, redraw)
        gallery.selectedImages.observe(owner, redraw)
        gallery.maxCountFlow.asLiveData().observe(owner, redraw)
    }

    private fun draw(gallery: GalleryViewModel, pagerModel: GalleryPagerViewModel) {
        val several = gallery.maxCountFlow.value > 1
        val pictures = pagerModel.selects.value ?: emptyList<Any>()
        val index = pagerModel.currentIndex.value
        val chosen = gallery.selectedImages.value ?: emptyList()
        // The place shows from two pictures on, one-based; the mark and the count only when several may be chosen.
        positionText.text = if (pictures.size > 1 && index != null) {
            root.resources.getString(R.string.word_format_gallery_image_pager_position, index + 1, pictures.size)
        } else ""
        val number = pagerModel.picks.value as? Int ?: 0
        checkText.visibility = if (several) View.VISIBLE else View.GONE
        checkText.isChecked = number > 0
        checkText.text = if (number > 0) root.resources.getString(R.string.word_format_integer, number.toString()) else ""
        selectedCountText.text = if (several && chosen.isNotEmpty()) {
            root.resources.getString(R.string.word_format_integer, chosen.size.toString())
        } else ""
        submitText.setText(if (several) R.string.word_choice else R.string.ok)
        submitText.isEnabled = chosen.isNotEmpty()
    }

    /** The chosen pictures' uris are answered ("URI"); with none chosen a picture is asked for. */
    private fun submit(fragment: GalleryImagePagerFragment, gallery: GalleryViewModel) {
        val chosen = gallery.selectedImages.value ?: emptyList()
        if (chosen.isEmpty()) {
            DialogHelper.showToastRes(fragment.requireContext(), R.string.message_choice_photo)
            return
        }
        val activity = fragment.requireActivity()
        val uris = ArrayList<Uri>(chosen.map { it.uri })
        activity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("URI", uris))
        activity.finish()
    }

    /**
     * The pick mark: a chosen picture is let go (asked first when it was edited, whose edit is then lost); with
     * one to choose the picture replaces the choice; else it is chosen unless the limit is reached.
     */
    private fun toggle(fragment: GalleryImagePagerFragment, gallery: GalleryViewModel, pagerModel: GalleryPagerViewModel) {
        val picture = pagerModel.edits.value as? GalleryImage ?: return
        val max = gallery.maxCountFlow.value
        if ((pagerModel.picks.value as? Int ?: 0) > 0) {
            val letGo = {
                gallery.replaceImage(null, picture.id)
                gallery.removeSelection(picture.id)
            }
            if (gallery.uriMap.value?.containsKey(picture.id) == true) {
                DialogHelper.showDialog(fragment.requireContext(), null,
                    fragment.getString(R.string.message_delete_edit_content_when_unselected), null, null, true, true) { letGo() }
            } else {
                letGo()
            }
        } else if (max == 1) {
            gallery.clearSelection()
            gallery.toggleSelection(picture.id)
        } else if ((gallery.selectedImages.value ?: emptyList()).size >= max) {
            DialogHelper.showToast(0, fragment.requireContext(), fragment.getString(R.string.message_warn_image_max_selected_count, max))
        } else {
            gallery.toggleSelection(picture.id)
        }
    }

    /**
     * The crop key (ImagePagerBinding's click 4): the picture shown is chosen (last) and the crop screen opens
     * on it; its answer replaces the picture (GalleryImagePagerFragment.onImageCropped).
     */
    private fun crop(fragment: GalleryImagePagerFragment, gallery: GalleryViewModel, pagerModel: GalleryPagerViewModel) {
        val picture = pagerModel.edits.value as? GalleryImage ?: return
        gallery.toggleSelection(picture.id)
        fragment.crop(picture.id, picture.uri)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentGalleryImagePagerBinding =
            FragmentGalleryImagePagerBinding(inflater.inflate(R.layout.fragment_gallery_image_pager, container, attachToParent))
    }
}
