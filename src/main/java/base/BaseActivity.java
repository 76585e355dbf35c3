package base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Common base of the app's activities and their Hilt base: it owns the activity's component
 * manager, hands out the activity component, and gives view models Hilt's factory. Each activity
 * registers its own member injection (b8.ActivityInjector) when it is constructed. Callers import it
 * as base.BaseActivity (also k7., app., app.base., activity., screen., ui.).
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, app.remote.MessageListener {
    /** Set by the activity's injector once its members are injected, so injection runs once. */
    public boolean injected = false;

    private volatile ActivityComponent componentManager;
    private final Object componentManagerLock = new Object();

    public BaseActivity() {
        super();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ActivityComponent componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The Activity overload builds the activity-component manager (kind 0); the
                    // ComponentActivity one is the retained-component manager it pairs with.
                    componentManager = new ActivityComponent((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The app's messages (push data that OrderRepository posts on the MessageBus, on the main
     * thread) reach the screen that is started: it registers in onStart and leaves in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        app.remote.MessageBus bus = app.remote.MessageBus.instance;
        if (bus != null) {
            bus.addListener(this);
        }
    }

    @Override
    protected void onStop() {
        app.remote.MessageBus bus = app.remote.MessageBus.instance;
        if (bus != null) {
            bus.removeListener(this);
        }
        super.onStop();
    }

    @Override
    public final void onMessage(android.os.Message message) {
        handleMessage(message);
    }

    /** A screen that reacts to the app's messages overrides this (MainActivity: what 5, a push action). */
    public void handleMessage(android.os.Message message) {
    }
}
