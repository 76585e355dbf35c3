package loader

import android.net.Uri
import android.widget.ImageView
import callback.StatusContinuation
import com.google.ar.sceneform.rendering.ViewRenderable
import io.github.sceneview.node.ViewNode

/**
 * Fills a view node of the AR dessert screen once its view is built (the class was not in the tree;
 * ARDessertActivity names it): the view's image shows the picture at [uri], then the node goes to
 * [continuation] (e.g. into the scene).
 */
class ViewNodeLoadTask(
    private val uri: Uri,
    private val node: ViewNode,
    private val continuation: StatusContinuation,
    private val kind: Int,
) : (ViewRenderable) -> Unit {

    override fun invoke(renderable: ViewRenderable) {
        (renderable.view as? ImageView ?: renderable.view.findViewById(com.cylador.foodproapp.syvavia.R.id.image))
            ?.setImageURI(uri)
        continuation(node)
    }
}
