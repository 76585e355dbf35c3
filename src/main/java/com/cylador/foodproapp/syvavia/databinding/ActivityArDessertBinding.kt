package com.cylador.foodproapp.syvavia.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cylador.foodproapp.syvavia.R
import io.github.sceneview.ar.ARSceneView

/**
 * The AR dessert screen's views (layout activity_ar_dessert; the class is not in the decompile,
 * ARDessertActivity names it): the AR scene, the message, the photo/3D switch, the order and close
 * buttons and the loading cover.
 */
class ActivityArDessertBinding private constructor(val root: View) {

    val sceneView: ARSceneView = root.findViewById(R.id.scene_view)
    val textMessage: TextView = root.findViewById(R.id.text_message)
    val btnViewNode: TextView = root.findViewById(R.id.btn_view_node)
    val btnOrder: View = root.findViewById(R.id.btn_order)
    val loadingView: View = root.findViewById(R.id.loading_view)
    val btnClose: View = root.findViewById(R.id.btn_close)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityArDessertBinding =
            ActivityArDessertBinding(inflater.inflate(R.layout.activity_ar_dessert, null, false))
    }
}
