package com.cylador.foodproapp.syvavia.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.GalleryImageBinding
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * The gallery's host (layout activity_gallery_image, bound by the tree's GalleryImageBinding, graph nav_gallery_image_host;
 * the class is not in the decompile, whose binding mapper names its layout): the album page, then a picture's page. Its extras
 * (MAX_SELECTABLE_COUNT, how many pictures may be chosen; 1 when absent) reach GalleryViewModel, which it
 * shares with its pages; the album page answers RESULT_OK with the chosen pictures' uris ("URI").
 */
class GalleryImageActivity : BaseActivity() {

    private var componentManagerHolder: SavedStateHandleHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained component's saved state gets the activity's extras, as the other Hilt hosts do.
        componentManagerHolder = componentManager().holder()
        if (componentManagerHolder!!.isInvalid()) {
            componentManagerHolder!!.setExtras(defaultViewModelCreationExtras)
        }
        // The tree's binding of the host's layout (GalleryImageBinding, through the binding mapper)
        DataBindingUtil.setContentView<GalleryImageBinding>(this, R.layout.activity_gallery_image)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManagerHolder?.clear()
    }

    companion object {
        /** The gallery for up to [maxSelectable] pictures (the barcode scanner's album button asks one). */
        @JvmStatic
        fun intent(context: Context, maxSelectable: Int): Intent =
            Intent(context, GalleryImageActivity::class.java).putExtra("MAX_SELECTABLE_COUNT", maxSelectable)
    }
}
