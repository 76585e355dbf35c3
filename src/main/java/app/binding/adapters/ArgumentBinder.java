/*
 * Binds an Object array onto a SupportSQLiteProgram, one value per placeholder, choosing the bind
 * call from each value's runtime type; a null array binds nothing.
 */
package app.binding.adapters;

public abstract class ArgumentBinder {

    public static void bindArgs(
            androidx.sqlite.db.SupportSQLiteProgram step,
            Object[] args) {
        if (args == null) {
            return;
        }
        // Array index 0 goes to placeholder 1, so args {"a", 5} binds "a" at 1 and 5L at 2.
        for (int index = 0, length = args.length; index < length; index++) {
            Object obj = args[index];
            // Bind positions are 1-based.
            final int position = index + 1;
            if (obj == null) {
                step.bindNull(position);
            } else {
                if (obj instanceof byte[]) {
                    step.bindBlob(position, (byte[]) obj);
                } else if (obj instanceof Float) {
                    step.bindDouble(position, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    step.bindDouble(position, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    step.bindLong(position, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    step.bindLong(position, ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    step.bindLong(position, ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    step.bindLong(position, ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    step.bindString(position, (String) obj);
                } else if (obj instanceof Boolean) {
                    // There is no boolean bind call, so true binds 1L and false binds 0L.
                    step.bindLong(position, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character, stops the loop with this exception, and
                    // placeholders bound earlier in the call stay bound.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + position + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }
}
