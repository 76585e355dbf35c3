/*
 * Asks each Glide ImageHeaderParser in a list, in order, for an orientation or image type and
 * returns the first definite answer. Streams are marked before the loop and reset after every
 * parser, and buffers are rewound to position 0, so each parser reads from the start; a null
 * source or an empty list gives -1 or UNKNOWN.
 */
package app.binding.adapters;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageTypeParsers {
    public static int getOrientation(List list, InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Mark and reset need stream support, so a stream without it is wrapped in a
        // RecyclableBufferedInputStream whose buffer comes from arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The read limit is 5 MiB (5242880 bytes); a parser reading further before the reset may
        // make the reset fail with IOException.
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(index);
            try {
                int orientation = parser.getOrientation(inputStream, arrayPool);
                // -1 means this parser could not tell, so the next parser is tried.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Resetting in finally also rewinds when a parser throws, though that exception
                // still leaves the method.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getImageType(List list, InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(index);
            try {
                ImageHeaderParser.ImageType type = parser.getType(inputStream);
                // UNKNOWN plays the same role as -1 above: only a definite type stops the search.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List CheckContentChanged, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = CheckContentChanged.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) CheckContentChanged.get(index);
            // No mark is needed for a buffer; the finally block sets its position back to 0, so
            // every parser starts at the first byte whatever the previous one consumed.
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                AtomicReference bufferRef = null;
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
