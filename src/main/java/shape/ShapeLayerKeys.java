/*
 * Holds the JSON key options nm, c, o, fillEnabled, r and hd, selected by their index.
 */
package shape;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ShapeLayerKeys {
    public static final Options KEYS =
            Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
