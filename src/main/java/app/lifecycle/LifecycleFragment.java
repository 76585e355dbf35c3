/*
 * Platform fragment that relays its lifecycle to callbacks held in a CallbackRegistry. Each
 * override calls the framework first, then either records a state code in the registry (2 start, 3
 * resume, 4 stop, 5 destroy) and visits every registered callback, or hands create, save and
 * result events to the registry itself. Callbacks are added through addLifecycleCallback, and one
 * of them can be fetched by a fixed key.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import registry.CallbackRegistry;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    public static final WeakHashMap fragmentCache = new WeakHashMap();
    /**
     * Shared by all lifecycle overrides; its state field holds the code of the last of start,
     * resume, stop or destroy to run.
     */
    public final CallbackRegistry lifecycleHelper = new CallbackRegistry(7, (byte) 0);



    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        // Each value is cast to LifecycleCallback, so a registry value of another type throws
        // ClassCastException here.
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
        super.onDestroy();
        CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 5;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 3;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        // Resume calls onActive again without touching started, so callbacks see onActive on both
        // start and resume.
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActive();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.lifecycleHelper.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 2;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            // started is set before onActive so the callback already sees itself as started when
            // it runs.
            LifecycleCallback lifecycleCallback = (LifecycleCallback) it.next();
            lifecycleCallback.started = true;
            lifecycleCallback.onActive();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        CallbackRegistry helper = this.lifecycleHelper;
        helper.state = 4;
        Iterator it = ((Map) helper.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStopped();
        }
    }

    @Override
    public final LifecycleCallback getLifecycleCallback() {
        // Class.cast returns null when no callback is stored under this key and throws
        // ClassCastException when the stored value is of another type.
        return (LifecycleCallback) LifecycleCallback.class.cast(((Map) this.lifecycleHelper.callbacks).get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void addLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleHelper.addCallback(lifecycleCallback);
    }
}
