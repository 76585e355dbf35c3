/*
 * Base fragment that lazily builds a context wrapper, a component manager and a one-time injection
 * step. Both attach paths, d0 with an activity and e0 with a context, build the wrapper first and
 * then run injection once, guarded by the injected flag. O() hands out the shared wrapper. k0
 * clones the inflater onto a new k_2 built from it.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.internal.f_2;
import app.hilt.internal.k_2;

import app.core2.i1_2;
import app.core2.ma_2;

import o3.a1_2;

public abstract class HiltBaseFragment
extends k7.b_2
implements di.b_2  {
    /**
     * Set from i1_2.b on the raw context when the wrapper is built; O() reads it to decide whether
     * to return null while the base context is null.
     */
    public boolean contextInitialized = false;
    /**
     * Volatile so the unsynchronized check in e() sees a fully assigned manager; it is written
     * only while holding lock.
     */
    public volatile f_2 componentManager;
    public final Object lock = new Object();
    public k_2 contextWrapper;
    /**
     * Keeps the injection block in d0 and e0 to at most one run, whichever attach path comes
     * first.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Builds the wrapper only on the first call; later calls keep it, and d0 checks that kept
        // wrapper against the new activity.
        if (contextWrapper == null) {
            final var context = super.O();
            contextWrapper = new k_2(context, this);
            contextInitialized = i1_2.b(super.O());
        }
    }

    @Override

    public final Context O() {
        // Returns null only while there is no base context and no recorded initialized state;
        // otherwise it makes sure the wrapper exists.
        if (super.O() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override

    public final void d0(Activity activity) {
        F = true;
        k_2 contextWrapper = this.contextWrapper;

        // Fails with this message when a wrapper already exists and f_2.b of it is not the
        // activity now passed in.
        ma_2.a(
                        contextWrapper == null || f_2
                                .b(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Discount discount = ((Discount)e());
            GiftOrderSuccessComponent component = (GiftOrderSuccessComponent)this;
            discount.getClass();
        }
    }

    @Override

    public final Object e() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // from both creating it.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }

        return componentManager.e();
    }

    @Override

    public final void e0(Context context) {
        super.e0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Discount discount = ((Discount)e());
            GiftOrderSuccessComponent component = (GiftOrderSuccessComponent)this;
            discount.getClass();
        }
    }

    @Override

    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override

    public final android.view.LayoutInflater k0(Bundle bundle) {
        android.view.LayoutInflater inflater = super.k0(bundle);
        return
                inflater.cloneInContext(new k_2(inflater, this));
    }
}
