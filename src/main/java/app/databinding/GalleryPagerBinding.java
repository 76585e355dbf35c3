/*
 * Declares the views and variables of the gallery image pager layout for a subclass that binds
 * them. The crop, confirm and count views are aliases: each is given the same View as the back,
 * share, title, index or count field, so both names reach one widget. The three variables are
 * plain fields read through getters. Their setters are abstract, left to the subclass to store and
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel;

public abstract class GalleryPagerBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public GalleryViewModel mViewModel;

  public GalleryPagerViewModel mPagerViewModel;

  public GalleryImagePagerFragment mPagerFragment;

  public final View closeButton;

  public final View backButton;

  public final View shareButton;

  public final TextView titleLabel;

  public final TextView indexLabel;

  public final TextView countLabel;

  public final ViewPager2 imagePager;

  // The views under the names the page's binding (ImagePagerBinding) gives them: the crop and confirm
  // keys, the confirm label, the count chosen and the picture's place

  public final View cropButton;

  public final View submitButton;

  public final TextView submitText;

  public final TextView selectedCountText;

  public final TextView positionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public GalleryPagerBinding(Object bindingComponent, View root,
      View closeButton, View backButton, View shareButton, TextView titleLabel,
      TextView indexLabel, TextView countLabel, ViewPager2 imagePager) {
    // The third argument has ViewDataBinding reserve six local field slots for observed values.
    super(bindingComponent, root, 6);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.titleLabel = titleLabel;
    this.indexLabel = indexLabel;
    this.countLabel = countLabel;
    this.imagePager = imagePager;
    // Each alias holds the very object of its pair, so text or a listener set through cropButton
    // also affects backButton, and the same holds for the other four pairs.
    this.cropButton = backButton;
    this.submitButton = shareButton;
    this.submitText = titleLabel;
    this.selectedCountText = indexLabel;
    this.positionText = countLabel;
  }

  // The page's variables and pager as GalleryImagePagerFragment names them: the gallery's view model
  // (activityViewModel), the page's (viewModel) and the page itself (callback)

  public final GalleryViewModel getActivityViewModel() {
    return mViewModel;
  }

  public abstract void setActivityViewModel(GalleryViewModel viewModel);

  public final GalleryPagerViewModel getViewModel() {
    return mPagerViewModel;
  }

  public abstract void setViewModel(GalleryPagerViewModel pagerViewModel);

  public final GalleryImagePagerFragment getCallback() {
    return mPagerFragment;
  }

  public abstract void setCallback(GalleryImagePagerFragment pagerFragment);

  /**
   * Returns the same ViewPager2 object as the imagePager field.
   */
  public final ViewPager2 getPager() {
    return imagePager;
  }
}
