package support;

/**
 * The encoder failures as the decompiled message encoders and callbacks of app.core2 import
 * them: the exception to throw for a value no encoder can write (errors.ImageLoader).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static IllegalArgumentException unsupported(Object value) {
        return errors.ImageLoader.unsupported(value);
    }

    public static IllegalArgumentException error(Object value) {
        return errors.ImageLoader.error(value);
    }
}
