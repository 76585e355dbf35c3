/*
 * Gathers the Android 13 typed overloads behind static one-line calls. Parcelable extras are read
 * by key with their expected class passed in. Package-manager flag ints are wrapped in
 * PackageInfoFlags or ResolveInfoFlags objects. A back callback is registered at overlay priority.
 * Callers must only reach these methods on API level 33 or higher, since the typed overloads do
 * not exist below it.
 */
package b8;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;

import java.util.ArrayList;

// Wrappers around the typed intent extra, flag and back-callback APIs of Android 13.
public abstract class CompatUtils {

    /**
     * Returns null when the intent has no value under the key. Every getter here returns Object,
     * so callers must cast the result themselves.
     */
    public static Object getAddress(Intent intent) {
        return intent.getParcelableExtra("ADDRESS", Address.class);
    }

    public static Object getCreditCard(Intent intent) {
        return intent.getParcelableExtra("CREDIT_CARD", CreditCard.class);
    }

    public static Object getGiftOrderInsert(Intent intent) {
        return intent.getParcelableExtra("GIFT_ORDER_INSERT", GiftOrderInsert.class);
    }

    public static Object getLoginMessage(Intent intent) {
        return intent.getParcelableExtra("LOGIN_MESSAGE", LoginMessage.class);
    }

    public static Object getNiceGiftPayment(Intent intent) {
        return intent.getParcelableExtra("NICE_GIFT_PAYMENT", NiceGiftPayment.class);
    }

    public static Object getNiceIdentification(Intent intent) {
        return intent.getParcelableExtra("NICE_IDENTIFICATION", NiceIdentification.class);
    }

    public static Object getUri(Intent intent) {
        return intent.getParcelableExtra("URI", Uri.class);
    }

    /**
     * Reads the same "URI" key as getUri. The sender decides which form applies by putting either
     * a single Uri or a list under that key.
     */
    public static ArrayList getUriList(Intent intent) {
        return intent.getParcelableArrayListExtra("URI", Uri.class);
    }

    /**
     * At overlay priority, this callback receives back events ahead of callbacks registered at
     * default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static PackageManager.PackageInfoFlags signingPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    public static PackageManager.PackageInfoFlags zeroPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags defaultOnlyResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(65536);
    }

    public static PackageManager.ResolveInfoFlags allResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    /**
     * An unchecked cast. It throws ClassCastException for any other type and passes null through
     * unchanged.
     */
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
