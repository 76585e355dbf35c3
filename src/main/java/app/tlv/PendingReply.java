/*
 * Carries one stored reply: flag bits, byte count and payload.
 */
package app.tlv;

public final class PendingReply {
    public int flags;
    public int length;
    public byte[] payload;
}
