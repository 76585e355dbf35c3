package app.error;

/**
 * Failure while building, sending or reading a TLV request. code tells the kind of failure (3 for
 * encoding and protocol errors, 6 for storage errors).
 */
public class TlvException extends Exception {
    public final int code;

    public TlvException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public TlvException(String message, int code) {
        super(message);
        this.code = code;
    }
}
