/*
 * Writes bytes into a shared RingBuffer under its lock, growing the array when they would not fit
 * and wrapping the copy past the array's end; the reader sees them through available().
 */
package ringbuffer;

import java.io.IOException;
import java.io.OutputStream;

/** Writing side of a {@link RingBuffer}; the buffer grows instead of blocking when it is full. */
public final class RingBufferOutputStream extends OutputStream {
    public final RingBuffer ringBuffer;

    public RingBufferOutputStream(RingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
    }

    @Override
    public void write(int value) throws IOException {
        write(new byte[]{(byte) value}, 0, 1);
    }

    @Override
    public void write(byte[] source, int offset, int length) throws IOException {
        synchronized (ringBuffer) {
            if (ringBuffer.outputStreamClosed) {
                throw new IOException("OutputStream has been closed; cannot write to a closed OutputStream.");
            }
            // A closed reading side also stops writes, so bytes are not stored that reads could
            // only reject.
            if (ringBuffer.inputStreamClosed) {
                throw new IOException("Buffer closed by InputStream; cannot write to a closed buffer.");
            }
            if (ringBuffer.spaceLeft() < length) {
                // Asks for one slot beyond the unread bytes plus the new ones, since spaceLeft
                // keeps a slot empty; grow doubles the length until that fits.
                ringBuffer.grow(ringBuffer.available() + length + 1);
            }
            byte[] buffer = ringBuffer.buffer;
            int first = Math.min(length, buffer.length - ringBuffer.writePosition);
            System.arraycopy(source, offset, buffer, ringBuffer.writePosition, first);
            if (length > first) {
                System.arraycopy(source, offset + first, buffer, 0, length - first);
            }
            ringBuffer.writePosition = (ringBuffer.writePosition + length) % buffer.length;
        }
    }

    @Override
    public void close() {
        synchronized (ringBuffer) {
            ringBuffer.outputStreamClosed = true;
        }
    }
}
