/*
 * Stand-in for Sceneform's view attachment manager (com.google.ar.sceneform.rendering.
 * ViewAttachmentManager; Sceneform is not served): it keeps the views of view renderables attached
 * to the window while the screen runs, beside the scene view. Here it only follows the screen's
 * resume and pause; nothing is rendered (see io/github/sceneview/ar/ARSceneView.kt).
 */
package com.google.ar.sceneform.rendering

import android.content.Context
import android.view.View

class ViewAttachmentManager(val context: Context, val view: View) {

    var isResumed: Boolean = false
        private set

    fun onResume() {
        isResumed = true
    }

    fun onPause() {
        isResumed = false
    }
}
