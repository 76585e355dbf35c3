package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a web content screen with a title, a divider, a description and a WebView; the flag is
 * set through the subclass.
 */
public abstract class WebContentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public Boolean flag;
    public final TextView titleView;
    public final View divider;
    public final TextView descriptionView;
    public final WebView webView;

    static {
        DEFAULT_INDEX = 0;
    }

    public WebContentBinding(androidx.databinding.DataBindingComponent component, View view, TextView titleView, View divider, TextView descriptionView, WebView webView) {
        // No observable slots; changes come only through setFlag.
        super(component, view, 0);
        this.titleView = titleView;
        this.divider = divider;
        this.descriptionView = descriptionView;
        this.webView = webView;
    }

    public abstract void setFlag(Boolean flag);

}
