/*
 * Holds one animated card's state and steps it per frame in advance. Each step sets bounds from a
 * pulsing size, and unless paused or stopped it turns the card and eases sweep toward maxSize or
 * zero. A fresh matrix then scales and rotates the bitmap about its middle and places it at the
 * center of bounds; elapsed feeds the next pulse.
 */
package app.spinner;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public final class ChooserCard {

    public final int index;

    public Matrix matrix;

    public final RectF bounds;

    public Bitmap bitmap;

    public float centerX, centerY;

    public float sweep, spin, rotation;
    public boolean paused, stopped;

    public int elapsed;

    public final float maxSize;
    public final float amplitude;

    public boolean expanding;

    public ChooserCard(float centerX, float centerY, float maxSize, int index, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        bounds = new RectF();

        this.centerX = centerX;
        this.centerY = centerY;
        this.index = index;
        this.bitmap = bitmap;

        rotation = Random.Default.nextFloat() * 360;
        spin = Random.Default.nextFloat() * -360;

        this.maxSize = maxSize;
        // Pulse depth is 8% of maxSize; e.g. maxSize 200 gives a swing of ±16 on the size.
        amplitude = 0.08f * maxSize;

        matrix = new Matrix();
        expanding = true;
    }

    // Pulses the size, turns the card and moves its size toward the target, then rebuilds the draw matrix.
    public static void advance(ChooserCard card, int iter) {
        var prev1 = card.maxSize;
        var prev = card.sweep;
        // The sine runs on elapsed × 0.006 radians, so one full pulse takes about 1047 elapsed
        // units (2π / 0.006).
        var pos = prev + card.amplitude * (float) Math.sin(card.elapsed * 0.006);

        // Half the side of bounds is 0.6 × pos; e.g. pos 100 around (50, 50) gives bounds (-10,
        // -10, 110, 110).
        var quarter = pos * 0.6f;

        var bounds = card.bounds;
        var centerX = card.centerX;
        var centerY = card.centerY;

        bounds.set(centerX - quarter, centerY - quarter,
                centerX + quarter, centerY + quarter);

        if (!card.paused && !card.stopped) {
            card.rotation = (card.rotation + 0.3f * iter) % 360;

            // spin starts in (-360, 0] and keeps growing by 0.45 per iter unit only while it is at
            // most 360.
            if (card.spin <= 360) card.spin += 0.45f * iter;

            var aim = card.expanding ? prev1 : 0;
            var curRot = card.sweep;

            // Moves sweep by at most 0.6 × iter toward aim without passing it; e.g. sweep 10, aim
            // 12, iter 5 gives min(13, 12) = 12.
            card.sweep = (curRot < aim) ? Math.min(curRot + iter * 0.6f, aim) :
                    Math.max(curRot - iter * 0.6f, aim);
        }

        var next = new Matrix();

        // When paused or stopped, the matrix only translates, so the bitmap is placed unscaled and
        // unrotated.
        if (!card.paused && !card.stopped) {
            // e.g. sweep 200, maxSize 200 and a zero sine term give factor 1.
            float factor = pos / prev1;

            var w1 = card.bitmap.getWidth() * 0.5f;
            var h1 = card.bitmap.getHeight() * 0.5f;

            var w2 = card.bitmap.getWidth() * 0.5f;
            var h2 = card.bitmap.getHeight() * 0.5f;

            next.postScale(factor, factor, w1, h1);
            next.postRotate(card.rotation, w2, h2);
        }

        // Offsets the bitmap so its middle, which the scale and rotate kept fixed, lands on the
        // center of bounds.
        var x = bounds.centerX() - (card.bitmap.getWidth() * 0.5f);
        var y = bounds.centerY() - (card.bitmap.getHeight() * 0.5f);

        next.postTranslate(x, y);

        card.matrix = next;
        card.elapsed += iter;
    }
}
