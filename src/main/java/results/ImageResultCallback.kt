package results

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment

/**
 * An image screen's answer (the class was not in the tree; GalleryImagePagerFragment names it, kind 7): the
 * crop screen (ImageCropperActivity) answers the picture's "ID" and its cropped "URI", which replace the
 * picture on the gallery's page ([GalleryImagePagerFragment.onImageCropped]); a cancel changes nothing.
 */
class ImageResultCallback(val kind: Int, val owner: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (kind != 7 || result.resultCode != Activity.RESULT_OK || data == null) return
        val id = data.getStringExtra("ID") ?: return
        val uri = data.getParcelableExtra("URI", Uri::class.java) ?: return
        (owner as GalleryImagePagerFragment).onImageCropped(id, uri)
    }
}
