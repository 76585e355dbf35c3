package app.util;

/**
 * The byte order swap as the decompiled TLV packet header and buffer (PacketHeader,
 * TlvBuffer) import it: app.core2.ByteOrderUtil's.
 */
public final class ByteOrderUtil {
    private ByteOrderUtil() {
    }

    public static int swapBytes(int n) {
        return app.core2.ByteOrderUtil.swapBytes(n);
    }
}
