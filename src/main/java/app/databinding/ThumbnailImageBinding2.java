package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import v2.ViewDataBinding;

/**
 * Loads an image URL into one ImageView, with a placeholder drawable and a 10dp dimension.
 */
public final class ThumbnailImageBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    // variables
    public String imageUrl;
    // dirty flags
    public long dirtyFlags = -1L;
    // views
    public final ImageView imageView;

    static {
        DEFAULT_INDEX = 0;
    }

    public ThumbnailImageBinding2(View view) {
        final Object[] bindings = ViewDataBinding.p(view, 2, null, null);
        super(0, view, null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        w(view);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String imageUrl = this.imageUrl;
        // setters
        if ((dirtyFlags & 3L) != 0) {
            // The drawable and dimension are looked up on every image bind, not cached.
            BindingAdaptersKt.loadImage(this.imageView, imageUrl, lc.nd_2.a(this.imageView.getContext(), R.drawable.no_img_thumb_s), this.imageView.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 2 alone is enough for the first pass to load the image.
            dirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
