package app.tlv;

/**
 * One frame as read from the socket: header fields unpacked, body copied out. channel is the
 * transaction slot (0..63) that a reply answers; hasMore is 1 while more fragments follow.
 */
public final class ReceivedFrame {
    public int length;
    public byte kind;
    public byte mode;
    public int sessionId;
    public int sequence;
    public int hasMore;
    public byte channel;
    public byte[] body;
}
