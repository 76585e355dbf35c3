/*
 * Declares the binding for the authentication intro layout: its root view, an AuthViewModel field
 * and the fragment, with a static inflate that builds the layout through ViewDataBinding without a
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;

public abstract class IntroAuthBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public AuthViewModel viewModel;

  public IntroAuthenticationFragment authFragment;

  public final View rootView;

  static {
    DEFAULT_VALUE = 0;
  }

  public IntroAuthBinding(DataBindingComponent bindingComponent, View root,
      View rootView) {
    // Reserves five local field slots for observed values.
    super(bindingComponent, root, 5);
    this.rootView = rootView;
  }

  /** The authentication layout (fragment_intro_authentication), as the data-binding compiler writes inflate. */
  public static IntroAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_authentication, root, attachToRoot, null);
  }

  public IntroAuthenticationFragment getFragment() {
    return authFragment;
  }

  /**
   * Stores the fragment only; it sets no dirty bit and requests no rebind.
   */
  public void setFragment(IntroAuthenticationFragment fragment) {
    this.authFragment = fragment;
  }
}
