package app.tlv;

import android.util.Pair;

import com.lantevik.utils.LLog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * The three loops SocketClient.start runs on its pool while isRunning: kind 0 keeps the
 * connection up (reconnects and sends a header-only keep-alive frame), kind 1 reads frames and
 * hands whole messages to onPacketReceived, kind 2 sends the queued requests.
 */
public final class SocketWorker implements Runnable {
    /** Seconds between keep-alive frames while connected. */
    public static final long KEEP_ALIVE_MILLIS = 30000L;

    public final SocketClient client;
    public final int kind;

    public SocketWorker(SocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0:
                    keepConnected();
                    break;
                case 1:
                    readLoop();
                    break;
                default:
                    writeLoop();
                    break;
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    private void keepConnected() throws InterruptedException {
        long lastKeepAlive = 0L;
        while (client.isRunning) {
            if (!client.isConnected()) {
                client.isReady = false;
                synchronized (client.lock) {
                    if (client.isRunning) {
                        client.connect();
                    }
                }
                client.isReady = client.isConnected();
                lastKeepAlive = System.currentTimeMillis();
                if (!client.isReady) {
                    Thread.sleep(3000L);
                    continue;
                }
            } else if (System.currentTimeMillis() - lastKeepAlive > KEEP_ALIVE_MILLIS) {
                lastKeepAlive = System.currentTimeMillis();
                try {
                    SocketClient.writeFrame(client, new byte[0], 0);
                } catch (Throwable e) {
                    LLog.e(e);
                    client.disconnectLocked();
                }
            }
            Thread.sleep(200L);
        }
    }

    private void readLoop() throws InterruptedException {
        while (client.isRunning) {
            if (!client.connected) {
                Thread.sleep(100L);
                continue;
            }
            ReceivedFrame frame;
            try {
                frame = SocketClient.readPacket(client);
            } catch (Throwable e) {
                LLog.e(e);
                client.disconnectLocked();
                continue;
            }
            if (frame == null) {
                continue;
            }
            int slot = frame.channel & 63;
            byte[] body = frame.body;
            int length = frame.length;
            if (frame.hasMore != 0 || frame.sequence > 1) {
                // Fragments of one message share the slot and carry increasing sequence numbers;
                // the message is whole when the fragment without the "more" flag arrives.
                HashMap parts = slot < client.replyMaps.size() ? client.replyMaps.get(slot) : new HashMap();
                parts.put(frame.sequence, body);
                if (frame.hasMore != 0) {
                    continue;
                }
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                for (Object part : new TreeMap(parts).values()) {
                    byte[] bytes = (byte[]) part;
                    joined.write(bytes, 0, bytes.length);
                }
                parts.clear();
                body = joined.toByteArray();
                length = body.length;
            }
            // The request waiting on the slot frees it once it took the reply (SocketClient.removeRequest):
            // freed here too, it could be taken by the next request before the first one let go of it.
            client.onPacketReceived(frame.kind, frame.mode, frame.sessionId, body, length, (byte) slot);
        }
    }

    private void writeLoop() throws InterruptedException {
        while (client.isRunning) {
            Pair next = null;
            synchronized (client.outbox) {
                if (!client.outbox.isEmpty()) {
                    next = client.outbox.remove(0);
                }
            }
            if (next == null) {
                Thread.sleep(20L);
                continue;
            }
            int requestId = (Integer) next.first;
            PacketHeader frame = (PacketHeader) next.second;
            int slot = takeSlot(requestId);
            if (slot < 0) {
                // Every slot is waiting for a reply: queue the request again and wait.
                synchronized (client.outbox) {
                    client.outbox.add(0, next);
                }
                Thread.sleep(50L);
                continue;
            }
            frame.statusCode = (frame.statusCode & ~(63 << 24)) | (slot << 24);
            try {
                if (!SocketClient.sendFragmented(client, frame)) {
                    client.slots[slot] = 0;
                }
            } catch (Throwable e) {
                LLog.e(e);
                client.slots[slot] = 0;
                client.disconnectLocked();
            }
        }
    }

    /** Picks a free transaction slot for requestId and records it in requestIndex. */
    private int takeSlot(int requestId) {
        synchronized (client.requestIndex) {
            for (int i = 0; i < client.slots.length; i++) {
                int slot = (client.counter + i) % client.slots.length;
                if (client.slots[slot] == 0) {
                    client.slots[slot] = requestId;
                    client.counter = slot + 1;
                    client.requestIndex.put(slot, requestId);
                    return slot;
                }
            }
        }
        return -1;
    }
}
