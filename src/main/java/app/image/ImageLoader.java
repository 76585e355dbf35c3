package app.image;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.adapters.BindingAdaptersKt;

/**
 * The bindings' image loading (the loadImage binding adapter with a placeholder drawable): the
 * placeholder resource is read in the context of contextView, then BindingAdaptersKt.loadImage
 * loads the URL into the image view, or shows the placeholder when there is none.
 */
public abstract class ImageLoader {
    protected ImageLoader() {
    }

    public static void loadImage(ImageView imageView, int placeholderRes, View contextView, String url, Float radius) {
        BindingAdaptersKt.loadImage(imageView, url, AppCompatResources.getDrawable(contextView.getContext(), placeholderRes), radius);
    }

    /** Same as loadImage, as the order row's binding (OrderDetailBinding) names it. */
    public static void setImage(ImageView imageView, int placeholderRes, View contextView, String url, Float radius) {
        loadImage(imageView, placeholderRes, contextView, url, radius);
    }

    /** Same as loadImage. */
    public static void load(ImageView imageView, int placeholderRes, View contextView, String url, Float radius) {
        loadImage(imageView, placeholderRes, contextView, url, radius);
    }

    /** The marginTop binding adapter: the top margin of view becomes dimension dimenRes, read in the context of contextView. */
    public static void setMarginTop(View view, int dimenRes, View contextView) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) params).topMargin = contextView.getResources().getDimensionPixelSize(dimenRes);
            view.setLayoutParams(params);
        }
    }

    /** The item spacing of a bound list, as the cart row's binding names it ({@code extensions.RecyclerViewExtensions}). */
    public static void setItemSpacing(androidx.recyclerview.widget.RecyclerView view, int spacingRes, androidx.recyclerview.widget.RecyclerView list) {
        extensions.RecyclerViewExtensions.addItemSpacing(view, spacingRes, list);
    }

    /** Same as setItemSpacing, as the order screen's menu row (OrderCartItemBinding) names it. */
    public static void addSpacing(androidx.recyclerview.widget.RecyclerView view, int spacingRes, androidx.recyclerview.widget.RecyclerView list) {
        setItemSpacing(view, spacingRes, list);
    }

    /** Same as setItemSpacing, as the product row's binding (ProductItemBinding2) names it. */
    public static void applyDimension(androidx.recyclerview.widget.RecyclerView view, int spacingRes, androidx.recyclerview.widget.RecyclerView list) {
        setItemSpacing(view, spacingRes, list);
    }

    /**
     * The failure of the fallback encoders of app.core2 (ReflectiveStub2..13), as they name it:
     * the exception to throw for a value no encoder can write (errors.ImageLoader.failure).
     */
    public static IllegalArgumentException failure(Object value) {
        return errors.ImageLoader.failure(value);
    }
}
