/*
 * Message encoder whose encode always throws the exception ImageLoader.unsupported returns;
 * INSTANCE is the shared instance.
 */
package app.core2;

import java.util.HashMap;

import encoding.MessageEncoder;
import helpers.NumberParser;
import support.ImageLoader;

public final class TwoLevelMessageEncoder implements MessageEncoder {
    public static final TwoLevelMessageEncoder INSTANCE = new TwoLevelMessageEncoder();

    public TwoLevelMessageEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ImageLoader.unsupported(object);
    }

    static {
        // On class load, a tag-1 property map is nested under tag 2 and handed to
        // NumberParser.build, whose result is not kept.
        HashMap hashMap = NumberParser.mapOf(
                ReflectiveTarget.class,
                new ReflectiveArgument(1)
        );

        HashMap hashMap2 = NumberParser.mapOf(
                ReflectiveTarget.class,
                NumberParser.withTag(hashMap, 2)
        );

        NumberParser.build(hashMap2);
    }
}
