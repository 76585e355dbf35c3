/*
 * Configures Glide for the app. It puts the disk cache in the app's internal cache directory with
 * a size cap. It adds SVG support by appending a decoder from InputStream to SVG and by
 * registering a component that turns SVG into PictureDrawable.
 */
package com.cylador.foodproapp.syvavia

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import ba.StreamFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule
import app.camera.render.ProfileDispatcher
import com.caverock.androidsvg.SVG

class SyvaviaGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 536870912 bytes is 512 MiB, and it is used as the disk cache size limit.
        val memoryCacheSizeBytes = 536870912L
        val cacheFactory = InternalCacheDiskCacheFactory(context, memoryCacheSizeBytes)
        builder.setDiskCache(cacheFactory)
    }

    /** The app's modules are all registered here, so Glide reads none from the manifest. */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val svg_component = ProfileDispatcher(12)
        registry.register(
            SVG::class.java,
            PictureDrawable::class.java,
            svg_component
        )
        val svg_loader = StreamFactory(3)
        // Because it is appended, it is tried after the decoders already registered for
        // InputStream in that bucket.
        registry.append(
            "legacy_append",
            InputStream::class.java,
            SVG::class.java,
            svg_loader
        )
    }
}
