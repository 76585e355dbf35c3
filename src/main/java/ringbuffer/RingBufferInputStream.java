/*
 * Reads bytes out of a shared RingBuffer, advancing its readPosition modulo the array length.
 * Every method locks the RingBuffer itself, the same monitor the output side and the buffer's own
 * methods use, so a read never sees a half-done write or grow. Closing only sets the shared flag,
 * after which reads throw and the writer refuses more bytes.
 */
package ringbuffer;

import java.io.IOException;
import java.io.InputStream;

/** Reading side of a {@link RingBuffer}; it never blocks and returns -1 when nothing is unread. */
public final class RingBufferInputStream extends InputStream {
    public final RingBuffer ringBuffer;

    public RingBufferInputStream(RingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
    }

    @Override
    public int available() throws IOException {
        synchronized (ringBuffer) {
            if (ringBuffer.inputStreamClosed) {
                throw new IOException("InputStream has been closed, it is not ready.");
            }
            return ringBuffer.available();
        }
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masks with 255 so byte 0xFF reads as 255, not -1, which would be taken for end of
        // stream.
        return read(one, 0, 1) == 1 ? one[0] & 255 : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        synchronized (ringBuffer) {
            if (ringBuffer.inputStreamClosed) {
                throw new IOException("InputStream has been closed; cannot read from a closed InputStream.");
            }
            int count = Math.min(length, ringBuffer.available());
            if (count <= 0) {
                // A zero-length request returns 0; otherwise an empty buffer gives -1 at once
                // rather than waiting for data.
                return length == 0 ? 0 : -1;
            }
            // Copies up to the array end first, then wraps to index 0: with length 8192,
            // readPosition 8190 and count 5, two bytes come from the end and three from the start.
            int first = Math.min(count, ringBuffer.buffer.length - ringBuffer.readPosition);
            System.arraycopy(ringBuffer.buffer, ringBuffer.readPosition, target, offset, first);
            if (count > first) {
                System.arraycopy(ringBuffer.buffer, 0, target, offset + first, count - first);
            }
            ringBuffer.readPosition = (ringBuffer.readPosition + count) % ringBuffer.buffer.length;
            return count;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        synchronized (ringBuffer) {
            if (ringBuffer.inputStreamClosed) {
                throw new IOException("InputStream has been closed; cannot skip bytes on a closed InputStream.");
            }
            int skipped = (int) Math.min(count, ringBuffer.available());
            if (skipped <= 0) {
                return 0;
            }
            ringBuffer.readPosition = (ringBuffer.readPosition + skipped) % ringBuffer.buffer.length;
            return skipped;
        }
    }

    @Override
    public void close() {
        synchronized (ringBuffer) {
            ringBuffer.inputStreamClosed = true;
        }
    }
}
