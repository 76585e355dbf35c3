/*
 * Holds the JSON key options nm, hd and it, selected by their index.
 */
package shape;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ShapeGroupKeys {
    public static final Options KEYS = Options.of("nm", "hd", "it");
}
