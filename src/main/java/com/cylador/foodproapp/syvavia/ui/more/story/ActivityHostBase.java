/*
 * Base activity for four screens that sets up dependency injection and view-model support. The int
 * passed to the constructor picks the concrete screen and is kept in hostType. The constructor
 * registers a member injector. onCreate then lazily builds the ActivityComponent through
 * getComponent and takes its SavedStateHandleHolder, which onDestroy clears. generatedComponent
 * and the view-model factory also go through that same component. In every method except the
 * constructor, all switch branches run the same code; only the constructor's cast differs per
 * screen.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

import android.os.Bundle;

import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.hilt.internal.ActivityComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityHostBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set in onCreate from the component and cleared in onDestroy; it stays null if onCreate never
     * reached that assignment.
     */
    public SavedStateHandleHolder lifecycleDelegate;
    /**
     * Volatile, so a component published by one thread under lock is seen fully built by threads
     * that read it outside the lock.
     */
    public volatile ActivityComponent component;
    /**
     * Monitor for the double-checked creation in getComponent.
     */
    public final Object lock;
    public boolean injected;
    /**
     * Selects the screen: 1 is WebActivity, 2 is ARFortuneCookieActivity, 3 is ValsaTraActivity,
     * and any other value is StoryActivity.
     */
    public final int hostType;

    public ActivityHostBase(int injectionPoint) {
        lock = new Object();
        injected = false;
        hostType = injectionPoint;
        // The cast must match the real subclass, so a StoryActivity built with 1, for example,
        // fails here with ClassCastException. Registering in the constructor puts the injector in
        // place before the activity's context becomes available.
        switch (injectionPoint) {
            case 1:
                addOnContextAvailableListener(new ActivityMemberInjector((WebActivity) this, 14));
                break;
            case 2:
                addOnContextAvailableListener(new ActivityMemberInjector((ARFortuneCookieActivity) this, 17));
                break;
            case 3:
                addOnContextAvailableListener(new ActivityMemberInjector((ValsaTraActivity) this, 20));
                break;
            default:
                addOnContextAvailableListener(new ActivityMemberInjector((StoryActivity) this, 4));
                break;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories so this activity's view
        // models are created through the injection setup; the result is built the same way for
        // every hostType.
        switch (hostType) {
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final ActivityComponent getComponent() {
        // Double-checked locking: the first null test skips the lock once the component exists,
        // and the second stops two threads that both saw null from each building one. At most one
        // component is created per activity instance, and later calls return it.
        switch (hostType) {
            case 1:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent((android.app.Activity) this);
                        }
                    }
                }
                return component;
            case 2:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent((android.app.Activity) this);
                        }
                    }
                }
                return component;
            case 3:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent((android.app.Activity) this);
                        }
                    }
                }
                return component;
            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = new ActivityComponent((android.app.Activity) this);
                        }
                    }
                }
                return component;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The holder is read from the component after super.onCreate. When it reports invalid, it
        // receives this activity's default view-model creation extras, so saved-state handles for
        // view models can be built from them.
        switch (hostType) {
            case 1:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 2:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 3:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            default:
                super.onCreate(bundle);
                lifecycleDelegate = getComponent().getHolder();
                if (lifecycleDelegate.isInvalid()) {
                    lifecycleDelegate.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the holder is cleared. The null check covers a destroy after
        // an onCreate that never assigned lifecycleDelegate.
        switch (hostType) {
            case 1:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.clear();
                }
                return;
            case 2:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.clear();
                }
                return;
            case 3:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.clear();
                }
                return;
            default:
                super.onDestroy();
                if (lifecycleDelegate != null) {
                    lifecycleDelegate.clear();
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Returns the object held by the lazily created ActivityComponent, creating the component
        // on first call if onCreate has not already done so.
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
