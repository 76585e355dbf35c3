/*
 * A TCP client that frames packets with a 16-byte header and moves them over one socket. start
 * launches three SocketWorker tasks on a fixed pool. connect opens the socket and its streams.
 * readPacket collects socket bytes in a ring buffer and cuts whole frames out of it, while
 * enqueue, writeFrame and sendFragmented build headers and hand the bytes to writeBytes.
 * onPacketReceived either forwards incoming packets to the OrderRepository or files them as
 * replies keyed by transaction id. The lock object serialises start, stop and disconnectLocked.
 */
package app.tlv;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.lantevik.appcomm.OnRecvData;
import com.lantevik.utils.LLog;


import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.remote.OrderRepository;

import ringbuffer.RingBuffer;
import ringbuffer.RingBufferInputStream;
import ringbuffer.RingBufferOutputStream;

public final class SocketClient {
    /**
     * Held by start, stop and disconnectLocked, so a reconnect or shutdown cannot interleave with
     * another one.
     */
    public final Object lock = new Object();
    public OrderRepository handler = null;
    public Socket socket = null;
    /**
     * Set only after connect has opened both streams, and cleared first thing in disconnect;
     * readPacket and writeBytes check it from other threads, hence volatile.
     */
    public volatile boolean connected = false;
    public BufferedInputStream input = null;
    public BufferedOutputStream output = null;
    public String host = "";
    public int port = 0;
    public volatile boolean isReady = false;
    /**
     * Cleared by stop; readPacket returns null as soon as it sees it false, which lets the worker
     * loops end.
     */
    public volatile boolean isRunning = false;

    public Context context = null;
    public int counter = 0;
    public final ArrayList<HashMap> replyMaps = new ArrayList<>();
    /**
     * One entry per transaction slot; removeRequest zeroes an entry when it releases that slot,
     * and start zeroes all 64.
     */
    public final int[] slots = new int[64];
    /**
     * Outgoing packets queued by enqueue as (callback serial, header) pairs, guarded by their own
     * monitor and emptied on every disconnect.
     */
    public final ArrayList<Pair> outbox = new ArrayList<>();
    /**
     * Keyed by transaction id, with values giving the position under which the reply is stored in
     * replies.
     */
    public final SparseArray<Integer> requestIndex = new SparseArray<>();
    public final SparseArray<PendingReply> replies = new SparseArray<>();
    /**
     * Holds socket bytes until a whole frame is buffered; cleared on connect, on disconnect and
     * whenever a frame header fails to parse.
     */
    public final RingBuffer ringBuffer = new RingBuffer();
    public ExecutorService executor = null;
    public boolean started = false;


    public int channel = 11;

    /**
     * With an empty host and port 0, start only calls stop, so a new client has no threads or
     * socket until start is called again with real values.
     */
    public SocketClient() {
        start(0, "");
    }

    public boolean isActive() {
        // True only while stop has not run and the pool has neither been shut down nor finished.
        if (isRunning && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
            return true;
        }
        return false;
    }

    public boolean isConnected() {
        boolean result = false;
        try {
            if (socket != null) {
                // Re-enables keep-alive if it was found off, so the check below does not fail on a
                // socket that is otherwise connected.
                if (socket.isConnected() && !socket.getKeepAlive()) { // 혹시라도 KeepAlive 가 false 일때 셋팅
                    socket.setKeepAlive(true);
                }

                // All three conditions must hold; any exception thrown by the socket calls leaves
                // the answer false.
                if (socket.isConnected() && socket.getKeepAlive() && connected) {
                    result = true;
                }
            }
        } catch (Throwable e) {
            LLog.e(e);
        }

        return result;
    }

    public void clearLoginState() {
        if (handler != null) {
            // Resets the repository's login data: marks it uninitialised, empties its config and
            // sets its api state to null.
            OrderRepository repository = handler;
            repository.initialized = false;
            repository.config.clear();
            MutableStateFlow state = repository.api;
            Object current;
            Object message;
            // The loop repeats getValue and compareAndSet until the swap to null succeeds against
            // any concurrent writer.
            do {
                current = state.getValue();
                message = current;
            } while (!state.compareAndSet(current, null));
        }
    }

