/*
 * Fails fast when any of the first size slots of an array holds null.
 */
package app.core2;


public abstract class ArrayChecks {
    public static void checkElementsNotNull(int size, Object[] array) {
        for (int i = 0; i < size; ++i) {
            if (array[i] == null) {
                // The message is "at index " followed by the index, so a null at index 3 gives "at
                // index 3".
                throw new NullPointerException(new StringBuilder(9 + String.valueOf(i).length()).append("at index ").append(i).toString());
            }
        }
    }
}
