/*
 * Abstract data-binding base for the intro login screen. The constructor fixes the button
 * container, two included layout bindings, the tab strip and the pager, while the view model and
 * fragment sit in plain fields for a subclass to bind. It adds an updateRegistration overload for
 * LiveData that forwards to the library's LiveData registration.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment;
import com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel;

public abstract class IntroLoginBinding extends ViewDataBinding {

    @SuppressWarnings({"unused", "NullableProblems"})
    public final AbstractSettingBinding loginButtons;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final BaseFlagBinding signUpView;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final ViewPager2 pager;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final TabLayout tabLayout;
    @SuppressWarnings({"unused", "NullableProblems"})
    public final LinearLayout buttonContainer;
    public LoginViewModel mViewModel;
    public IntroLoginFragment mFragment;
    public IntroLoginBinding(DataBindingComponent bindingComponent, View view, LinearLayout container, AbstractSettingBinding settingButtons, BaseFlagBinding loginView, TabLayout tabLayout, ViewPager2 viewPager) {
        // Four local field slots, numbered 0 to 3, are reserved for observed values.
        super(bindingComponent, view, 4);
        this.buttonContainer = container;
        this.loginButtons = settingButtons;
        this.signUpView = loginView;
        this.tabLayout = tabLayout;
        this.pager = viewPager;
    }

    public static final int DEFAULT_FLAGS = 0;

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // The slot id must be below that count; passing null for the LiveData drops whatever the
        // slot observed before.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
