/*
 * Value key made of a request, a listener and a tag, usable in hash maps: equality compares all
 * three fields and the hash is computed once at construction.
 */
package app.lifecycle;

import java.util.Arrays;

import app.bridge2.TaggedHolder;
import parcel2.ObjectUtils;

public final class CacheKey {
    public final TaggedHolder request;
    public final listeners.Listener listener;
    public final String tag;
    public final int hashValue;

    public CacheKey(TaggedHolder request, listeners.Listener listener, String tag) {
        this.request = request;
        this.listener = listener;
        this.tag = tag;
        // Arrays.hashCode treats null elements as 0; the value is cached, so it no longer matches
        // if a field's own hash changes later.
        hashValue = Arrays.hashCode(new Object[]{request, listener, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return ObjectUtils.equal(this.request, other.request) && ObjectUtils.equal(this.listener, other.listener) && ObjectUtils.equal(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
