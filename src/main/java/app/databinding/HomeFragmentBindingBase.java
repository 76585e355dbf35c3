/*
 * Abstract data-binding base for the home fragment's layout. It holds the HomeFragment and makes
 * requestRebind public, and subclasses provide setFragment.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentBindingBase extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public HomeFragment fragment;

  public HomeFragmentBindingBase(int localFieldCount, View view, Object bindingComponent)
  {
    // The count is the first parameter here but is passed last to ViewDataBinding, so callers must
    // use this constructor's order.
    super(bindingComponent, view, localFieldCount);
  }

  public abstract void setFragment(HomeFragment fragment);

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
