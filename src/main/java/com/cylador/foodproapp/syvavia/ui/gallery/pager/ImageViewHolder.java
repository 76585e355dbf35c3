/*
 * Holds one pager page's view and looks up its image child once, when the holder is created, so
 * binding reuses it; the constructor throws if the layout has no view with the image id.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import android.view.View;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ImageViewHolder extends ViewHolder {

    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.image);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
    }
}
