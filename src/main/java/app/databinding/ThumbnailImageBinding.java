package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

/**
 * A single thumbnail whose image is loaded from a URL, with a placeholder and rounded corners.
 */
public final class ThumbnailImageBinding extends v2.i {
    public static final int sNoImageStub = 0;
    public final ImageView mImageView;
    public String mImageUrl;
    public long mDirtyFlags = -1;

    public ThumbnailImageBinding(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, v2.i.p(view, 2, null, null));
    }

    private ThumbnailImageBinding(View view, Object[] objArr) {
        super(0, view, null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.mImageView = imageView;
        imageView.setTag((Object) null);
        w(view);
        n();
    }

    @Override
    public final void f() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = this.mImageUrl;
        // Mask 3 is the URL bit 1 plus the rebind bit 2; a null URL is still passed so the loader
        // can show the placeholder.
        if ((j & 3) != 0) {
            // The corner size comes from the 10dp dimension resource, so it scales with screen
            // density.
            BindingAdaptersKt.loadImage(this.mImageView, str, lc.nd_2.a(this.mImageView.getContext(), R.drawable.no_img_thumb_s), this.mImageView.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
