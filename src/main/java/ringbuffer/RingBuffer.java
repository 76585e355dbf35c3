package ringbuffer;

/**
 * Byte ring buffer joining the socket reader and the packet parser: bytes written to outputStream
 * are read back, in order, from inputStream. The buffer grows when a write does not fit.
 */
public final class RingBuffer {
    public byte[] buffer = new byte[8192];
    public int readPosition;
    public int writePosition;
    public boolean inputStreamClosed;
    public boolean outputStreamClosed;
    public final RingBufferInputStream inputStream = new RingBufferInputStream(this);
    public final RingBufferOutputStream outputStream = new RingBufferOutputStream(this);

    /** Bytes written and not yet read. */
    public synchronized int available() {
        if (writePosition >= readPosition) {
            return writePosition - readPosition;
        }
        return buffer.length - readPosition + writePosition;
    }

    /** Drops every unread byte. */
    public synchronized void clear() {
        readPosition = 0;
        writePosition = 0;
    }

    /** Room left for writing; one slot stays empty so a full buffer differs from an empty one. */
    public synchronized int spaceLeft() {
        return buffer.length - available() - 1;
    }

    /** Copies the unread bytes to the start of a buffer at least minCapacity long. */
    public synchronized void grow(int minCapacity) {
        int capacity = buffer.length;
        while (capacity < minCapacity) {
            capacity *= 2;
        }
        if (capacity == buffer.length) {
            return;
        }
        int count = available();
        byte[] grown = new byte[capacity];
        int first = Math.min(count, buffer.length - readPosition);
        System.arraycopy(buffer, readPosition, grown, 0, first);
        if (count > first) {
            System.arraycopy(buffer, 0, grown, first, count - first);
        }
        buffer = grown;
        readPosition = 0;
        writePosition = count;
    }
}
