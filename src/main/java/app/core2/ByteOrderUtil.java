/*
 * Reverses the byte order of an int, e.g. 0x11223344 becomes 0x44332211.
 */
package app.core2;

public abstract class ByteOrderUtil {
    public static int swapBytes(int n) {
        short s = (short)n;
        n = (short)((short)(n >> 16) << 8 | (short)(n >> 16) >> 8 & 0xFF) & 0xFFFF;
        return (short)(s << 8 | (short)(s >> 8 & 0xFF)) << 16 | (n & 0xFFFF);
    }
}
