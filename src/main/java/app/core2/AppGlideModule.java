/*
 * Base for image-module configuration: both setup hooks do nothing unless overridden, and manifest
 * parsing is on for every subclass except SyvaviaGlideModule.
 */
package app.core2;

import android.content.Context;

import com.cylador.foodproapp.syvavia.SyvaviaGlideModule;

public abstract class AppGlideModule {
    public void applyOptions(Context context, com.bumptech.glide.b_2 builder, com.bumptech.glide.i options) {}
    public void registerComponents(Context context, com.bumptech.glide.e_2 registry) {}
    public boolean usesManifestParsing() { return !(this instanceof SyvaviaGlideModule); }
}