    public void onPacketReceived(int type, int subtype, int intData, byte[] byteData, int size, byte tranID) {
        LLog.d("");
        // Subtype 18 marks a reply to an earlier request; every other packet is copied into an
        // OnRecvData and passed to the repository, and is dropped if no handler is set.
        if (subtype != 18 && subtype != 18) {
            OnRecvData data = new OnRecvData();
            data.type = type;
            data.subtype = subtype;
            data.intData = intData;
            data.byteData = byteData;
            data.size = size;
            data.tranID = tranID;
            if (handler != null) {
                OrderRepository repository = handler;
                repository.dispatchPacket(data);
            }
        } else {
            // Masking gives the unsigned transaction id, so a tranID byte of -1 becomes 255.
            int id = tranID & 255;

            Integer position;
            synchronized (requestIndex) {
                position = requestIndex.get(id);
            }
            // A reply whose transaction id has no entry, for example after removeRequest or stop
            // cleared it, is ignored.
            if (position == null) {
                return;
            }

            PendingReply reply = new PendingReply();
            reply.flags = intData;
            reply.length = size;
            reply.payload = byteData;
            // put replaces any earlier reply stored at the same position.
            synchronized (replies) {
                replies.put(position, reply);
            }
        }
    }

    public void start(int port, String ip) {
        host = ip;
        this.port = port;

        if (TextUtils.isEmpty(ip) || port == 0) {
            // IP:PORT 가 없으면 중지
            synchronized (lock) {
                this.stop(1000L);
            }
            return;
        }

        synchronized (lock) {
            try {
                // A running pool is stopped first, with up to one second of waiting, so the old
                // workers and socket are gone before new ones start; a pool that is already shut
                // down is simply dropped.
                if (executor != null && !executor.isShutdown()) {
                    this.stop(1000L);
                } else {
                    executor = null;
                }

                // Each successful start zeroes every slot and appends 64 new maps, one per slot.
                for (int i = 0; i < 64; i++) {
                    slots[i] = 0;
                    replyMaps.add(new HashMap());
                }

                // The flags are set before the workers are submitted, so their first check of
                // isRunning sees true.
                isRunning = true;
                isReady = false;
                SystemClock.elapsedRealtime();
                // Three threads for three workers, so every worker runs at once instead of
                // queueing behind another.
                executor = Executors.newFixedThreadPool(3);
                executor.execute(new SocketWorker(this, 1));
                executor.execute(new SocketWorker(this, 2));
                executor.execute(new SocketWorker(this, 0));
            } catch (Throwable e) {
                LLog.e(e);
                // A failure while starting tears everything down at once, without waiting for the
                // workers.
                this.stop(0L);
            }
        }
    }

