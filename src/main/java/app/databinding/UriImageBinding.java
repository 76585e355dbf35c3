/*
 * Abstract binding holding an image view and a title view, with public fields for an image Uri and
 * a String; passing 0 to ViewDataBinding means it observes no local fields.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class UriImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;

    public Uri mImageUri;
    public String value;

    public UriImageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , TextView titleView, ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static final int TAG_SLOT = 0;
}
