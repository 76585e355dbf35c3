/*
 * Builds requests and reads replies in a text record format: each field is EUC-KR text followed by
 * a field tag byte, and a record tag byte closes each record. Requests are written with the write
 * and add methods. awaitReply then hands the bytes to a SocketClient and polls its reply table
 * until the matching reply arrives or ten seconds pass. load copies a reply in and, on request,
 * maps the first record's field texts to column numbers in keyIndex and splits the last record off
 * into child. It then parses the next record so the getters can read it by index or by key. Each
 * parseFields call recomputes the field offsets and advances readPos by one record.
 */
package app.tlv;

import android.os.SystemClock;
import android.util.SparseArray;

import app.error.TlvException;

import com.lantevik.utils.LLog;

import app.parse.ScanResult;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.util.ByteOrderUtil;

public final class TlvBuffer {
    /**
     * Separator bytes shared by every buffer; reset writes these values back because the arrays
     * themselves can be changed.
     */
    public static final byte[] lengthTag = new byte[]{23};
    public static final byte[] fieldTag = new byte[]{24};
    public static final byte[] recordTag = new byte[]{25};
    /**
     * Shared by all instances, so writeDateField formats under its lock.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault());
    /**
     * Written as the second field of every request built with the command constructor.
     */
    public static volatile int defaultNumber = 0;
    /**
     * Next request id; awaitReply reads and increments it only under the class lock.
     */
    public static volatile int requestCounter = 1;

    public int capacity;
    /**
     * Holds both requests being built and replies being parsed; capacity tracks its length.
     */
    public byte[] data;
    /**
     * End of the valid bytes: the write position while building, and the loaded length, possibly
     * cut back by parseChild, while parsing.
     */
    public int writePos;
    public int fieldCapacity;
    public int fieldCount;
    /**
     * Start offset of each field in the current record plus one closing entry at the record end,
     * so field i runs from fieldOffsets[i] up to its tag just before fieldOffsets[i + 1].
     */
    public int[] fieldOffsets;
    /**
     * Start of the next record that parseFields will read.
     */
    public int readPos;
    /**
     * Last value copied out by loadField, with terminator and padding still included.
     */
    public byte[] valueBytes;
    /**
     * Set when parseFields finds no bytes left to read.
     */
    public boolean endOfData;
    /**
     * The last record of a reply flagged as having one, parsed as a buffer of its own.
     */
    public TlvBuffer child;
    /**
     * Field text of the first reply record mapped to its column number; only load with indexKeys
     * set fills it.
     */
    public final HashMap keyIndex = new HashMap();

    public TlvBuffer() {
        this.reset(4096);
    }

    /**
     * A request that starts with one record holding the command text and defaultNumber.
     */
    public TlvBuffer(String command) {
        this.reset(4096);
        this.writeString(command);
        this.writeInt(defaultNumber);
        this.endRecord();
    }

    /**
     * Parses bytes as a reply without a key index or child, leaving the first record's fields
     * readable by index.
     */
    public TlvBuffer(int length, byte[] bytes) throws TlvException {
        this.reset(length);
        this.load(bytes, length, false, false);
    }

    /**
     * Packs up to four EUC-KR bytes with the first byte highest, so "AB" gives 0x4142 before
     * ByteOrderUtil.swapBytes; a key longer than four bytes packs to 0. A null key or an encoding
     * failure becomes TlvException code 3.
     */
    public static int keyToInt(String key) throws TlvException {
        try {
            byte[] bytes = key.getBytes("EUC-KR");
            int value = 0;
            if (bytes != null && bytes.length <= 4) {
                int lastIndex = bytes.length - 1;

                for (int index = 0; index < bytes.length; ++index) {
                    value |= (bytes[index] & 255) << (lastIndex - index) * 8;
                }
            }

            return ByteOrderUtil.swapBytes(value);
        } catch (Throwable e) {
            throw new TlvException(3, e);
        }
    }

