package app.analytics;

import aj.z_2;

import zi.j;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaders {
    /**
     * Builds the four JSON request headers, carrying apiKey and secret as header values.
     */
    public static Map createHeaders(String apiKey, String secret) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(secret, "secret");
        return z_2.d(new j("accept", "application/json; charset=utf-8"), new j("content-type", "application/json"), new j("apikey", apiKey), new j("secret", secret));
    }
}
