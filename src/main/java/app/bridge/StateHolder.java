package app.bridge;

import android.content.Context;
import android.os.SystemClock;

import java.io.EOFException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.bridge2.ApplicationContext;
/* library copy (ML Kit telemetry failure listeners): imports of the cases aside below
import app.bridge2.IncludedLayouts;
*/

/* library copy (Kotlin's StringsKt.indexOf under a minified name, in OkHttp's HTTP/1 header reader): imports of the cases aside below
import em.l_2;
*/

/* library copy (OkHttp's Headers.Builder under a minified name, in its HTTP/1 header reader): imports of the cases aside below
import ga.c_2;
*/

/* library copy (Kotlin's Intrinsics under a minified name, in the timeout holder and the header reader): imports of the cases aside below
import oj.k_2;
*/

/* library copy (Play Services): imports of the cases aside below
import app.parcel2.b0_2;
*/

/* library copy (Play Services' wrapped object of kind 5's constructor, minified): imports of the cases aside below
import wb.a_2;
*/

/* library copy (Play Services Tasks' OnFailureListener, minified: the supertype of ML Kit telemetry's g): imports of the cases aside below
import zc.d_2;
*/

/**
 * One class serves several unrelated roles chosen by kind; payload and bits mean different things
 * per role, so each method is only valid for the kind that set them up.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public final class StateHolder implements d_2 {
*/
public final class StateHolder {
    // Selects which behaviour this instance serves: 1 is a chained 64-bit set, 2 a header reader, 0 a timeout.
    public final int kind;
    public Object payload;
    public long bits;

    public StateHolder(int kind, long timeout, Object unit) {
        this.kind = kind;
        this.payload = unit;
        this.bits = timeout;
    }

    /* library copy (Play Services): aside
    public StateHolder(a_2 wrapped) {
        this.kind = 5;
        b0_2.h(wrapped);
        this.payload = wrapped;
    }
    */

    /* library copy (a library timeout holder; no app role): aside
    public StateHolder(long timeout, TimeUnit timeUnit) {
        this.kind = 0;
        k_2.f("unit", timeUnit);
        this.bits = timeout;
        this.payload = timeUnit;
    }
    */

    /* library copy (OkHttp HTTP/1 header reader over okio): aside
    public StateHolder(qn.o_2 source) {
        this.kind = 2;
        k_2.f("source", source);
        this.payload = source;
        // Read limit for the header block: 262144 characters in total, counted down as lines
        // arrive.
        this.bits = 262144L;
    }
    */

    /* library copy (Play app-update, de.e_2): aside
    public StateHolder(Context context, long value) {
        this.kind = 6;
        this.bits = value;
        this.payload = new de.e_2(context);
    }
    */

    public StateHolder() {
        this.kind = 1;
        this.bits = 0L;
    }

    /**
     * Clears this 64-bit word and every chained word after it.
     */
    public void clearAll() {
        this.bits = 0L;
        StateHolder stateHolder = (StateHolder) this.payload;
        if (stateHolder != null) {
            stateHolder.clearAll();
        }
    }

