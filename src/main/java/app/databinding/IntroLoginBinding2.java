/*
 * Binds the intro login screen. A LoginViewModel's splash StateFlow chooses which of two included
 * layouts is flagged on. Its login LiveData toggles the button container, title, card and progress
 * views. A click on the action text navigates to the auth destination. The fragment and view-model
 * setters OR dirty bits and request a rebind, while observed sources report changes through
 * onFieldChange as bits 1 to 8. executeBindings clears the bits, re-registers the observed
 * sources, pushes flags into the two included bindings and runs their bindings after its own.
 * Invalidation, pending checks and the lifecycle owner are forwarded to both includes.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginFragment;
import com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel;
import com.google.android.material.tabs.TabLayout;

import kotlinx.coroutines.flow.StateFlow;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

public final class IntroLoginBinding2 extends IntroLoginBinding implements ItemClickCallback {
    /**
     * Sets up the two included layouts inside slot 5, at slots 6 and 7 of the 10-slot array, with
     * the listed layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * The pager and tab layout are bound only by id, at slots 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView mTitleText;
    public final CardView mCardView;
    public final TextView mActionText;
    public final FrameLayout mProgressContainer;
    public final ItemClickListener mClickListener;

    static {
        sIncludes.setIncludes(5, new String[]{"include_intro_splash_pink_me", "include_intro_splash_signature_menu"}, new int[]{6, 7}, new int[]{R.layout.include_intro_splash_pink_me, R.layout.include_intro_splash_signature_menu});
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
    }

    public IntroLoginBinding2(View view) {
        this(null, view, ViewDataBinding.mapBindings(null, view, 10, sIncludes, sViewsWithIds));
    }

    private IntroLoginBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the button container; slots 6 and 7 are the included bindings that mapBindings
        // built from sIncludes.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (AbstractSettingBinding) objArr[6], (BaseFlagBinding) objArr[7], (TabLayout) objArr[9], (ViewPager2) objArr[8]);
        this.buttonContainer.setTag(null);
        // Attach the included layouts to this binding
        ViewDataBinding loginButtons = this.loginButtons;
        // setContainedBinding links each include to this binding as its parent.
        if (loginButtons != null) {
            setContainedBinding(loginButtons);
        }
        ViewDataBinding signUpView = this.signUpView;
        if (signUpView != null) {
            setContainedBinding(signUpView);
        }
        ((FrameLayout) objArr[0]).setTag(null);
        this.mTitleText = (TextView) objArr[2];
        this.mTitleText.setTag(null);
        this.mCardView = (CardView) objArr[3];
        this.mCardView.setTag(null);
        this.mActionText = (TextView) objArr[4];
        this.mActionText.setTag(null);
        this.mProgressContainer = (FrameLayout) objArr[5];
        this.mProgressContainer.setTag(null);
        setRootTag(view);
        // The action text carries the only listener, id 1, so onItemClick does not inspect its
        // argument.
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // Navigation needs the fragment, the view model and its login-code flow; if any of them is
        // null, the click does nothing. Otherwise it passes the current login code, auth id 0 and
        // back-press enabled to the login-to-auth action.
        IntroLoginFragment introLoginFragment = this.mFragment;
        LoginViewModel loginViewModel = this.mViewModel;
        if (introLoginFragment != null) {
            if (loginViewModel != null) {
                StateFlow loginCodeFlow = loginViewModel.loginCodeFlow;
                if (loginCodeFlow != null) {
                    int intValue = (Integer) loginCodeFlow.getValue();
                    NavController findNavController = FragmentKt.findNavController(introLoginFragment);
                    Bundle bundle = new Bundle();
                    bundle.putInt("LOGIN_CODE", intValue);
                    bundle.putInt("LOGIN_AUTH_ID", 0);
                    bundle.putBoolean("ENABLE_BACK_PRESSED", true);
                    findNavController.navigate(R.id.action_login_to_auth, bundle, null);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.mViewModel;
        boolean isLogin = false;
        boolean showSignUpView;
        boolean showLoginButtons;
        boolean isNotLogin;
        // 0x6c covers bit 4 (splash flow), 8 (login LiveData), 32 (view model) and 64 (full
        // invalidate); 0x64 and 0x68 narrow this to the splash source and the login source.
        if ((0x6cL & dirtyFlags) != 0L) {
            Boolean noLoginValue = null;
            if ((dirtyFlags & 0x64L) != 0L) {
                StateFlow splashFlow;
                if (loginViewModel != null) {
                    splashFlow = loginViewModel.splashFlow;
                } else {
                    splashFlow = null;
                }
                // Re-registers the splash flow in local slot 2, so each new value calls
                // onFieldChange and sets bit 4; a null flow clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, splashFlow);
                int splashType = ViewDataBinding.safeUnbox(splashFlow != null ? (Integer) splashFlow.getValue() : null);
                // safeUnbox turns a null value into 0, so a missing view model selects
                // showLoginButtons. For example, 1 sets only showSignUpView, 0 only
                // showLoginButtons, and 2 neither.
                showSignUpView = splashType == 1;
                showLoginButtons = splashType == 0;
            } else {
                showLoginButtons = false;
                showSignUpView = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData loginFlow;
                if (loginViewModel != null) {
                    loginFlow = loginViewModel.loginFlow;
                } else {
                    loginFlow = null;
                }
                // Registers the login LiveData in slot 3; once a lifecycle owner is set, its
                // updates reach onFieldChange and set bit 8.
                updateRegistration(3, loginFlow);
                // A null LiveData or value unboxes to false, which gives isNotLogin true and shows
                // the progress container.
                boolean login = ViewDataBinding.safeUnbox(loginFlow != null ? (Boolean) loginFlow.getValue() : noLoginValue);
                isNotLogin = !login;
                if (login) {
                    isLogin = true;
                }
            } else {
                isNotLogin = false;
            }
        } else {
            showLoginButtons = false;
            isNotLogin = false;
            showSignUpView = false;
        }
        // isLogin drives the button container and title visibility and is passed to setInvisible
        // for the card; isNotLogin drives the progress container.
        if ((0x68L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisible(this.buttonContainer, isLogin);
            BindingAdaptersKt.setVisible(this.mTitleText, isLogin);
            BindingAdaptersKt.setInvisible(this.mCardView, isLogin);
            BindingAdaptersKt.setVisible(this.mProgressContainer, isNotLogin);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The includes are cast to their concrete classes so their flag fields and dirty bits
            // can be written directly; a different binding class in either slot would make the
            // cast throw. Each include then notifies property 88 and requests its own rebind.
            SplashBinding splashBinding = (SplashBinding) this.loginButtons;
            splashBinding.dirty = showLoginButtons;
            synchronized (splashBinding) {
                splashBinding.mDirtyFlags |= 1L;
            }
            splashBinding.notifyPropertyChanged(88);
            splashBinding.requestRebind();
            ImageRatioBinding imageRatioBinding = (ImageRatioBinding) this.signUpView;
            imageRatioBinding.mFlag = showSignUpView;
            synchronized (imageRatioBinding) {
                imageRatioBinding.dirtyFlags |= 1L;
            }
            imageRatioBinding.notifyPropertyChanged(88);
            imageRatioBinding.requestRebind();
        }
        // The click listener is attached only on a full invalidate (bit 64).
        if ((dirtyFlags & 0x40L) != 0L) {
            this.mActionText.setOnClickListener(this.mClickListener);
        }
        // Runs the includes' pending bindings after their flags were pushed above, so they render
        // the new values in the same pass.
        executeBindingsOn(this.loginButtons);
        executeBindingsOn(this.signUpView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding or either include has dirty bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (!this.loginButtons.hasPendingBindings()) {
            return this.signUpView.hasPendingBindings();
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone passes every mask in executeBindings, so a full invalidate recomputes
            // all views and reattaches the listener.
            this.mDirtyFlags = 64L;
        }
        this.loginButtons.invalidateAll();
        this.signUpView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local slots 0 and 1 hold the includes, and 2 and 3 the view-model sources; the slot
        // number picks the handler, and any other slot is ignored.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return onChangeViewModelSplashFlow((StateFlow) obj, i2);
                }
                if (i != 3) {
                    return false;
                }
                return onChangeViewModelLoginFlow((LiveData) obj, i2);
            }
            return onChangeSignUpView((AbstractSettingBinding) obj, i2);
        }
        return onChangeLoginButtons((BaseFlagBinding) obj, i2);
    }

    /** Sets the fragment the action text's click navigates from. */
    public final void setFragment(IntroLoginFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The fragment is read only when the action text is clicked, so setting it changes no
            // view.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR_FRAGMENT);
        super.requestRebind();
    }

    /** Sets the view model whose splash flow and login LiveData drive the screen. */
    public final void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 lies inside both 0x64 and 0x68, so a new view model re-registers both sources
            // and recomputes every flag.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == BR_FRAGMENT) {
            setFragment((IntroLoginFragment) variable);
            return true;
        }
        if (variableId == BR_VIEW_MODEL) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    /** Binding-variable ids of this layout (the app's BR class is not in the sources). */
    public static final int BR_FRAGMENT = 41;
    public static final int BR_VIEW_MODEL = 146;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their LiveData bindings follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginButtons.setLifecycleOwner(lifecycleOwner);
        this.signUpView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLoginButtons(BaseFlagBinding baseFlagBinding, int i) {
        // Field id 0 means the whole object changed; any other id is ignored and returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignUpView(AbstractSettingBinding abstractSettingBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSplashFlow(StateFlow stateFlow, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 4 lies inside 0x6c and 0x64, so the next executeBindings re-reads the splash
                // value.
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginFlow(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 8 lies inside 0x6c and 0x68, so the next pass re-reads the login value.
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
