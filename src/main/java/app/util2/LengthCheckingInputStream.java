/*
 * Filter stream that counts the bytes read and throws when the underlying stream ends before the
 * expected length has arrived.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckingInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A negative count means end of stream: with 100 bytes expected and 60 read, it throws,
     * reporting expected 100 and read 60. Reading beyond the expected length is not an error.
     */
    public final void onRead(int i) throws IOException {
        if (i < 0) {
            if (this.expectedLength - ((long) this.bytesRead) > 0) {
                throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
            }
            return;
        }
        this.bytesRead += i;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream has ready.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single byte is counted as 1, and end of stream is passed on as -1.
        onRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read = super.read(bArr, i, i2);
        onRead(read);
        return read;
    }
}
