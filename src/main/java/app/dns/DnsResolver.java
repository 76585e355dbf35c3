/*
 * Resolves host names for OkHttp. When a lookup yields nothing, it resolves one fixed fallback
 * host and merges those addresses into a shared list of addresses seen before. Apart from the null
 * check on the host name, failures of either lookup end in a returned list, possibly empty, rather
 * than an exception.
 */
package app.dns;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import android.net.Uri;

import com.lantevik.utils.LLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

public final class DnsResolver implements Dns {
    /**
     * Grows only from fallback results; it is written inside the synchronized block and is
     * volatile, so reads outside that block see the latest list.
     */
    public volatile List cachedAddresses = EmptyList.INSTANCE;

    @Override
    public final List lookup(String str) {
        List addresses;
        Intrinsics.checkNotNullParameter(str, "hostname");
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
                addresses = ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable ignored) {
            addresses = EmptyList.INSTANCE;
        }
        // An empty result, whether from failure or from no addresses, switches to the fallback
        // host.
        if (addresses.isEmpty()) {
            try {
                Uri uri = Uri.parse("https://api.example:3443");
                if (uri != null) {
                    String host = uri.getHost();
                    if (host != null) {
                        List fallbackAddresses;
                        try {
                            InetAddress[] allByName2 = InetAddress.getAllByName(host);
                            Intrinsics.checkNotNullExpressionValue(allByName2, "getAllByName(...)");
                            fallbackAddresses = ArraysKt.toList(allByName2);
                        } catch (NullPointerException e2) {
                            UnknownHostException unknownHostException2 = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(host));
                            unknownHostException2.initCause(e2);
                            throw unknownHostException2;
                        }
                        synchronized (this) {
                            // Fresh fallback addresses come first and distinct keeps the first
                            // copy of each, so fresh [A, B] with cache [B, C] gives [A, B, C].
                            List combined = CollectionsKt.plus(fallbackAddresses, this.cachedAddresses);
                            List merged = CollectionsKt.distinct(combined);
                            // The field is reassigned only when the merged list differs from it.
                            if (!this.cachedAddresses.equals(merged)) {
                                this.cachedAddresses = merged;
                            }
                            return merged;
                        }
                    }
                }
                // Reached when the fixed URI has no host; the cache is returned unchanged.
                addresses = this.cachedAddresses;
            } catch (Throwable th) {
                // A failed fallback lookup is logged and the cache, possibly empty, is returned.
                LLog.e(th);
                addresses = this.cachedAddresses;
            }
        }
        return addresses;
    }
}
