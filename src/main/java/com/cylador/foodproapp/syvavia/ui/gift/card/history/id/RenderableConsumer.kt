package com.cylador.foodproapp.syvavia.ui.gift.card.history.id

import android.view.View
import com.google.ar.sceneform.rendering.ViewRenderable
import io.github.sceneview.node.ViewNode

/**
 * One consumer of a built renderable, picked by [kind] (the decompile has no such class; the AR
 * dessert screen names it with kind 29): the view node [node] gets the renderable and [task] fills
 * it with the renderable and its view (loader.ViewNodeLoadTask, i.e. ViewSetupCallback kind 1).
 */
class RenderableConsumer(
    private val node: ViewNode,
    private val task: (ViewRenderable, View) -> Any?,
    private val kind: Int,
) {

    fun onRenderableLoaded(renderable: ViewRenderable) {
        node.setRenderable(renderable)
        task(renderable, renderable.view)
    }
}
