/*
 * Exposes the web screen's views (root, container frame, empty view, title text, toolbar and
 * WebView) plus one WebViewModel variable. The static inflate builds it from activity_web. The
 * views are final and fixed at construction, while mWebViewModel stays null until something
 * assigns it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.web.WebViewModel;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG;

    // variables
    @Nullable
    public WebViewModel mWebViewModel;

    // views
    @NonNull
    public final View mRootView; @NonNull
    public final FrameLayout mContainer; @NonNull
    public final View mEmptyView; @NonNull
    public final TextView mTitleText; @NonNull
    public final ConstraintLayout mToolbar; @NonNull
    public final WebView mWebView;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActivityWebBinding(androidx.databinding.DataBindingComponent component, View view, View rootView, FrameLayout container, View emptyView, TextView titleText, ConstraintLayout toolbar, WebView webView) {
        // The 3 is the number of observable local fields the base class tracks for this layout.
        super(component, view, 3);
        this.mRootView = rootView;
        this.mContainer = container;
        this.mEmptyView = emptyView;
        this.mTitleText = titleText;
        this.mToolbar = toolbar;
        this.mWebView = webView;
    }

    /** The web screen's layout (activity_web), inflated and bound ([WebSheetBinding]). */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned binding's root is not yet
        // attached to any container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_web, null, false, null);
    }
}
