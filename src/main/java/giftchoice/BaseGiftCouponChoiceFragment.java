/*
 * Gives this fragment Hilt injection. Its context and layout inflater are wrapped so that they
 * lead back to this fragment's component, and on attach the screen analytics repository is set
 * once on the GiftCouponChoiceFragment subclass, which the cast requires this instance to be. The
 * wrapper is built on first use by getContext or either onAttach overload. The component manager
 * is built the first time generatedComponent is called. View models get Hilt's fragment factory,
 * layered over the default one.
 */
package giftchoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;

import app.address.ScreenAnalyticsRepository;
import app.di.FragmentComponent;
import app.ui.giftcoupon.GiftCouponEntryPoint;
import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-injected base of GiftCouponChoiceFragment, in the form of Hilt's generated fragment bases
 * (written for the build, as HiltGiftCouponRunFragment is for the run screen): wraps the context for
 * injection and injects the screen analytics once on attach.
 */
public abstract class BaseGiftCouponChoiceFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and kept afterwards; onAttach(Activity) checks each later
     * activity against the one it wraps.
     */
    private FragmentContextWrapper componentContext;
    private volatile app.hilt.internal.ComponentManager componentManager;
    private boolean contextFixDisabled = false;
    private final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so that the repository is set only once when both onAttach overloads
     * run on one attach.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read while the super context is still set; it decides whether getContext keeps
            // returning the wrapper after detach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookup, so a lookup that throws is not tried again on a later attach.
            this.injected = true;
            GiftCouponEntryPoint entryPoint = (GiftCouponEntryPoint) generatedComponent();
            ((GiftCouponChoiceFragment) this).screenAnalyticsRepository =
                    (ScreenAnalyticsRepository) ((FragmentComponent) entryPoint).appModule.databaseQueryService.get();
        }
    }

    @Override
    public Context getContext() {
        // After detach the super context is null, so this returns null rather than the old wrapper
        // unless the fix flag is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A retained fragment that is reattached to a new activity fails here instead of keeping a
        // wrapper of the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The field is volatile, so the check outside the lock sees a fully built manager, and
            // the lock makes sure only one manager is built.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that wraps this fragment, so view injection reaches
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
