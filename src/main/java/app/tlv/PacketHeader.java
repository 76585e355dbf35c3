/*
 * Assembles a fixed 16-byte header followed by an optional body into one byte array. A shared
 * static magic pair is copied into each header's signature, and ensureMagic restores it before
 * reset and before every serialization, so a changed magic or signature byte never reaches the
 * output. The byte-order helpers turn an int into its four bytes least significant first, and
 * reverseBytes reads those back as a big-endian int, which swaps the byte order.
 */
package app.tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.util.ByteOrderUtil;

public final class PacketHeader {
    /**
     * Shared by every header and mutable; ensureMagic writes both bytes back.
     */
    public static final byte[] magic = new byte[]{81, 1};
    public byte[] signature;
    public int serial;
    public byte kind;
    public byte mode;
    public int sessionId;
    public int statusCode;
    public byte[] body;

    public PacketHeader() {
        this.signature = new byte[]{magic[0], magic[1]};
        this.serial = 0;
        this.kind = 0;
        this.mode = 0;
        this.sessionId = 0;
        this.statusCode = 0;
        this.body = null;
        this.reset();
    }

    /**
     * With the bytes from toBigEndianBytes, 0x12345678 comes back as 0x78563412.
     */
    public static final int reverseBytes(int value) {
        byte[] bytes = toBigEndianBytes(value);
        return bytes.length < 4 ? 0 : (bytes[0] << 24) + ((bytes[1] & 255) << 16) + ((bytes[2] & 255) << 8) + (bytes[3] & 255);
    }

    public static void ensureMagic() {
        if (magic[0] != 81 || magic[1] != 1) {
            magic[0] = 81;
            magic[1] = 1;
        }

    }

    /**
     * putInt stores the int most significant byte first and the loop reverses that, so 0x12345678
     * yields 78 56 34 12.
     */
    public static final byte[] toBigEndianBytes(int value) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(value);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        byte[] bytes = buffer.array();
        int length = bytes == null ? 0 : bytes.length;
        byte[] reversed = new byte[length];

        for(int index = 0; index < length; ++index) {
            reversed[index] = bytes[length - (index + 1)];
        }

        return reversed;
    }

    /**
     * Signature is left as it is; only the other fields and the body are cleared.
     */
    public final void reset() {
        ensureMagic();
        this.serial = 0;
        this.kind = 0;
        this.mode = 0;
        this.sessionId = 0;
        this.statusCode = 0;
        this.body = null;
    }

    public final byte[] toBytes() {
        ensureMagic();
        byte[] current = this.signature;
        if (current[0] != magic[0] || current[1] != magic[1]) {
            current[0] = magic[0];
            current[1] = magic[1];
        }

        int bodyLength = this.body == null ? 0 : this.body.length;

        // Header bytes: signature 2, serial 4, kind 1, mode 1, session id 4, status 4, for 16 in
        // all; the body follows.
        ByteBuffer buffer = ByteBuffer.allocate(bodyLength + 16);
        buffer.put(this.signature);
        buffer.putInt(ByteOrderUtil.swapBytes(this.serial));
        buffer.put(this.kind);
        buffer.put(this.mode);
        buffer.putInt(ByteOrderUtil.swapBytes(this.sessionId));
        byte[] status = toBigEndianBytes(this.statusCode);
        // Status goes out most significant byte first, then the other three from least significant
        // up, so 0x12345678 becomes 12 78 56 34.
        buffer.put(status[3]);
        buffer.put(status[0]);
        buffer.put(status[1]);
        buffer.put(status[2]);
        if (this.body != null) {
            buffer.put(this.body);
        }

        return buffer.array();
    }
}
