/*
 * Builds one of two lookup maps for an EnumInfo, chosen by kind, when invoked as a no-argument
 * function. Mode 0 inverts the EnumInfo's constant-to-name map into a name-to-constant map. The
 * other mode reads each constant's SerialName annotation by reflection. Both return
 * LinkedHashMaps, so entries keep their source order.
 */
package serializer;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.SerialName;

public final class EnumNameMapFactory extends Lambda implements Function0 {
    // 0: name to constant map; otherwise constant to annotated name map.
    public final int kind;
    public final EnumInfo owner;

    public EnumNameMapFactory(EnumInfo enumInfo, int kind) {
        super(0);
        this.kind = kind;
        this.owner = enumInfo;
    }

    @Override
    public final Object invoke() {
        try {
            int selected = this.kind;
            EnumInfo enumInfo = this.owner;
            switch (selected) {
                case 0:
                    Map linkedHashMap = new LinkedHashMap(enumInfo.namesByConstant().size());
                    for (Map.Entry next : (Set<Map.Entry>) enumInfo.namesByConstant().entrySet()) {
                        // If two constants share a name, the later one replaces the earlier one in
                        // the inverted map.
                        linkedHashMap.put((String) next.getValue(), (Enum) next.getKey());
                    }
                    return linkedHashMap;
                default:
                    Map linkedHashMap2 = new LinkedHashMap(EnumInfo.constants(enumInfo).length);
                    EnumInfo enumInfo2 = enumInfo;
                    for (Enum constant : EnumInfo.constants(enumInfo2)) {
                        // The annotation sits on the enum's field of the same name, so it is
                        // fetched by that name. A missing field raises NoSuchFieldException, which
                        // is rethrown below.
                        SerialName annotation = EnumInfo.enumClass(enumInfo2).getDeclaredField(constant.name()).getAnnotation(SerialName.class);
                        String value = annotation != null ? annotation.value() : null;
                        // Constants with no annotation or an empty value are left out, so this map
                        // can hold fewer entries than there are constants.
                        if (!(value == null || value.length() == 0)) {
                            linkedHashMap2.put(constant, value);
                        }
                    }
                    return linkedHashMap2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
