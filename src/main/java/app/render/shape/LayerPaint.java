/*
 * Paint subclass whose mode chooses between plain Paint behaviour and mode 2. Mode 2 clamps alpha
 * to 0..255 and ignores text locale changes. The no-argument and xfermode constructors both use
 * mode 2.
 */
package app.render.shape;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class LayerPaint extends Paint {
    // Mode 2 clamps alpha values and ignores text locale changes.
    public final int mode;

    public LayerPaint() {
        super();
        this.mode = 2;
    }

    public LayerPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.mode = 2;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public LayerPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    private final void skipTextLocales(LocaleList list) {}

    @Override
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 2:
                // Below API 30 the alpha is written into the color's top byte; for example, alpha
                // 300 clamps to 255 and color 0x80112233 becomes 0xFF112233.
                if (Build.VERSION.SDK_INT < 30) {
                    int currentColor = getColor();
                    setColor((MiscUtils.clamp(alpha, 0, 255) << 24) | (currentColor & 0xFFFFFF));
                } else {
                    super.setAlpha(MiscUtils.clamp(alpha, 0, 255));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList list) {
        switch (this.mode) {
            case 2:
                // The list is dropped, so the Paint keeps its current text locales.
                break;
            default:
                super.setTextLocales(list);
                break;
        }
    }
}
