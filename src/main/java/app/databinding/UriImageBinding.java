package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import v2.ViewDataBinding;
import v2.d_2;

/**
 * Binding base for a layout with a title and an image loaded from mImageUri. It has no observable
 * fields, so super receives 0.
 */
public abstract class UriImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;

    public Uri mImageUri;
    public String value;

    public UriImageBinding(d_2 _bindingComponent, View _root
            , TextView titleView, ImageView imageView
    ) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.imageView = imageView;
    }

    /**
     * Tag slot constant, declared the same way as in the other bindings.
     */
    public static final int TAG_SLOT = 0;
}
