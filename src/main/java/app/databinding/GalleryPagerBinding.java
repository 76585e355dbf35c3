package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel;

/**
 * Base binding for the gallery pager: close, back and share buttons, title, index and count
 * labels, and the image pager, plus the gallery, pager and fragment variables that subclasses
 * bind.
 */
public abstract class GalleryPagerBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public GalleryViewModel viewModel;

  public GalleryPagerViewModel pagerViewModel;

  public GalleryImagePagerFragment pagerFragment;

  public final View closeButton;

  public final View backButton;

  public final View shareButton;

  public final TextView titleLabel;

  public final TextView indexLabel;

  public final TextView countLabel;

  public final ViewPager2 imagePager;

  static {
    DEFAULT_VALUE = 0;
  }

  public GalleryPagerBinding(Object bindingComponent, View root,
      View closeButton, View backButton, View shareButton, TextView titleLabel,
      TextView indexLabel, TextView countLabel, ViewPager2 imagePager) {
    // Six observed field slots are reserved for subclasses to bind against.
    super(bindingComponent, root, 6);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleLabel = titleLabel;
    this.indexLabel = indexLabel;
    this.countLabel = countLabel;
    this.imagePager = imagePager;
  }

}
