package com.cylador.foodproapp.syvavia.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.camera.view.PreviewView

/**
 * The barcode scanner screen's views (layout activity_barcode_scanner; the class was not in the
 * tree, BarcodeScannerActivity looks its views up and builds it): the album and back buttons and
 * the camera's preview.
 */
class ActivityBarcodeScannerBinding(
    val root: LinearLayout,
    val btnAlbum: View,
    val btnBack: View,
    @JvmField val previewView: PreviewView,
)
