/*
 * Layer that fills its model's width-by-height rectangle with a solid color. getBounds maps that
 * rectangle through the base class's boundsMatrix. drawLayer takes the color from an optional
 * animation, multiplies in the transform opacity and the parent alpha, applies shadow and color
 * filter, then draws the rectangle as a path mapped by the parent matrix. addValueCallback
 * installs the animations that replace the color or color filter.
 */
package app.render.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawing.AnimationHost;
import app.drawing.DrawDefaults;

import app.bridge2.MultiHolder;

import app.render.util.ShadowEffect;

import app.render.animation.IntAnimation;

import app.render.animation.ValueAnimation;

public final class RectShapeLayer extends TaskRegistry {
    public ValueAnimation colorAnimation;
    public ValueAnimation colorFilterAnimation;
    public final LayerModel layerModel;
    /**
     * Scratch buffers reused on every draw: four corner x,y pairs, the path and the bounds rect.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final LayerPaint fillPaint = new LayerPaint();

    public RectShapeLayer(AnimationHost animationHost, LayerModel layerModel) {
        super(animationHost, layerModel);
        this.layerModel = layerModel;
        // setColor on the next line replaces this alpha with the model color's alpha.
        this.fillPaint.setAlpha(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(layerModel.color);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix transform, boolean applyParents) {
        super.getBounds(outBounds, transform, applyParents);
        LayerModel model = this.layerModel;
        // The rectangle starts at the layer origin; mapRect returns the axis-aligned box around
        // the transformed rectangle, so a rotated layer reports a larger box.
        this.rect.set(0.0f, 0.0f, model.width, model.height);
        boundsMatrix.mapRect(this.rect);
        RectF rectF = this.rect;
        outBounds.set(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    @Override
    public final void addValueCallback(Object property, MultiHolder callback) {
        super.addValueCallback(property, callback);
        // Properties are matched by identity; Integer.valueOf(1) is the cached boxed 1, so a key
        // boxed from 1 elsewhere is the same object.
        if (property == DrawDefaults.TINT_FILTER) {
            this.colorFilterAnimation = new ValueAnimation(null, callback);
        } else if (property == Integer.valueOf(1)) {
            this.colorAnimation = new ValueAnimation(null, callback);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowEffect shadowEffect) {
        LayerModel model = this.layerModel;
        int shapeAlpha = Color.alpha(model.color);
        // A fully transparent model color skips drawing, even when an animated color would be
        // opaque.
        if (shapeAlpha == 0) {
            return;
        }
        Integer colorVal = this.colorAnimation == null ? null : (Integer) this.colorAnimation.getValue();
        LayerPaint paint = this.fillPaint;
        if (colorVal != null) {
            paint.setColor(colorVal.intValue());
        } else {
            paint.setColor(model.color);
        }
        IntAnimation opacity = this.transform.opacity;
        // Combines the color's alpha, the transform opacity (percent) and the parent alpha.
        int computedAlpha = (int) ((((parentAlpha / 255.0f) * (((shapeAlpha / 255.0f) * (opacity == null ? 100 : ((Integer) opacity.getValue()).intValue())) / 100.0f)) * 255.0f));
        // fillPaint uses mode 2, so the value is clamped to 0..255.
        paint.setAlpha(computedAlpha);

        if (shadowEffect != null) {
            if (Color.alpha(shadowEffect.color) > 0) {
                // The radius is kept above zero because Paint removes the shadow layer when the
                // radius is 0.
                paint.setShadowLayer(Math.max(shadowEffect.radius, Float.MIN_VALUE), shadowEffect.dx, shadowEffect.dy, shadowEffect.color);
            } else {
                paint.clearShadowLayer();
            }
        } else {
            paint.clearShadowLayer();
        }
        if (this.colorFilterAnimation != null) {
            // The filter stays on the paint across draws until an animated value replaces it; a
            // null value clears it.
            paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }

        // At zero alpha the paint is still updated, but nothing is drawn.
        if (computedAlpha > 0) {
            // Corners of the rectangle, mapped into canvas space.
            float[] pts = this.points;
            pts[0] = 0.0f;
            pts[1] = 0.0f;
            pts[2] = model.width;
            pts[3] = 0.0f;
            pts[4] = model.width;
            pts[5] = model.height;
            pts[6] = 0.0f;
            pts[7] = model.height;
            // The canvas itself is not transformed: the corners are mapped so the path is drawn in
            // canvas coordinates, and a rotation or skew yields a general quadrilateral.
            parentMatrix.mapPoints(pts);

            Path drawPath = this.path;
            drawPath.reset();
            drawPath.moveTo(pts[0], pts[1]);
            drawPath.lineTo(pts[2], pts[3]);
            drawPath.lineTo(pts[4], pts[5]);
            drawPath.lineTo(pts[6], pts[7]);
            drawPath.lineTo(pts[0], pts[1]);
            drawPath.close();
            canvas.drawPath(drawPath, paint);
        }
    }
}
