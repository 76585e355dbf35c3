package app.binding.adapters;

public abstract class ArgumentBinder {

    public static void bindArgs(
            p4.d_2 step,
            Object[] args) {
        // A null array binds nothing, while each null element is bound through step.c.
        if (args == null) {
            return;
        }
        for (int index = 0, length = args.length; index < length; index++) {
            Object obj = args[index];
            // Bind positions are 1-based.
            final int position = index + 1;
            if (obj == null) {
                step.c(position);
            } else {
                if (obj instanceof byte[]) {
                    step.S(position, (byte[]) obj);
                } else if (obj instanceof Float) {
                    step.y(position, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    step.y(position, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    // The value comes before the position in e, unlike the other calls. Integer,
                    // Short, Byte and Boolean (as 1 or 0) all use e too.
                    step.e(((Long) obj).longValue(), position);
                } else if (obj instanceof Integer) {
                    step.e(((Integer) obj).intValue(), position);
                } else if (obj instanceof Short) {
                    step.e(((Short) obj).shortValue(), position);
                } else if (obj instanceof Byte) {
                    step.e(((Byte) obj).byteValue(), position);
                } else if (obj instanceof String) {
                    step.t(position, (String) obj);
                } else if (obj instanceof Boolean) {
                    step.e(((Boolean) obj).booleanValue() ? 1L : 0L, position);
                } else {
                    // Any other type, such as Character, throws, and nothing further is bound.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + position + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }
}
