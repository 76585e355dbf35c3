package crop

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity

/**
 * The intent of the crop screen (ImageCropperActivity), in the form its callers use: the picture's
 * [id] ("ID", handed back with the cropped "URI") and [uri] ("URI"); [mask] is the Kotlin default mask
 * of the callers' decompiled call. A picture without an id is the profile's: it is cropped square
 * ("ASPECT_RATIO_X"/"_Y" 1:1), as the profile keeps only a picture that is nearly square
 * (ProfileActivity.isValidImage).
 */
object CropIntents {
    @JvmStatic
    fun createIntent(context: Context, id: String?, uri: Uri, @Suppress("UNUSED_PARAMETER") mask: Int): Intent =
        Intent(context, ImageCropperActivity::class.java).putExtra("ID", id ?: "").putExtra("URI", uri).apply {
            if (id == null) {
                putExtra("ASPECT_RATIO_X", 1)
                putExtra("ASPECT_RATIO_Y", 1)
            }
        }
}
