/*
 * Input stream wrapper that forwards every call to a replaceable delegate and keeps the last
 * IOException raised by any read or skip. No constructor sets the delegate, so it has to be
 * assigned before the first call.
 */
package app.util2;


import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DelegatingInputStream extends InputStream {
    public static final ArrayDeque pool;
    /**
     * Set only by read and skip failures; available, close, mark and reset pass their exceptions
     * through without recording them, and nothing here clears it.
     */
    public IOException lastError;
    public InputStream delegate;

    static {
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        // Reports the delegate's mark support. The getClass call only checks that delegate is non-null.
        this.delegate.getClass();
        return this.delegate.markSupported();
    }

    @Override
    public final int read() throws IOException {
        // The exception is stored before it is rethrown, so the caller still sees the failure and
        // the stream keeps a record of it.
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}
