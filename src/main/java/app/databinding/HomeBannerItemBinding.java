/*
 * Abstract data-binding holder for one home banner row. It keeps the row's ImageView, the Banner
 * and the HomeFragment, and subclasses supply setFragment and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class HomeBannerItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public final ImageView imageView;
  public Banner banner;
  public HomeFragment fragment;

  public HomeBannerItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView)
  {
    // A local field count of zero means this base observes nothing for changes.
    super(bindingComponent, view, 0);
    this.imageView = imageView;
  }

  public abstract void setFragment(HomeFragment fragment);

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
