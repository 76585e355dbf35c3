package app.parse;

/**
 * Result of one TlvBuffer.scanFields pass: the number of fields in the record and the read
 * position just after its record tag.
 */
public final class ScanResult {
    public int count;
    public int nextPos;
}
