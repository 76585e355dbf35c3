/*
 * Array and asset helpers: clearing a range of an object array, printing a slice of a collection's
 * backing array, and reading a whole asset into a ByteBuffer.
 */
package app.core2;

import android.content.res.AssetManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

import java.io.InputStream;
import java.nio.ByteBuffer;

public abstract class ObjectArrayUtilsKt {

    public static final void fillWithNull(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Clears the half-open range [from, to); for example, from 2 and to 5 null indices 2, 3
        // and 4, and from >= to changes nothing.
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    public static final String toStringWithSelfRef(Object[] array, int offset, int length, java.util.Collection collection) {
        StringBuilder builder = new StringBuilder((length * 3) + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // Identity comparison keeps a collection that contains itself from printing itself
            // without end; for example, a slice holding "a" and the collection prints [a, (this
            // Collection)].
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        builder.append("]");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final ByteBuffer readAssetToBuffer(AssetManager assetManager, String fileLocation) {
        try {
            Intrinsics.checkNotNullParameter(fileLocation, "fileLocation");
            InputStream open = assetManager.open(fileLocation);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            byte[] bytes;
            try {
                bytes = new byte[open.available()];
                open.read(bytes);
            } catch (Throwable error) {
                // On failure the stream is closed with the error attached before the error is
                // rethrown; the success path closes it just below.
                CloseableKt.closeFinally(open, error);
                throw error;
            }
            open.close();
            ByteBuffer wrap = ByteBuffer.wrap(bytes);
            Intrinsics.checkNotNullExpressionValue(wrap, "let(...)");
            return wrap;
        } catch (Throwable error) {
            // Checked I/O errors leave this method as they are, without being wrapped or declared.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
