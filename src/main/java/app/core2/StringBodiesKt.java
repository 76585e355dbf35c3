/*
 * Encodes a string into a byte buffer, using the charset taken from the content type, and wraps
 * the buffer as a body with the resolved content type.
 */
package app.core2;

import buffers.ByteStore;
import checks.Nulls;
import http.BufferBody;
import http.ContentType;
import strings.MessageBuilders;
import text.CharsetConstants;
import tuples.Pair2;

import java.nio.charset.Charset;

public abstract class StringBodiesKt {

    public static BufferBody encodeStringToSource(String content, ContentType contentType) {
        Pair2 resolved = Preconditions.resolveCharset(contentType);
        Charset charset = (Charset) resolved.first;
        ContentType resolvedType = (ContentType) resolved.second;
        ByteStore buffer = new ByteStore();
        Nulls.checkParameter("charset", charset);
        // length is taken from the content itself, so the whole string is encoded; a null content
        // fails here, before the named check below.
        int length = content.length();
        Nulls.checkParameter("string", content);
        Nulls.checkParameter("charset", charset);
        if (length < 0) {
            throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.f_2.h(length, 0, "endIndex < beginIndex: ", " < ").toString());
        }
        if (length > content.length()) {
            throw new IllegalArgumentException(MessageBuilders.startMessage(length, "endIndex > string.length: ", " > ").append(content.length()).toString());
        }
        // UTF-8 is written straight into the buffer; any other charset goes through
        // String.getBytes first.
        if (charset.equals(CharsetConstants.UTF_8)) {
            buffer.writeString(content, 0, length);
        } else {
            String substring = content.substring(0, length);
            Nulls.checkExpression("substring(...)", substring);
            byte[] bytes = substring.getBytes(charset);
            Nulls.checkExpression("getBytes(...)", bytes);
            buffer.write(bytes, 0, bytes.length);
        }
        // The body length is the buffer's size after writing, not the character count.
        return new BufferBody(resolvedType, buffer.size, buffer);
    }
}
