/*
 * Stand-in for Sceneform's view renderable (com.google.ar.sceneform.rendering.ViewRenderable;
 * Sceneform is not served): an Android view shown in the AR scene. The view is inflated from its
 * layout and kept; nothing is rendered (see io/github/sceneview/ar/ARSceneView.kt). Only the
 * members the AR dessert screen calls are here.
 */
package com.google.ar.sceneform.rendering

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.filament.Engine
import java.util.concurrent.CompletableFuture

class ViewRenderable private constructor(val view: View) {

    class Builder {
        private var context: Context? = null
        private var layoutResId: Int = 0

        fun setView(context: Context, layoutResId: Int): Builder {
            this.context = context
            this.layoutResId = layoutResId
            return this
        }

        /** Inflates the view; the future fails when no view was set or it can't be inflated. */
        fun build(@Suppress("UNUSED_PARAMETER") engine: Engine): CompletableFuture<ViewRenderable> {
            val future = CompletableFuture<ViewRenderable>()
            try {
                val from = checkNotNull(context) { "no view set" }
                future.complete(ViewRenderable(LayoutInflater.from(from).inflate(layoutResId, null, false)))
            } catch (error: Throwable) {
                future.completeExceptionally(error)
            }
            return future
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
