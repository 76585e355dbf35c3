package app.remote;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lantevik.utils.LLog;

import java.util.ArrayList;

/**
 * Handler of a MessageBus: hands every message to each registered MessageListener on the looper's
 * thread. A listener that throws is logged and the others still get the message.
 */
public final class MainThreadHandler extends Handler {
    public final MessageBus bus;
    public final int kind;

    public MainThreadHandler(MessageBus bus, Looper looper, int kind) {
        super(looper);
        this.bus = bus;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        ArrayList listeners;
        synchronized (bus.listeners) {
            listeners = new ArrayList(bus.listeners);
        }
        for (Object listener : listeners) {
            try {
                ((MessageListener) listener).onMessage(message);
            } catch (Throwable e) {
                LLog.e(e);
            }
        }
    }
}
