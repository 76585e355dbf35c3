// Stand-in for PhotoView's image view (com.github.chrisbanes:PhotoView, not served): see the class comment and the README's "Stand-ins".
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.LinkType;

/**
 * Stand-in for PhotoView's image view (com.github.chrisbanes:PhotoView, which no package registry
 * here serves), written from the app's callers: an image that zooms by pinch and double tap and pans
 * by drag and fling. The work is done by the library copy that the tree holds in app.zoom (its zoom
 * state LinkType, with FlingRunner, GestureListener and ZoomAnimator); a click listener is called on
 * a single tap.
 */
public class PhotoView extends AppCompatImageView {

    private LinkType attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new LinkType(this);
        super.setScaleType(ScaleType.MATRIX);
    }

    public LinkType getAttacher() {
        return attacher;
    }

    public float getScale() {
        return attacher.getScale();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Touches go to the zoom state, which reports a single tap to this listener.
        attacher.clickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.updateBaseMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.updateBaseMatrix();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.updateBaseMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && attacher != null) {
            attacher.updateBaseMatrix();
        }
        return changed;
    }
}
