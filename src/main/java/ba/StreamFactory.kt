package ba

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * The SVG decoder that SyvaviaGlideModule appends to Glide's registry (kind 3 of the app's merged
 * stream factories, the only kind the tree uses): reads an SVG document from an image stream with
 * androidsvg. The document keeps its own size; app.camera.render.ProfileDispatcher (kind 12) turns
 * it into a PictureDrawable of that size.
 */
class StreamFactory(val kind: Int) : ResourceDecoder<InputStream, SVG> {

    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            return SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            // Glide tries the next decoder (or reports the load as failed) on an IOException.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
