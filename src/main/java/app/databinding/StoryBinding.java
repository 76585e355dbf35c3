package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel;

public abstract class StoryBinding extends ViewDataBinding {

  public static final int ZERO;

  public final View dimView;
  public final FrameLayout container;
  public final WebView webView;

  public StoryViewModel model;

  static {
    ZERO = 0;
  }

  public StoryBinding(Object bindingComponent, View root, View dimView,
      FrameLayout container, WebView webView) {
    // Passes 1 to the superclass. The web view is held directly so callers can load content into
    // it.
    super(bindingComponent, root, 1);
    this.dimView = dimView;
    this.container = container;
    this.webView = webView;
  }

  /** The story screen's layout, bound (StoryWebBinding), as StoryActivity inflates it. */
  public static StoryBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_story, null, false, null);
  }

  /** The main web view of the page (StoryActivity's name for it). */
  public WebView getContents() {
    return webView;
  }

  /** The close button of the toolbar (bindings[5], btn_close). */
  public View getCloseBtn() {
    return dimView;
  }

  public StoryViewModel getViewModel() {
    return model;
  }

  /** The view model whose loading state the layout shows; every binding is run again. */
  public void setViewModel(StoryViewModel viewModel) {
    model = viewModel;
    invalidateAll();
  }
}
