/*
 * Holds the fortune web page's views, a loading view, a container and a web view, plus the
 * fragment that the layout's expressions can read. The bound subclass comes from the data binding
 * mapper through inflate.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;

public abstract class TodayFortuneWebBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public TodayFortuneWebFragment fragment;

    public final View loadingView;
    public final FrameLayout container;
    public final WebView webView;

    static {
        DEFAULT_ID = 0;
    }

    public TodayFortuneWebBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        View loadingView1,
        FrameLayout container1,
        WebView webView1
    ) {
        // No observable fields are tracked.
        super(component, view, 0);

        loadingView = loadingView1;
        container = container1;
        webView = webView1;
    }

    /** The layout fragment_today_fortune_web inflated and bound (TodayFortuneWebFragment.onCreateView). */
    public static TodayFortuneWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag pass straight through, so with attachToParent false the
        // caller adds the root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_today_fortune_web, parent, attachToParent);
    }
}
