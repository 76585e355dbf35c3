package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel;

public abstract class StoryBinding extends v2.i {

  public static final int ZERO;

  public final View dimView;
  public final FrameLayout container;
  public final WebView webView;

  public StoryViewModel model;

  static {
    ZERO = 0;
  }

  public StoryBinding(v2.d_2 bindingComponent, View root, View dimView,
      FrameLayout container, WebView webView) {
    // Passes 1 to the superclass. The web view is held directly so callers can load content into
    // it.
    super(1, root, bindingComponent);
    this.dimView = dimView;
    this.container = container;
    this.webView = webView;
  }
}
