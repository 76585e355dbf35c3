/*
 * Process-wide bus that queues integer-coded messages, each with an optional Bundle, onto a
 * Handler bound to the main looper, and keeps a list of MessageListener receivers that screens
 * join and leave. Senders may call from any thread, since delivery goes through the handler's
 * queue; the listener list is guarded by its own lock in both add and remove.
 */
package app.remote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import com.lantevik.utils.LLog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageBus {
    public static volatile MessageBus instance;

    public final MainThreadHandler handler;
    /**
     * Registration order is kept, and addListener ensures each listener appears at most once.
     */
    public final ArrayList listeners;

    public MessageBus() {
        this.listeners = new ArrayList();
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new MainThreadHandler(this, mainLooper, 2);
    }

    public static void sendMessage(MessageBus messageBus, int what, Bundle bundle, int flags) {
        // bit 2 of flags means no bundle was passed
        if ((flags & 2) != 0) {
            bundle = null;
        }
        Handler handler = messageBus.handler;
        try {
            // Without a bundle only the what code travels, so an empty message is enough.
            if (bundle == null) {
                handler.sendEmptyMessage(what);
                return;
            }
            Message message = handler.obtainMessage();
            message.what = what;
            if (bundle != null) {
                message.setData(bundle);
            }
            handler.sendMessage(message);
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public final void addListener(MessageListener messageListener) {
        Intrinsics.checkNotNullParameter(messageListener, "container");
        synchronized (this.listeners) {
            // Removing first means a listener added again moves to the end instead of being listed
            // twice.
            if (this.listeners.contains(messageListener)) {
                this.listeners.remove(messageListener);
            }
            this.listeners.add(messageListener);
        }
    }

    /** A screen that stops leaves the bus (BaseActivity.onStop). */
    public final void removeListener(MessageListener messageListener) {
        synchronized (this.listeners) {
            this.listeners.remove(messageListener);
        }
    }
}
