package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of OkButtonBinding's layout: an OK text and an image loaded from imageUri or
 * imageUrl.
 */
public abstract class OkButtonBindingBase extends ViewDataBinding {
    public final TextView textView;
    public final ImageView imageView;
    public String imageUrl;
    public Uri imageUri;

    public OkButtonBindingBase(DataBindingComponent bindingComponent, View root, TextView textView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
