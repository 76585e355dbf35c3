package app.core2;

import support.ImageLoader;

public abstract class ArrayChecks {
    public static void checkElementsNotNull(int size, Object[] array) {
        for (int i = 0; i < size; ++i) {
            if (array[i] == null) {
                // Capacity is the 9 chars of "at index " plus the digits, e.g. 11 for i=12.
                throw new NullPointerException(ImageLoader.concat(i, "at index ", new StringBuilder(9 + String.valueOf(i).length())));
            }
        }
    }
}
