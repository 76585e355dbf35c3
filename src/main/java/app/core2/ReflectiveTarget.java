package app.core2;

/**
 * The property an encoder field carries: its number (tag) in the encoded message.
 */
public interface ReflectiveTarget {
    int tag();
}
