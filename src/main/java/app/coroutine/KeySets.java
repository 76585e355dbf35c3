/*
 * Holds one static set of keys shared across the program, kept in insertion order.
 */
package app.coroutine;

import java.util.LinkedHashSet;

public abstract class KeySets {
    /**
     * Raw type, so any object can be added; duplicates are ignored.
     */
    public static final LinkedHashSet keys = new LinkedHashSet();
}
