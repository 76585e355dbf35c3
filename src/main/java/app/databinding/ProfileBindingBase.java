/*
 * Base for profile bindings, holding an EtiImage view model, a selected flag and a ProfileListener
 * that subclasses set through setProfileFragment.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileListener;
import app.model.EtiImage;

public abstract class ProfileBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public EtiImage viewModel;
    public Boolean isSelected;
    public ProfileListener profileFragment;

    public abstract void setProfileFragment(ProfileListener profileListener);

    public ProfileBindingBase(int i, View view, Object obj) {
        // Reorders the arguments for ViewDataBinding: obj is the binding component and i the local
        // field count.
        super(obj, view, i);
    }
}
