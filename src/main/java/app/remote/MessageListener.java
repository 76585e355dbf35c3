/*
 * Receiver type that MessageBus registers; onMessage takes an Android Message.
 */
package app.remote;

import android.os.Message;

public interface MessageListener {
    void onMessage(Message message);
}
