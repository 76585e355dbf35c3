package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment;

/**
 * Base binding for the intro authentication screen, carrying its view model and fragment.
 */
public abstract class IntroAuthBinding extends v2.i {

  public static final int DEFAULT_VALUE;

  public AuthViewModel viewModel;

  public IntroAuthenticationFragment authFragment;

  public final View rootView;

  static {
    DEFAULT_VALUE = 0;
  }

  public IntroAuthBinding(v2.d_2 bindingComponent, View root,
      View rootView) {
    // Five observed field slots are reserved for subclasses.
    super(5, root, bindingComponent);
    this.rootView = rootView;
  }
}