    public void connect() {
        try {
            // An existing socket is closed first, which also drops buffered input and any queued
            // packets.
            if (socket != null) {
                disconnect();
            }

            Socket sock = socket = new Socket();

            try {
                // Waits at most 3000 ms; on failure the half-made socket is released and connected
                // stays false.
                sock.connect(new InetSocketAddress(host, port), 3000);
            } catch (Throwable e) {
                LLog.e(e);
                disconnect();
                return;
            }

            // No-delay sends small frames without coalescing, and keep-alive is one of the
            // conditions isConnected checks.
            socket.setTcpNoDelay(true);
            socket.setKeepAlive(true);
            // Bytes left over from a previous connection must not be parsed as the start of this
            // one.
            ringBuffer.clear();
            output = new BufferedOutputStream(socket.getOutputStream());
            input = new BufferedInputStream(socket.getInputStream());
            // Written last, and volatile, so a thread that sees connected true also sees both
            // streams set.
            connected = true;
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public void stop(long millis) {
        try {
            // The flags drop first so readPacket and the workers stop their loops; closing the
            // socket in disconnect also unblocks a read in progress.
            isRunning = false;
            isReady = false;
            this.disconnect();

            if (executor != null && !executor.isTerminated()) {
                try {
                    executor.shutdown();
                    // With a positive wait the workers get that long to finish before being
                    // interrupted, for example one second for stop(1000); with zero they are
                    // interrupted at once.
                    if (millis > 0L) {
                        if (!executor.awaitTermination(millis, TimeUnit.MILLISECONDS)) {
                            executor.shutdownNow();
                        }
                    } else {
                        executor.shutdownNow();
                    }
                } catch (Throwable e) {
                    LLog.e(e);

                    try {
                        executor.shutdown();
                    } catch (Throwable e2) {
                        LLog.e(e2);
                    }
                }
            }

            // Once the pool is shut down the reference is dropped, so isActive reports false and
            // the next start builds a new pool.
            if (executor != null && executor.isShutdown()) {
                executor = null;
            }

            // Request bookkeeping is discarded; replies that arrive later find no requestIndex
            // entry and are ignored.
            replyMaps.clear();
            synchronized (requestIndex) {
                requestIndex.clear();
            }
            synchronized (replies) {
                replies.clear();
            }
        } catch (Throwable e) {
            LLog.e(e);
        } finally {
            try {
                System.gc();
            } catch (Throwable e) {
                LLog.e(e);
            }
        }
    }

    public boolean enqueue(final int byte_serial1, final int byte_kind, final int size, final int byte_serial2, final byte[] body, final int callback_serial) {
        // Only the low byte of each argument is kept, so 0x1A5 becomes 0xA5.
        final byte serial = (byte) byte_serial1;
        final byte mode = (byte) byte_kind;
        // Nothing is queued while offline, so a false return means the packet was neither sent nor
        // kept.
        if (!this.isConnected()) {
            return false;
        } else {
            PacketHeader packet = new PacketHeader();
            packet.reset();
            // serial holds the total frame length, body plus the 16-byte header, so a 10-byte body
            // gives 26.
            packet.serial = size + 16;
            packet.kind = serial;
            packet.mode = mode;
            packet.sessionId = byte_serial2;
            // The body is copied into a new array; body must hold at least size bytes or arraycopy
            // throws.
            byte[] byteBufferData = new byte[size];
            packet.body = byteBufferData;
            if (size > 0) {
                System.arraycopy(body, 0, byteBufferData, 0, size);
            }

            synchronized (outbox) {
                outbox.add(new Pair(callback_serial, packet));
                return true;
            }
        }
    }

    public static boolean writeFrame(final SocketClient client, final byte[] data, final int channel) throws IOException {
        final int length = data.length;
        PacketHeader frame = new PacketHeader();
        frame.reset();
        // A 100-byte array gives serial 116, while an empty array with kind 8 yields exactly the
        // header-only frame that readPacket discards.
        frame.serial = length + 16;
        frame.kind = 8;
        frame.mode = 0;
        // The channel goes into the top byte of statusCode, and readPacket keeps only its low six
        // bits, so channels 0 to 63 survive the round trip.
        frame.statusCode |= channel << 24;
        frame.sessionId = 0;
        frame.body = new byte[length];
        if (length > 0) {
            System.arraycopy(data, 0, frame.body, 0, length);
        }

        byte[] bytes = frame.toBytes();
        // writeBytes writes serial bytes of the encoded frame and flushes them; false means the
        // socket was not connected.
        return client.writeBytes(frame.serial, bytes);
    }

    public static boolean sendFragmented(SocketClient client, PacketHeader frame) throws IOException {
        // Body length without the header; bodies up to 1700 bytes go out as one frame unchanged.
        int length = frame.serial - 16;
        if (length > 1700) {
            int offset = 0;
            int sequence = 1;

            while (offset < length) {
                // For example, a 4000-byte body gives chunks of 1700, 1700 and 600 with sequence
                // numbers 1, 2 and 3.
                int chunkSize = Math.min(length - offset, 1700);
                int end = offset + chunkSize;
                boolean hasMore;
                if (end < length) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }

                byte[] chunk = new byte[chunkSize];
                System.arraycopy(frame.body, offset, chunk, 0, chunkSize);
                byte kind = frame.kind;
                byte mode = frame.mode;
                int sessionId = frame.sessionId;
                int nextSequence = sequence + 1;
                // low six bits of the top byte carry the channel
                int channelBits = frame.statusCode >> 24 & 0x3F;
                PacketHeader header = new PacketHeader();
                header.reset();
                header.serial = chunkSize + 16;
                header.kind = kind;
                header.mode = mode;
                // Each fragment keeps the kind, mode, session and channel bits of the original
                // frame, and carries its sequence number in the low bits of statusCode.
                int status = header.statusCode | channelBits << 24;
                header.sessionId = sessionId;
                header.statusCode = status | sequence;
                if (hasMore) {
                    // Bit 30 flags that more fragments follow: in the 4000-byte example it is set
                    // on the first two and clear on the last, and readPacket reports it as
                    // hasMore.
                    header.statusCode |= 0x40000000;
                }

                byte[] fragmentData = new byte[chunkSize];
                header.body = fragmentData;
                System.arraycopy(chunk, 0, fragmentData, 0, chunkSize);
                byte[] bytes = header.toBytes();
                // A failed write stops the loop; fragments already written stay sent.
                if (!client.writeBytes(header.serial, bytes)) {
                    return false;
                }

                offset = end;
                sequence = nextSequence;
            }

            return true;
        } else {
            byte[] bytes = frame.toBytes();
            return client.writeBytes(frame.serial, bytes);
        }
    }

    public static ReceivedFrame readPacket(SocketClient client) throws IOException {
        // The ring buffer is filled through its output stream and drained through its input
        // stream, and bytes persist across calls, so one socket read may feed several frames.
        RingBuffer buffer = client.ringBuffer;
        RingBufferInputStream in = buffer.inputStream;
        RingBufferOutputStream out = buffer.outputStream;
        byte[] headerBytes = new byte[16];
        // The socket read is skipped when a full header is already buffered from an earlier read.
        boolean needRead = in.available() < 16;

        while (true) {
            // Checked on every pass so that stop or disconnect ends the loop.
            if (!client.isRunning || !client.connected) {
                return null;
            }

            if (needRead) {
                byte[] buff = new byte[1024];
                int read = -1;
                if (client.connected) {
                    BufferedInputStream stream = client.input;
                    if (stream != null) {
                        // Blocks until data arrives, taking at most 1024 bytes per pass.
                        read = stream.read(buff, 0, 1024);
                    }
                }

                if (read < 0) {
                    // End of stream means the peer closed; this disconnect variant takes the lock
                    // so the close cannot run alongside start or stop.
                    client.disconnectLocked();
                    return null;
                }

                if (read > 0) {
                    out.write(buff, 0, read);
                }
            }

            if (in.available() < 16) {
                needRead = true;
            } else {
                int len;
                // peek at the header without consuming it
                synchronized ((RingBuffer) in.ringBuffer) {
                    RingBuffer owner = (RingBuffer) in.ringBuffer;
                    if (owner.inputStreamClosed) {
                        throw new IOException("InputStream has been closed; cannot read from a closed InputStream.");
                    }

                    // The 16 bytes may wrap past the end of the backing array: with 6 bytes left
                    // before the end, 6 are copied from readPosition and 10 from index 0.
                    len = Math.min(16, owner.available());
                    if (len > 0) {
                        RingBuffer source = (RingBuffer) in.ringBuffer;
                        int firstPart = Math.min(len, source.buffer.length - source.readPosition);
                        int secondPart = len - firstPart;
                        RingBuffer copySource = (RingBuffer) in.ringBuffer;
                        System.arraycopy(copySource.buffer, copySource.readPosition, headerBytes, 0, firstPart);
                        if (secondPart > 0) {
                            System.arraycopy(((RingBuffer) in.ringBuffer).buffer, 0, headerBytes, firstPart, secondPart);
                        }
                    }
                }

                if (len != 16) {
                    continue;
                } else {
                    PacketHeader.ensureMagic();
                    byte firstByte = headerBytes[0];
                    byte[] magic = PacketHeader.magic;
                    // The first two header bytes must equal PacketHeader.magic; on any mismatch
                    // the whole buffer is thrown away and null is returned, so parsing restarts on
                    // fresh socket data.
                    if (firstByte == magic[0]) {
                        if (headerBytes[1] != magic[1]) {
                            client.ringBuffer.clear();
                            return null;
                        }

                        PacketHeader header = new PacketHeader();
                        PacketHeader.ensureMagic();
                        ByteBuffer headerBuffer = ByteBuffer.allocate(16);
                        headerBuffer.put(headerBytes, 0, 16);
                        if (header.signature.length != 2) {
                            header.signature = new byte[2];
                        }

                        headerBuffer.flip();
                        headerBuffer.get(header.signature, 0, 2);
                        // serial and sessionId pass through PacketHeader.reverseBytes after a
                        // big-endian read; statusCode is kept as read and split into fields
                        // further down.
                        header.serial = PacketHeader.reverseBytes(headerBuffer.getInt(2));
                        header.kind = headerBuffer.get(6);
                        header.mode = headerBuffer.get(7);
                        header.sessionId = PacketHeader.reverseBytes(headerBuffer.getInt(8));
                        header.statusCode = headerBuffer.getInt(12);
                        header.body = null;
                        if (header.kind == 8 && header.serial == 16) {
                            // header-only frame: drop it
                            in.skip(16);
                            // After dropping it, the loop reads from the socket again only if less
                            // than a full header remains.
                            needRead = in.available() < 16;
                        } else {
                            // The header is not consumed until the whole frame is buffered, so the
                            // next pass peeks at it again once more bytes have arrived.
                            if (header.serial > in.available()) {
                                needRead = true;
                                continue;
                            }

                            ReceivedFrame packet = new ReceivedFrame();
                            packet.sequence = 0;
                            packet.hasMore = 0;
                            packet.body = null;
                            packet.channel = 0;
                            packet.length = header.serial - 16;
                            packet.kind = header.kind;
                            packet.mode = header.mode;
                            packet.sessionId = header.sessionId;
                            // The sequence is the byte-reversed status word shifted right by 8.
                            packet.sequence = PacketHeader.reverseBytes(header.statusCode) >> 8;
                            // len is reused here as the 0/1 hasMore flag; bit 30 is the same bit
                            // that sendFragmented sets.
                            if ((header.statusCode & 1073741824) == 1073741824) {
                                len = 1;
                            } else {
                                len = 0;
                            }

                            packet.hasMore = len;
                            packet.channel = (byte) ((header.statusCode >> 24) & 63);
                            in.skip(16);
                            int size = packet.length;
                            // A serial below 16 cannot describe a frame, so the buffer is
                            // discarded.
                            if (size < 0) {
                                client.ringBuffer.clear();
                                return null;
                            }

                            if (size > 0) {
                                packet.body = new byte[packet.length];
                                // The check above ensured that serial bytes are buffered, so the
                                // full body follows the header.
                                in.read(packet.body, 0, packet.length);
                            } else {
                                // An empty body still yields a one-byte array while length stays
                                // 0, so length, not body.length, gives the real size.
                                packet.body = new byte[1];
                            }

                            return packet;
                        }
                        continue;
                    }

                    client.ringBuffer.clear();
                    return null;
                }
            }
        }
    }

    public void disconnectLocked() {
        synchronized (lock) {
            this.disconnect();
        }
    }

    public void disconnect() {
        try {
            // Cleared first so that checks in the reader and writer fail while the socket is being
            // closed.
            connected = false;

            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable e) {
                    LLog.e(e);
                } finally {
                    // References are nulled in finally, so even a failed close leaves the client
                    // ready for a new connect.
                    socket = null;
                }
            }

            if (output != null) {
                try {
                    output.flush();
                    output.close();
                } catch (Throwable e) {
                    LLog.e(e);
                } finally {
                    output = null;
                }
            }

            if (input != null) {
                try {
                    input.close();
                } catch (Throwable e) {
                    LLog.e(e);
                } finally {
                    input = null;
                }
            }

            // Unread input and queued outgoing packets belong to the dead connection and are
            // discarded.
            ringBuffer.clear();

            synchronized (outbox) {
                outbox.clear();
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public boolean writeBytes(int length, byte[] data) throws IOException {
        // Every call flushes, so each frame reaches the socket before writeBytes returns; length
        // must not exceed data.length.
        if (connected && output != null) {
            output.write(data, 0, length);
            output.flush();
            SystemClock.elapsedRealtime();
            return true;
        }

        return false;
    }

    public void removeRequest(int key) {
        // requestIndex maps a transaction slot to the request id waiting on it.
        synchronized (requestIndex) {
            // Walking backwards keeps the remaining indexes valid after removeAt, and every slot
            // waiting on key is removed, not just the first.
            for (int index = requestIndex.size() - 1; index >= 0; index--) {
                Integer requestId = requestIndex.valueAt(index);
                if (requestId != null && requestId == key) {
                    // keyAt is used as an index into slots, so keys must stay within 0 to 63.
                    slots[requestIndex.keyAt(index)] = 0;
                    requestIndex.removeAt(index);
                }
            }
        }
    }
}
