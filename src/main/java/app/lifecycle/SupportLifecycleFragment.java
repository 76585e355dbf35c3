/*
 * Relays lifecycle events to a CallbackRegistry for the fragment.BaseFragment hierarchy, with the
 * same state codes and callback walk as the platform relay. The start, resume, stop and destroy
 * overrides set the inherited called flag themselves instead of calling the superclass method.
 * onSaveInstanceState skips the superclass too, so only the registry acts on those events. Create
 * and activity results still go through the superclass first.
 */
package app.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragment extends fragment.BaseFragment implements LifecycleHost {
    public static final WeakHashMap fragmentCache = new WeakHashMap();
    /**
     * Its state field holds the code of the last of start, resume, stop or destroy to run.
     */
    public final registry.CallbackRegistry lifecycleHelper = new registry.CallbackRegistry(7, (byte) 0);


    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        Iterator it = ((Map) this.lifecycleHelper.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.lifecycleHelper.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleHelper.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Only the flag is set here; the superclass onDestroy body does not run.
        this.called = true;
        registry.CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 5;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        registry.CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 3;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActive();
        }
    }

    @Override
    public final LifecycleCallback getLifecycleCallback() {
        // Returns null when nothing is stored under the key; a stored value of another type throws
        // ClassCastException.
        return (LifecycleCallback) LifecycleCallback.class.cast(((Map) this.lifecycleHelper.callbacks).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The superclass method is not called, so only the registry writes to the bundle here.
        this.lifecycleHelper.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        this.called = true;
        registry.CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 2;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            // Set before onActive so the callback observes that it has started.
            lifecycleCallback.started = true;
            lifecycleCallback.onActive();
        }
    }

    @Override
    public final void onStop() {
        this.called = true;
        registry.CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 4;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStopped();
        }
    }

    @Override
    public final void addLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleHelper.addCallback(lifecycleCallback);
    }
}
