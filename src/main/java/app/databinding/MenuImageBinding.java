/*
 * Abstract binding for the menu image screen that holds a PhotoView, a page indicator text and a
 * root view. It also has public MenuImageActivity and MenuImageViewModel fields, which are plain
 * fields with no setter and no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class MenuImageBinding extends androidx.databinding.ViewDataBinding {
  public MenuImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View rootView, PhotoView photoView, TextView pageIndicator) {
    // Two observable local fields are reserved for a subclass.
    super(dataBindingComponent, root, 2);
    this.rootView = rootView;
    this.photoView = photoView;
    this.pageIndicator = pageIndicator;
  }

  public final View rootView;

  public final PhotoView photoView;

  public final TextView pageIndicator;

  public MenuImageActivity activity;

  public MenuImageViewModel viewModel;

  public static final int DEFAULT_INDEX;

  /** Inflates activity_menu_image through the app's binding mapper (its binding is ZoomImageBinding). */
  public static MenuImageBinding inflate(android.view.LayoutInflater inflater) {
    // The cast requires the binding mapped to activity_menu_image to extend this class; with a
    // null parent the caller attaches the root.
    return (MenuImageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_menu_image, null, false);
  }

  static {
    DEFAULT_INDEX = 0;
  }
}
