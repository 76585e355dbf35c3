package app.binding.adapters;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageTypeParsers {
    /**
     * The list order sets priority: the first parser that returns something other than -1 wins. A
     * null stream or an empty list gives -1.
     */
    public static int getOrientation(List list, InputStream inputStream, v9.f_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Streams without mark support are wrapped so that each parser can be rewound to the
        // start.
        if (!inputStream.markSupported()) {
            inputStream = new ba.y_2(inputStream, arrayPool);
        }
        // The limit 5242880 is 5 × 1024 × 1024 bytes. A parser that reads past it may make reset
        // fail.
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            s9.d_2 parser = (s9.d_2) list.get(index);
            try {
                int orientation = parser.e(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The reset runs even when a parser throws, so the next parser and the caller
                // start from the marked position.
                inputStream.reset();
            }
        }
        return -1;
    }

    /**
     * Same order rule as getOrientation; UNKNOWN plays the role of -1.
     */
    public static ImageHeaderParser$ImageType getImageType(List list, InputStream inputStream, v9.f_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new ba.y_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            s9.d_2 parser = (s9.d_2) list.get(index);
            try {
                ImageHeaderParser$ImageType type = parser.c(inputStream);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(List CheckContentChanged, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = CheckContentChanged.size();
        for (int index = 0; index < size; index++) {
            s9.d_2 parser = (s9.d_2) CheckContentChanged.get(index);
            try {
                ImageHeaderParser$ImageType type = parser.a(byteBuffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The buffer position goes back to 0 after every parser, so each parser sees the
                // whole buffer.
                AtomicReference bufferRef = oa.b_2.a;
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
