package com.cylador.foodproapp.syvavia.ui.more.story;

import android.os.Bundle;

import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;

import lifecycle.ViewModelFactory;

import base.BaseActivity;

import di.ContractInterface;

import components.ActivityComponent;
import components.ActivityComponentHolder;

/**
 * Shared base for four activities. hostType picks the subclass the constructor casts to, so a
 * subclass passing the wrong number fails with ClassCastException while it is being constructed.
 */
public abstract class ActivityHostBase extends BaseActivity implements ContractInterface {
    public ActivityComponentHolder lifecycleDelegate;
    public volatile ActivityComponent component;
    public final Object lock;
    public boolean injected;
    public final int hostType;

    public ActivityHostBase(int injectionPoint) {
        lock = new Object();
        injected = false;
        hostType = injectionPoint;
        switch (injectionPoint) {
            case 1:
                // Injection is registered as a context-available listener rather than done here,
                // because the activity has no context yet during construction.
                addOnContextAvailableListener(new ActivityMemberInjector((WebActivity) this, 14));
                break;
            case 2:
                addOnContextAvailableListener(new ActivityMemberInjector((ARFortuneCookieActivity) this, 17));
                break;
            case 3:
                addOnContextAvailableListener(new ActivityMemberInjector((ValsaTraActivity) this, 20));
                break;
            default:
                // Any value other than 1, 2 or 3 lands here, so such a host must be a
                // StoryActivity.
                addOnContextAvailableListener(new ActivityMemberInjector((StoryActivity) this, 4));
                break;
        }
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        switch (hostType) {
            case 1:
                return com.bumptech.glide.c_2.a(this, super.getViewModelFactory());
            case 2:
                return com.bumptech.glide.c_2.a(this, super.getViewModelFactory());
            case 3:
                return com.bumptech.glide.c_2.a(this, super.getViewModelFactory());
            default:
                return com.bumptech.glide.c_2.a(this, super.getViewModelFactory());
        }
    }

    /**
     * Lazily creates one component per activity. The field is volatile and rechecked under lock,
     * so concurrent callers get the same instance and never see a half-built one. All four
     * branches behave the same.
     */
    public final ActivityComponent getComponent() {
        switch (hostType) {
            case 1:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent(this);
                        }
                    }
                }
                return component;
            case 2:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent(this);
                        }
                    }
                }
                return component;
            case 3:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent(this);
                        }
                    }
                }
                return component;
            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent(this);
                        }
                    }
                }
                return component;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (hostType) {
            case 1:
                // The superclass call comes first so the base setup has run before the component
                // holder is fetched.
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                // Extras are set only when the holder reports itself invalid, so a holder that is
                // already valid keeps its existing extras.
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getCreationExtras());
                }
                return;
            case 2:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getCreationExtras());
                }
                return;
            case 3:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getCreationExtras());
                }
                return;
            default:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getCreationExtras());
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (hostType) {
            case 1:
                super.onDestroy();
                // The holder is null if onCreate never reached the assignment. Clearing extras
                // drops this activity's creation extras when it is destroyed.
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.extras = null;
                }
                return;
            case 2:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.extras = null;
                }
                return;
            case 3:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.extras = null;
                }
                return;
            default:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.extras = null;
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (hostType) {
            case 1:
                return getComponent().generatedComponent();
            case 2:
                return getComponent().generatedComponent();
            case 3:
                return getComponent().generatedComponent();
            default:
                return getComponent().generatedComponent();
        }
    }
}