    /**
     * Indexes at or past 64 pass on to the next word with 64 subtracted; if there is no next word
     * the bit is already clear, so nothing is created.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            StateHolder stateHolder = (StateHolder) this.payload;
            if (stateHolder != null) {
                stateHolder.clearBit(index - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << index);
    }

    /**
     * Counts the set bits strictly below index across the chain. For index 70 this is all 64 bits
     * of this word plus the child's bits below 6.
     */
    public int countBitsBefore(int index) {
        StateHolder stateHolder = (StateHolder) this.payload;
        if (stateHolder == null) {
            // With no child, any index of 64 or more counts the whole word; a shift by 64 would
            // wrap to a shift of 0.
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        return stateHolder.countBitsBefore(index - 64) + Long.bitCount(this.bits);
    }

    public void ensureChild() {
        StateHolder stateHolder = (StateHolder) this.payload;
        if (stateHolder == null) {
            stateHolder = new StateHolder();
            this.payload = stateHolder;
        }
    }

    /**
     * Reading past 64 creates the child word, so getBit can grow the chain.
     */
    public boolean getBit(int index) {
        if (index < 64) {
            if ((this.bits & (1L << index)) != 0) {
                return true;
            }
            return false;
        } else {
            ensureChild();
            return ((StateHolder) this.payload).getBit(index - 64);
        }
    }

    public long getTimeoutMillis() {
        long timeout = this.bits;
        // A zero or negative timeout gives 0 ms, so isExpired turns true once any time has passed.
        return timeout > 0 ? ((TimeUnit) this.payload).toMillis(timeout) : 0L;
    }

    /**
     * Shifts bits at or above index up by one and writes value at index. Bit 63 is pushed out as
     * carry and inserted at position 0 of the next word, so no bit is lost.
     */
    public void insertBit(int index, boolean value) {
        if (index < 64) {
            long lastBit = this.bits & 0x8000000000000000L;
            boolean carry = lastBit != 0;
            long lowerMask = (1L << index) - 1;
            this.bits = ((this.bits & ~lowerMask) << 1) | (this.bits & lowerMask);
            if (value) {
                setBit(index);
            } else {
                clearBit(index);
            }
            // Even without a carry an existing child must shift too, or its bits would stay in
            // place while this word moved.
            if (carry || this.payload != null) {
                ensureChild();
                ((StateHolder) this.payload).insertBit(0, carry);
            }
        } else {
            ensureChild();
            ((StateHolder) this.payload).insertBit(index - 64, value);
        }
    }

    /* library copy (ML Kit telemetry failure listeners): aside
    @Override
    public void g(Exception e) {
        switch (this.kind) {
            case 3:
                ApplicationContext applicationContext = (ApplicationContext) this.payload;
                long value = this.bits;
                ((AtomicLong) applicationContext.counter).set(value);
                break;
            default:
                IncludedLayouts ongoingRequest = (IncludedLayouts) this.payload;
                long count = this.bits;
                ((AtomicLong) ongoingRequest.counter).set(count);
                break;
        }
    }
    */

    // Reads lines until a blank one; bits holds the remaining read limit.
    /* library copy (OkHttp HTTP/1 header reader over okio): aside
    public ym.o_2 readHeaders() throws EOFException {
        c_2 headers = new c_2(4);
        while (true) {
            // J is called with the remaining limit, and each line's length is taken off so the
            // whole block stays within it.
            String line = ((qn.e_2) payload).J(this.bits);
            this.bits -= line.length();
            // An empty line ends the header block.
            if (line.length() == 0) {
                return headers.e();
            }
            // The search starts at 1, so a leading colon is not taken as the separator; that case
            // is handled below.
            int index = l_2.B(line, ':', 1, 4);
            if (index != -1) {
                String name = line.substring(0, index);
                k_2.e("substring(...)", name);
                String value = line.substring(index + 1);
                k_2.e("substring(...)", value);
                headers.b(name, value);
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                k_2.e("substring(...)", value);
                headers.b("", value);
            } else {
                headers.b("", line);
            }
        }
    }
    */

    /**
     * Removes the bit at index, returns its old value and moves higher bits down by one. Bit 0 of
     * the next word is pulled into bit 63 so the chain stays packed.
     */
    public boolean removeBit(int index) {
        if (index < 64) {
            long bitMask = 1L << index;
            boolean bitValue = (this.bits & bitMask) != 0;
            this.bits &= ~bitMask;
            long lowerMask = bitMask - 1;
            // The removed bit was cleared first, so the rotate carries a zero from bit 0 round to
            // bit 63 before the child's bit is set there.
            this.bits = Long.rotateRight(this.bits & ~lowerMask, 1) | (this.bits & lowerMask);
            if (this.payload != null) {
                if (((StateHolder) this.payload).getBit(0)) {
                    setBit(63);
                }
                ((StateHolder) this.payload).removeBit(0);
                return bitValue;
            }
            return bitValue;
        } else {
            ensureChild();
            return ((StateHolder) this.payload).removeBit(index - 64);
        }
    }

    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((StateHolder) this.payload).setBit(index - 64);
        } else {
            this.bits = (1L << index) | this.bits;
        }
    }

    /**
     * startTime must come from SystemClock.uptimeMillis, since both sides use the same clock.
     */
    public boolean isExpired(long startTime) {
        return SystemClock.uptimeMillis() - startTime > getTimeoutMillis();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                if (this.payload == null) {
                    return Long.toBinaryString(this.bits);
                }
                return this.payload + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }
}
