package com.cylador.foodproapp.syvavia.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.github.sceneview.ar.ARSceneView

/**
 * The AR stamp screen's views (layout activity_ar_stamp; the class is not in the decompile,
 * ValsaTraActivity looks its views up and builds it): close button, loading cover, the AR scene
 * and the guidance message.
 */
class ActivityArStampBinding(
    val root: ConstraintLayout,
    val btnClose: ImageView,
    val loadingView: FrameLayout,
    val sceneView: ARSceneView,
    val textMessage: TextView,
)
