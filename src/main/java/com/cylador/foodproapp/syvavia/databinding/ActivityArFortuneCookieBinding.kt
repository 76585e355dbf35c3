package com.cylador.foodproapp.syvavia.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.github.sceneview.ar.ARSceneView

/**
 * The AR fortune cookie screen's views (layout activity_ar_fortune_cookie; the class was not in the
 * tree, ARFortuneCookieActivity looks its views up and builds it): close button, the fortune shown
 * once a cookie is opened with its own close button, loading cover, the AR scene and the guidance
 * message.
 */
class ActivityArFortuneCookieBinding(
    val root: ConstraintLayout,
    val btnClose: ImageView,
    val btnCloseFortune: TextView,
    val contentView: LinearLayout,
    val loadingView: FrameLayout,
    val sceneView: ARSceneView,
    val textMessage: TextView,
)
