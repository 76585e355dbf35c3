package app.lazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.k_2;

import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base of {@link NormalStoreResultFragment} that sets up its Hilt component and wraps its context.
 */
public abstract class InjectableFragment extends k7.e_2 implements di.b_2 {

    /**
     * Created once, on the first attach or context request, and reused, so every later call
     * returns the same wrapper.
     */
    public k_2 contextWrapper;
    public volatile bi.f_2 componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context O() {
        // When there is no host context and no wrapper was ever made, report none instead of
        // wrapping null.
        if (super.O() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Saves the flag for the base context, so later calls still return the wrapper after
            // the fragment is detached.
            contextWrapper = new k_2(super.O(), this);
            disableGetContext = i1_2.b(super.O());
        }
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        // A wrapper made for one activity must not be reused with another, so a second attach to a
        // different activity fails here.
        ma_2.a(contextWrapper == null
                        || bi.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initContextWrapper();
        // The attach hooks share one flag, so the component setup runs only once however many of
        // them fire.
        if (!injected) {
            injected = true;

            // Nothing is injected here; the casts still check the component and the fragment type.
            Marker component = (Marker) e();
            NormalStoreResultFragment fragment = (NormalStoreResultFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new bi.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public void e0(Context context) {
        super.e0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected here; the casts still check the component and the fragment type.
            Marker component = (Marker) e();
            NormalStoreResultFragment fragment = (NormalStoreResultFragment) this;
            component.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // Inflated views get a context wrapped around this fragment, not only the activity
        // context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

}