    /**
     * Gives length spaces followed by a NUL char, so 3 gives four chars; a negative length fails
     * with TlvException.
     */
    public static String paddedString(int length) {
        String result;
        try {
            try {
                byte[] bytes = new byte[length + 1];
                Arrays.fill(bytes, (byte)32);
                bytes[length] = 0;
                result = new String(bytes, "EUC-KR");
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes the decimal text with no terminator and then the field tag, so 42 becomes '4', '2',
     * tag.
     */
    public final void writeInt(int value) {
        try {
            Integer boxed = value;

            try {
                byte[] bytes = boxed.toString().getBytes("EUC-KR");
                int length = bytes.length;
                // The two spare bytes that ensureCapacity adds cover this field tag and one
                // following record tag.
                this.ensureCapacity(length);
                System.arraycopy(bytes, 0, this.data, this.writePos, length);
                this.writePos += length;
                System.arraycopy(fieldTag, 0, this.data, this.writePos, 1);
                ++this.writePos;
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes the EUC-KR bytes, a 0 terminator and the field tag; the getters' trim removes the
     * terminator again.
     */
    public final void writeString(String value) {
        try {
            try {
                byte[] bytes = value.getBytes("EUC-KR");
                byte[] terminated = new byte[bytes.length + 1];
                System.arraycopy(bytes, 0, terminated, 0, bytes.length);
                terminated[bytes.length] = 0;
                this.ensureCapacity(terminated.length);
                System.arraycopy(terminated, 0, this.data, this.writePos, terminated.length);
                this.writePos += terminated.length;
                System.arraycopy(fieldTag, 0, this.data, this.writePos, 1);
                ++this.writePos;
                return;
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * One record in four parts: the name, the type word INT, the value and the record tag.
     */
    public final void writeIntField(int value, String name) {
        this.writeString(name);
        this.writeString("INT");
        this.writeInt(value);
        this.endRecord();
    }

    /**
     * Same record layout as writeIntField, with the type word STRING.
     */
    public final void writeStringField(String value, String name) {
        this.writeString(name);
        this.writeString("STRING");
        this.writeString(value);
        this.endRecord();
    }

    /**
     * Writes a record named IN with the type DATE and the calendar time as yyyyMMdd HHmmss text; a
     * format failure becomes TlvException.
     */
    public final void writeDateField(Calendar calendar) throws TlvException {
        this.writeString("IN");
        this.writeString("DATE");

        try {
            // under the shared format's lock: requests are built on several threads at once (SimpleDateFormat is not thread-safe)
            String date;
            synchronized (dateFormat) {
                date = dateFormat.format(calendar.getTime());
            }
            this.writeString(date);
        } catch (Throwable e) {
            LLog.e(e);
            throw new TlvException(3, e);
        }

        this.endRecord();
    }

    /**
     * No capacity check here: room comes from the spare byte that the preceding field write's
     * ensureCapacity kept.
     */
    public final void endRecord() {
        System.arraycopy(recordTag, 0, this.data, this.writePos, 1);
        ++this.writePos;
    }

    /**
     * Grows to at least writePos + extra + 2 and at least double the capacity: with capacity 4096,
     * writePos 4090 and extra 10, it needs 4102 and gets 8192. Only the written prefix is copied.
     */
    public final void ensureCapacity(int extra) {
        int required = this.writePos + extra + 2;
        if (this.capacity < required) {
            int newCapacity = Math.max(required, this.capacity * 2);
            byte[] grown = new byte[newCapacity];
            System.arraycopy(this.data, 0, grown, 0, this.writePos);
            this.data = grown;
            this.capacity = newCapacity;
        }

    }

    /**
     * Returns true with the reply loaded. Returns false when enqueue fails, the connection drops,
     * ten seconds pass or the reply is flagged rejected. Any exception, the ERROR case and an
     * interrupted sleep included, leaves as a TlvException with code 3.
     */
    public final boolean awaitReply(SocketClient client) {
        try {
            int channel = client.channel;
            // Once the request is enqueued, every exit path removes it, including the finally
            // block, so a late reply is not left pending.
            // Taken under the class lock: requests are sent from several threads at once, and two of
            // them holding one id would take each other's replies.
            int counter;
            synchronized (TlvBuffer.class) {
                counter = requestCounter++;
            }
            // Keeps ids positive after the counter wraps: a counter that overflowed to
            // Integer.MIN_VALUE gives id 1.
            int requestId = Math.max(1, counter);

            try {
                if (client.enqueue(channel, 18, this.writePos, 0, this.data, requestId)) {
                    long start = SystemClock.uptimeMillis();

                    // Poll for the reply matching this request id until the connection drops or the wait times out.
                    while (client.isConnected()) {
                        // uptimeMillis measures the wait, so wall-clock changes do not shorten or
                        // stretch it.
                        if (SystemClock.uptimeMillis() - start > 10000L) {
                            client.removeRequest(requestId);
                            return false;
                        }

                        SparseArray pending = client.replies;
                        PendingReply reply;
                        synchronized (pending) {
                            reply = (PendingReply)pending.get(requestId);
                            if (reply != null) {
                                pending.remove(requestId);
                            }
                        }

                        if (reply == null) {
                            // The reader thread stores the reply; poll again shortly.
                            Thread.sleep(2L);
                            continue;
                        }

                        // The low byte of flags marks a child record at the end of the payload.
                        // The next byte marks a rejected request, whose payload is still loaded
                        // before false is returned.
                        boolean hasChild = (reply.flags & 255) > 0;
                        boolean rejected = (reply.flags >> 8 & 255) > 0;
                        this.load(reply.payload, reply.length, true, hasChild);
                        if (rejected) {
                            client.removeRequest(requestId);
                            return false;
                        }

                        client.removeRequest(requestId);
                        // A reply whose first record names a field ERROR fails, with field 0 of
                        // the loaded data row as the message; the catch below wraps this exception
                        // again.
                        if (this.keyIndex.containsKey("ERROR")) {
                            String message = this.getString(0, "UNKNOWN ERROR");
                            LLog.e(message);
                            throw new TlvException(message, 3);
                        }

                        return true;
                    }

                    client.removeRequest(requestId);
                }

                return false;
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            } finally {
                try {
                    client.removeRequest(requestId);
                } catch (Throwable e) {
                    LLog.e(e);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives 0 when no child record was loaded.
     */
    public final int getChildInt(int index) {
        return this.child == null ? 0 : this.child.getInt(index);
    }

    /**
     * Gives null with no child, and also when the field is absent or reads NULL.
     */
    public final String getChildString(int index) {
        return this.child == null ? null : this.child.getString(index, (String)null);
    }

    /**
     * Reads the keyed field of the current record. A missing key, an empty field or NULL gives
     * 0.0; text that is not a number gives TlvException.
     */
    public final double getDouble(String key) throws TlvException {
        double value = 0.0D;
        int index = this.indexOf(key);

        try {
            if (index >= 0 && this.loadField(index)) {
                String text = (new String(this.valueBytes, "EUC-KR")).trim();
                if (!text.isEmpty() && !text.equalsIgnoreCase("NULL")) {
                    value = Double.parseDouble(text);
                }

                return value;
            }
        } catch (Throwable e) {
            LLog.e(e);
            throw new TlvException(3, e);
        }

        return 0.0D;
    }

    /**
     * The text is trimmed, so the 0 terminator and spaces never reach parseInt; an empty field,
     * NULL or no field gives 0.
     */
    public final int getInt(int index) {
        try {
            try {
                if (this.loadField(index)) {
                    String text = (new String(this.valueBytes, "EUC-KR")).trim();
                    if (!text.isEmpty() && !text.equalsIgnoreCase("NULL")) {
                        return Integer.parseInt(text);
                    }
                }

                return 0;
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A missing key gives 0, the same as an empty field.
     */
    public final int getIntByKey(String key) {
        int index = this.indexOf(key);
        return index < 0 ? 0 : this.getInt(index);
    }

    /**
     * The field length excludes its trailing tag byte. On false, valueBytes keeps its previous
     * contents. An index at or past fieldCount gives false: nothing is read past the end offset after
     * the last field.
     */
    public final boolean loadField(int index) {
        if (this.fieldCount <= index) {
            return false;
        } else if (index + 1 >= this.fieldOffsets.length) {
            return false;
        } else {
            int length = this.fieldOffsets[index + 1] - this.fieldOffsets[index] - 1;
            if (length <= 0) {
                return false;
            } else if (this.fieldOffsets[index] <= this.data.length && this.fieldOffsets[index] + length <= this.data.length) {
                byte[] bytes = new byte[length];
                System.arraycopy(this.data, this.fieldOffsets[index], bytes, 0, length);
                this.valueBytes = bytes;
                return true;
            } else {
                return false;
            }
        }
    }

    public final String getString(int index, String defaultValue) {
        try {
            try {
                // When the byte before the next offset is a record tag, one more byte is dropped
                // so the tag is not part of the value. "NULL" and no value map to defaultValue.
                if (index >= this.fieldCount) {
                    return defaultValue;
                }

                int length = this.fieldOffsets[index + 1] - this.fieldOffsets[index] - 1;
                if (this.data[this.fieldOffsets[index + 1] - 1] == recordTag[0]) {
                    length = this.fieldOffsets[index + 1] - this.fieldOffsets[index] - 2;
                }

                if (length > 0) {
                    byte[] bytes = new byte[length];
                    System.arraycopy(this.data, this.fieldOffsets[index], bytes, 0, length);
                    // trim drops the 0 terminator that writeString adds and any space padding.
                    String value = (new String(bytes, "EUC-KR")).trim();
                    if (!value.equalsIgnoreCase("NULL")) {
                        return value;
                    }
                }

                return defaultValue;
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives null for a missing key as well as for an empty or NULL field.
     */
    public final String getStringByKey(String key) {
        int index = this.indexOf(key);
        return index < 0 ? null : this.getString(index, (String)null);
    }

    public final boolean hasKey(String key) {
        return this.keyIndex.containsKey(key);
    }

    /**
     * Throws away the written bytes and all parsed state; a capacity of zero or less falls back to
     * 4096.
     */
    public final void reset(int initialCapacity) {
        lengthTag[0] = 23;
        fieldTag[0] = 24;
        recordTag[0] = 25;
        this.valueBytes = new byte[20];
        if (initialCapacity <= 0) {
            initialCapacity = 4096;
        }

        this.capacity = initialCapacity;
        this.data = new byte[initialCapacity];
        this.writePos = 0;
        this.fieldCapacity = 0;
        this.fieldOffsets = null;
        this.readPos = 0;
        this.fieldCount = 0;
        this.endOfData = false;
        this.child = null;
        this.keyIndex.clear();
    }

    /**
     * Makes two passes over one record: the first only counts the fields so fieldOffsets can grow
     * to count + 1, and the second stores the offsets. readPos then moves past the record tag, so
     * each call reads the next record.
     */
    public final boolean parseFields() {
        try {
            try {
                if (this.readPos >= this.writePos) {
                    this.endOfData = true;
                    return false;
                }

                ScanResult scan = new ScanResult();
                scan.count = 0;
                scan.nextPos = 0;
                this.scanFields(scan, false);
                // The array only grows; a shorter record reuses it, and fieldCount bounds the
                // reads.
                if (this.fieldCapacity < scan.count) {
                    this.fieldCapacity = scan.count;
                    this.fieldOffsets = new int[this.fieldCapacity + 1];
                }

                this.fieldCount = scan.count;
                // A record with no fields returns false without moving readPos, and endOfData
                // stays false.
                if (scan.count <= 0) {
                    return false;
                }

                this.scanFields(scan, true);
                this.readPos = scan.nextPos;
                return true;
            } catch (Throwable e) {
                LLog.e(e);
                throw new TlvException(3, e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Walks from readPos to the next record tag or to writePos. Each field tag ends a field, whose
     * start goes to fieldOffsets[count] when storeOffsets is set; the end position closes the
     * list.
     */
    public final void scanFields(ScanResult scan, boolean storeOffsets) throws TlvException {
        try {
            int pos = this.readPos;
            scan.count = 0;
            int fieldStart = this.readPos;

            while(pos < this.writePos) {
                if (this.data[pos] == recordTag[0]) {
                    break;
                }

                // A length tag is preceded by the byte count of a value that is skipped unparsed.
                if (this.data[pos] == lengthTag[0]) {
                    int length = pos - fieldStart;
                    byte[] bytes = new byte[length];
                    System.arraycopy(this.data, fieldStart, bytes, 0, length);
                    length = Integer.parseInt((new String(bytes, "EUC-KR")).trim());
                    // Keeps the skip inside the data with room for the byte after it: with
                    // writePos 20 and the tag at 10, lengths up to 8 pass.
                    if (length < 0 || length > this.writePos - pos - 2) {
                        throw new TlvException("INVALID FIELD LENGTH", 3);
                    }

                    // Lands on the byte after the raw value, which the next check expects to be a
                    // field tag: count text "5", tag at 1, five raw bytes, then pos 7.
                    pos += length + 1;
                }

                if (this.data[pos] == fieldTag[0]) {
                    if (storeOffsets) {
                        // fieldStart is not moved at a length tag, so a counted field's value also
                        // holds its count text and length tag.
                        this.fieldOffsets[scan.count] = fieldStart;
                    }

                    fieldStart = pos + 1;
                    ++scan.count;
                }

                ++pos;
            }

            // nextPos lies just past the record tag, or just past writePos when no record tag was
            // found.
            scan.nextPos = pos + 1;
            if (storeOffsets) {
                this.fieldOffsets[scan.count] = pos;
            }

        } catch (Throwable e) {
            LLog.e(e);
            throw new TlvException(3, e);
        }
    }

    /**
     * Moves the last record into child: searching back from the byte before the final tag, the
     * nearest record tag marks where that record starts, and writePos is cut back to that tag so
     * later parsing stops there. When no record tag is found, all bytes go to child and writePos
     * becomes -1.
     */
    public final void parseChild() throws TlvException {
        try {
            int end = this.writePos - 2;

            while(true) {
                if (end < 0) {
                    break;
                }

                if (this.data[end] == recordTag[0]) {
                    break;
                }

                --end;
            }

            int start = end + 1;
            this.child = new TlvBuffer();
            int length = this.writePos - start;
            byte[] bytes = new byte[length];
            System.arraycopy(this.data, start, bytes, 0, bytes.length);
            TlvBuffer childBuffer = this.child;
            childBuffer.load(bytes, length, false, false);
            this.writePos = end;
        } catch (Throwable e) {
            LLog.e(e);
            throw new TlvException(3, e);
        }

    }

    /**
     * Copies length bytes in and parses from the start. With indexKeys, the first record becomes
     * the key index and is consumed; with hasChild, the last record moves into child. The closing
     * parseFields leaves the next unread record as the current fields.
     */
    public final void load(byte[] bytes, int length, boolean indexKeys, boolean hasChild) throws TlvException {
        try {
            // Grows to the old capacity plus length without copying, since everything is
            // overwritten below.
            if (this.capacity < length) {
                int oldCapacity = this.capacity;
                this.data = new byte[this.capacity = oldCapacity + length];
            }

            System.arraycopy(bytes, 0, this.data, 0, length);
            this.writePos = length;
            this.readPos = 0;
            this.endOfData = false;
            if (indexKeys && this.parseFields()) {
                try {
                    for(int index = 0; index < this.fieldCount; ++index) {
                        String name = this.getString(index, (String)null);
                        HashMap keys = this.keyIndex;
                        if (name == null) {
                            name = "";
                        }

                        // A field with no text or NULL is stored under the empty key; with
                        // duplicate names the later column wins.
                        keys.put(name, index);
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                    throw new TlvException(3, e);
                }
            }

            if (hasChild) {
                this.parseChild();
            }

            this.parseFields();
        } catch (Throwable e) {
            LLog.e(e);
            throw new TlvException(3, e);
        }
    }

    /**
     * Gives -1 for an absent key; key lookups only find anything after a load with indexKeys.
     */
    public final int indexOf(String key) {
        return this.keyIndex.containsKey(key) ? (Integer)this.keyIndex.get(key) : -1;
    }

    /** Sends this request through client and waits for the answer; see awaitReply. */
    public final boolean execute(SocketClient client) {
        return this.awaitReply(client);
    }

    /** Same as execute. */
    public final boolean send(SocketClient client) {
        return this.awaitReply(client);
    }

    /**
     * Same as getStringByKey.
     */
    public final String getValueString(String key) {
        return this.getStringByKey(key);
    }

    /** Same as getStringByKey (GalleryPositionWork's notice rows read their columns by this name). */
    public final String getStringByName(String key) {
        return this.getStringByKey(key);
    }

    public final boolean getEndOfData() {
        return this.endOfData;
    }

    public final HashMap getKeyIndex() {
        return this.keyIndex;
    }

    /**
     * Same as writeIntField.
     */
    public final void addInt(int value, String name) {
        this.writeIntField(value, name);
    }

    /**
     * Same as writeStringField.
     */
    public final void addString(String value, String name) {
        this.writeStringField(value, name);
    }

    /**
     * Same as writeIntField.
     */
    public final void putInt(int value, String name) {
        this.writeIntField(value, name);
    }

    /** Same as writeIntField (CartOrderSubmitter's pickup request writes its fields by this name). */
    public final void writeInt(int value, String name) {
        this.writeIntField(value, name);
    }

    /** A string field, as LoadReceiptStampsCoroutine writes it. */
    public final void putString(String value, String name) {
        this.writeStringField(value, name);
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
