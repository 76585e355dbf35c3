package app.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * The zoom state of the app's copy of PhotoView (the library is served by no registry here): the
 * image view's matrices, pinch, drag, fling and double tap, with the image kept inside the view.
 * FlingRunner, GestureListener and ZoomAnimator beside it are the copy's runnables and tap listener
 * and work on this class; PhotoView (com.github.chrisbanes.photoview) is the view that holds it.
 */
public final class LinkType implements View.OnTouchListener, View.OnLayoutChangeListener {

    /** Scales the image by a relative factor around a focal point. */
    public interface Zoomer {
        void zoomBy(float factor, float focusX, float focusY);
    }

    public final ImageView imageView;
    /** Fits the drawable into the view; the user's zoom and pan are on top of it. */
    public final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan. */
    public final Matrix supportMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    private final float[] values = new float[9];

    public float minScale = 1f;
    public float defaultScale = 1f;
    public float maxScale = 3f;
    /** Length of a double-tap zoom in milliseconds. */
    public int duration = 200;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public View.OnClickListener clickListener;

    /** Pinch and animated zoom; zooming in stops at maxScale, zooming out is always allowed. */
    public final Zoomer zoomer = (factor, focusX, focusY) -> {
        if (getScale() >= maxScale && factor >= 1f) {
            return;
        }
        supportMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    };

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private FlingRunner flingRunner;

    public LinkType(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        Context context = imageView.getContext();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                supportMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityX, velocityY);
                return true;
            }
        });
        gestureDetector.setOnDoubleTapListener(new GestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                zoomer.zoomBy(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** The user's zoom: 1 is the fitted image. */
    public float getScale() {
        supportMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public Matrix getDisplayMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(supportMatrix);
        return drawMatrix;
    }

    /** The drawable's bounds in view coordinates, or null without a drawable. */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDisplayMatrix().mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the image inside the view: a side smaller than the view is centred, a larger one may not
     * leave a gap at either edge.
     */
    public void updateBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float dx = shift(rect.left, rect.right, imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight());
        float dy = shift(rect.top, rect.bottom, imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
        supportMatrix.postTranslate(dx, dy);
    }

    private static float shift(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }

    /** Bounds the user's matrix and shows the result. */
    public void applyMatrix() {
        updateBounds();
        imageView.setImageMatrix(getDisplayMatrix());
    }

    /** Zooms to an absolute scale around (focalX, focalY), animated over duration or at once. */
    public void zoomTo(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            imageView.post(new ZoomAnimator(this, getScale(), scale, focalX, focalY));
        } else {
            supportMatrix.setScale(scale, scale, focalX, focalY);
            applyMatrix();
        }
    }

    /** Fits the drawable into the view (centred) and drops the user's zoom and pan. */
    public void updateBaseMatrix() {
        Drawable drawable = imageView.getDrawable();
        baseMatrix.reset();
        supportMatrix.reset();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void fling(float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // The scroller runs over the image's offset from the view's top left corner: -left, -top.
        int startX = Math.round(-rect.left);
        int startY = Math.round(-rect.top);
        int maxX = viewWidth < rect.width() ? Math.round(rect.width() - viewWidth) : startX;
        int minX = viewWidth < rect.width() ? 0 : startX;
        int maxY = viewHeight < rect.height() ? Math.round(rect.height() - viewHeight) : startY;
        int minY = viewHeight < rect.height() ? 0 : startY;
        if (minX == maxX && minY == maxY) {
            return;
        }
        cancelFling();
        flingRunner = new FlingRunner(this, imageView.getContext());
        flingRunner.lastX = startX;
        flingRunner.lastY = startY;
        flingRunner.scroller.fling(startX, startY, Math.round(-velocityX), Math.round(-velocityY), minX, maxX, minY, maxY, 0, 0);
        imageView.postOnAnimation(flingRunner);
    }

    private void cancelFling() {
        if (flingRunner != null) {
            flingRunner.scroller.forceFinished(true);
            flingRunner = null;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFling();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A pinch that ended below the smallest scale springs back to it.
                if (getScale() < minScale) {
                    RectF rect = getDisplayRect();
                    if (rect != null) {
                        zoomTo(minScale, rect.centerX(), rect.centerY(), true);
                    }
                }
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix();
        }
    }
}
