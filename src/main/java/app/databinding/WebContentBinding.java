package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a web page to confirm (activity_private_confirm): its cancel, close and confirm buttons
 * and its WebView; the flag is set through the subclass.
 */
public abstract class WebContentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    protected Boolean mFlag;
    public final TextView cancelButton;
    public final View closeButton;
    public final TextView confirmButton;
    public final WebView webView;

    static {
        DEFAULT_INDEX = 0;
    }

    public WebContentBinding(androidx.databinding.DataBindingComponent component, View view, TextView cancelButton, View closeButton, TextView confirmButton, WebView webView) {
        // No observable slots; changes come only through setFlag.
        super(component, view, 0);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.webView = webView;
    }

    public abstract void setFlag(Boolean flag);

    public Boolean getFlag() {
        return mFlag;
    }

}
