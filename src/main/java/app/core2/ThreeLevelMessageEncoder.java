/*
 * Message encoder whose encode always throws the exception ImageLoader.unsupported returns for the
 * object; INSTANCE is the shared instance.
 */
package app.core2;

import java.util.HashMap;

import encoding.MessageEncoder;
import helpers.NumberParser;
import support.ImageLoader;

public final class ThreeLevelMessageEncoder implements MessageEncoder {
    public static final ThreeLevelMessageEncoder INSTANCE = new ThreeLevelMessageEncoder();

    public ThreeLevelMessageEncoder() {
    }


    @Override
    public final void encode(Object object, Object object2) {
        throw ImageLoader.unsupported(object);
    }

    static {
        // On class load, a property map with tag 1 is nested under tag 2, then under tag 3, and
        // passed to NumberParser.build, whose result is discarded.
        Class annotationType = ReflectiveTarget.class;
        HashMap hashMap = NumberParser.mapOf(annotationType, new ReflectiveArgument(1));
        HashMap hashMap2 = NumberParser.mapOf(annotationType, NumberParser.withTag(hashMap, 2));
        HashMap hashMap3 = NumberParser.mapOf(annotationType, NumberParser.withTag(hashMap2, 3));
        NumberParser.build(hashMap3);
    }

}
