/*
 * Builds a fixed four-entry header map with JSON accept and content-type values plus the given API
 * key and secret; both arguments must be non-null.
 */
package app.analytics;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaders {
    public static Map createHeaders(String apiKey, String secret) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(secret, "secret");
        return MapsKt.mapOf(new Pair("accept", "application/json; charset=utf-8"), new Pair("content-type", "application/json"), new Pair("apikey", apiKey), new Pair("secret", secret));
    }
}
