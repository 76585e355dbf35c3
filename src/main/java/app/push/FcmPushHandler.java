/*
 * Turns push payloads into in-app destinations, posts them as notifications, and keeps the
 * device's FCM token. resolveAction is the shared core: it maps a push type, two values and a
 * message to a MainTab with an optional argument Bundle. showNotification reads that data from an
 * incoming RemoteMessage and posts a notification whose tap opens IntroActivity with the resolved
 * tab name and argument as extras. parseIntentAction later reads those extras back, or falls back
 * to sType-style extras on the intent. The instance side holds the token in a state flow seeded
 * from preferences and refreshed by an asynchronous fetch started in the constructor.
 */
package app.push;

import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat;

import androidx.core.os.BundleKt;

import lc.SettingPreference;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.fcm.SyvaviaMessagingService;
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lantevik.utils.LLog;



import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;


import vc.TypeResolver;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Pair;

import z6.MainTab;

public final class FcmPushHandler {
    /**
     * Returns null when the type maps to no destination, when the default branch has an empty
     * message, or when anything throws. Numeric arguments that are blank, non-numeric or out of
     * int range all become 0 through toIntOrNull.
     */
    public static final Pair resolveAction(final String type, final String value1, final String value2, final String message) {
        try {
            // ordinal of the push type named by "sType"
            int ordinal = TypeResolver.resolve(type).ordinal();
            Pair pair2;
            // Ordinals 0 and 1, and any ordinal not listed here, fall to default, so they are
            // routed by message text alone.
            switch (ordinal) {
                case 2:
                    final Bundle rcpBundle = new Bundle();
                    // Example: value1 "12" and value2 "x" give ValueKey_ID 12 and ValueKey_Int 0.
                    final Integer rcpId = StringsKt.toIntOrNull(value1);
                    rcpBundle.putInt("ValueKey_ID", rcpId != null ? rcpId : 0);
                    final Integer rcpValue = StringsKt.toIntOrNull(value2);
                    rcpBundle.putInt("ValueKey_Int", rcpValue != null ? rcpValue : 0);
                    return new Pair(MainTab.Rcp, rcpBundle);
                case 3:
                    return new Pair(MainTab.Stamp, null);
                case 4:
                    return new Pair(MainTab.IssueCoupon, BundleKt.bundleOf(new Pair("ValueKey_ID", 0)));
                case 5:
                    final Integer couponId = StringsKt.toIntOrNull(value1);
                    final int issueCouponId = couponId != null ? couponId : 0;
                    // A positive id opens that coupon, so "34" gives IssueCoupon with ID 34, while
                    // "0", "-3" or "abc" fall back to the plain Coupon destination with no
                    // argument.
                    return issueCouponId > 0 ?
                            new Pair(MainTab.IssueCoupon, BundleKt.bundleOf(new Pair("ValueKey_ID", issueCouponId))) :
                            new Pair(MainTab.Coupon, null);
                case 6:
                    return new Pair(MainTab.Point, null);
                case 9:
                    // Ordinals 7, 8 and 9 all open Event with ID 0; these cases leave through
                    // pair2 and the return after the switch rather than returning directly.
                    pair2 = new Pair(MainTab.Event, BundleKt.bundleOf(new Pair("ValueKey_ID", 0)));
                    break;
                case 7:
                case 8:
                    pair2 = new Pair(MainTab.Event, BundleKt.bundleOf(new Pair("ValueKey_ID", 0)));
                    break;
                case 10:
                    String menuDigits = value1;
                    // Non-digit characters are stripped before parsing, so "m-42" becomes "42" and
                    // gives ID 42. An empty value passes isDigitsOnly, parses to null and gives 0,
                    // as does a value with no digits at all.
                    if (!TextUtils.isDigitsOnly(value1)) {
                        menuDigits = Pattern.compile("\\D").matcher(menuDigits).replaceAll("");
                    }
                    final Integer menuId = StringsKt.toIntOrNull(menuDigits);
                    pair2 = new Pair(MainTab.TodayMenu, BundleKt.bundleOf(new Pair("ValueKey_ID", menuId != null ? menuId : 0)));
                    break;
                case 11:
                    return new Pair(MainTab.Qna, null);
                case 12:
                    return new Pair(MainTab.Calendar, null);
                case 13:
                    String evaluationDigits = value1;
                    // Same digit stripping as the TodayMenu case, applied to the Evaluation id.
                    if (!TextUtils.isDigitsOnly(value1)) {
                        evaluationDigits = Pattern.compile("\\D").matcher(evaluationDigits).replaceAll("");
                    }
                    final Integer evaluationId = StringsKt.toIntOrNull(evaluationDigits);
                    pair2 = new Pair(MainTab.Evaluation, BundleKt.bundleOf(new Pair("ValueKey_ID", evaluationId != null ? evaluationId : 0)));
                    break;
                case 14:
                    return new Pair(MainTab.ManageSharePoint, null);
                case 15:
                    return new Pair(MainTab.Story, BundleKt.bundleOf(new Pair("StoryKey_FCODE", 0), new Pair("StoryKey_OFFCIAL", true), new Pair("StoryKey_ID", ""), new Pair("StoryKey_WIRTE", false)));
                case 16:
                    // Trimmed before parsing, so " 7 " gives ID 7. ValueKey_Int 0 here and 1 in
                    // the next case tell the two PeachGrownFcm pushes apart.
                    final Integer peachValue = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) value1).toString());
                    final int peachId = peachValue != null ? peachValue : 0;
                    return new Pair(MainTab.PeachGrownFcm,
                            BundleKt.bundleOf(new Pair("ValueKey_Int", 0), new Pair("ValueKey_ID", Integer.valueOf(peachId))));
                case 17:
                    return new Pair(MainTab.PeachGrownFcm,
                            BundleKt.bundleOf(new Pair("ValueKey_Int", 1), new Pair("ValueKey_ID", 0)));
                case 18:
                    // Both values are passed as trimmed strings, not numbers, so any text reaches
                    // the destination unchanged apart from outer whitespace.
                    return new Pair(MainTab.WeatherCoupon, BundleKt.bundleOf(new Pair("EventCouponKey_TYPE", StringsKt.trim((CharSequence) value1).toString()), new Pair("EventCouponKey_EVENT_ID", StringsKt.trim((CharSequence) value2).toString())));
                case 19:
                    // ValueKey_ID is stored as a String here, unlike the int ids of the other
                    // cases.
                    return new Pair(MainTab.BadgeComplete, BundleKt.bundleOf(new Pair("ValueKey_ID", StringsKt.trim((CharSequence) value1).toString())));
                case 20:
                    return new Pair(MainTab.BadgeQuestDetail, BundleKt.bundleOf(new Pair("ValueKey_ID", StringsKt.trim((CharSequence) value1).toString())));
                case 21:
                    return new Pair(MainTab.NewMenuCoupon, BundleKt.bundleOf(new Pair("EventCouponKey_TYPE", StringsKt.trim((CharSequence) value1).toString()), new Pair("EventCouponKey_EVENT_ID", StringsKt.trim((CharSequence) value2).toString())));
                default:
                    // A message containing this fixed phrase opens Qna even without a recognised
                    // type; the match is case-sensitive and may occur anywhere in the text.
                    if (StringsKt.contains(message, "문의에 답변이 등록되었습니다", false))
                        return new Pair(MainTab.Qna, null);

                    // Any other non-empty message is shown as text in the Message destination; an
                    // empty one yields null, so nothing is opened.
                    if (message.length() > 0){
                        return new Pair(MainTab.Message, BundleKt.bundleOf(new Pair("ValueKey_STRING", message)));
                    }

                    return null;
            }
            return pair2;
        } catch (Throwable th) {
            LLog.e(th);
            return null;
        }
    }

    /**
     * Context used only for the preference reads and writes of the token.
     */
    public final Application application;

    /**
     * Current token, "" when none is known; within this class setToken and clear are the only
     * writers after construction.
     */
    public final MutableStateFlow tokenFlow;

    /**
     * Read-only view of tokenFlow for observers.
     */
    public final StateFlow token;

    public FcmPushHandler(final Application application, final FirebaseMessaging firebaseMessaging) {
        this.application = application;
        // Seeds the flow from the last stored token, so observers see a value before the fetch
        // completes; "" is the default when nothing is stored.
        this.tokenFlow = StateFlowKt.MutableStateFlow(SettingPreference.readValue(application, "FIREBASE_TOKEN", ""));
        this.token = FlowKt.asStateFlow(this.tokenFlow);

        // The fetch is asynchronous. Only errors thrown while starting it are caught here, and the
        // flow keeps the stored value until the listener reports back.
        try {

            // Its listener is CallbackDispatcher kind 5 (its onComplete keeps and stores the token)
            firebaseMessaging.getToken().addOnCompleteListener(new callbacks.CallbackDispatcher(5, this));
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /**
     * Keeps a new FCM token: the token flow takes it, and with isPersist it is also stored under
     * FIREBASE_TOKEN, where the constructor reads it back on the next start.
     */
    public final void setToken(String token, boolean isPersist) {
        this.tokenFlow.setValue(token);
        if (isPersist) {
            SettingPreference.putValue(this.application, "FIREBASE_TOKEN", token);
        }
    }

    /**
     * Forgets the token (the main screen's leave step, MainFinishCoroutine kind 1): the token flow
     * is emptied and FIREBASE_TOKEN removed, so the next start reads none until a fetch stores one.
     */
    public final void clear() {
        this.tokenFlow.setValue("");
        SettingPreference.putValue(this.application, "FIREBASE_TOKEN", null);
    }

    /**
     * Returns the tab name and argument that the notification's intent carries. Returns null when
     * nothing was posted: a missing or empty sType, an empty sMent, no resolved action, or any
     * exception.
     */
    public static Bundle showNotification(SyvaviaMessagingService syvaviaMessagingService, RemoteMessage remoteMessage) {

        try {
            Map data = remoteMessage.getData();
            Map stringMap = data;


            // Payload keys are offset by one: sValue1 is the title, sValue2 and sValue3 are the
            // two action values, and sMent is the body.
            final String type = (String) stringMap.get("sType");
            if (type != null) {
                if (type.length() != 0) {
                    String title = (String) stringMap.get("sValue1");
                    if (title == null) {
                        title = "";
                    }
                    String value1 = (String) stringMap.get("sValue2");
                    if (value1 == null) {
                        value1 = "";
                    }
                    final String rawValue2 = (String) stringMap.get("sValue3");
                    final String value2 = rawValue2 == null ? "" : rawValue2;
                    final String rawMessage = (String) stringMap.get("sMent");
                    final String message = rawMessage == null ? "" : rawMessage;
                    // An empty body skips the notification entirely, so resolveAction's
                    // message-based default routing is only reached from here with text.
                    if (message.length() != 0) {
                        final Pair action = resolveAction(type, value1, value2, message);
                        if (action != null) {
                            final MainTab mainTab = (MainTab) action.getFirst();
                            final Bundle bundle = (Bundle) action.getSecond();
                            // A blank title falls back to the app name.
                            final String contentTitle = title.length() == 0 ? syvaviaMessagingService.getString(R.string.app_name) : title;

                            // Example: a tab with ordinal 3 gets id 13. Ids start at 10, and the
                            // same id is also the PendingIntent request code, so a second push for
                            // the same tab replaces both the shown notification and its intent
                            // extras.
                            final int defaultId = mainTab.ordinal() + 10;
                            final int tabOrdinal = mainTab.ordinal();
                            int notificationId;
                            // these two actions take the notification id from their argument
                            if (tabOrdinal == 20 || tabOrdinal == 23) {
                                // getInt returns defaultId when the key is missing or does not
                                // hold an int. A stored id of 4 is raised to 10, while 57 stays
                                // 57.
                                notificationId = Math.max(10, bundle != null ? bundle.getInt("ValueKey_ID", defaultId) : defaultId);
                            } else {
                                notificationId = Math.max(10, defaultId);
                            }

                            // The tap opens IntroActivity. parseIntentAction reads ActionKey_NAME
                            // back with MainTab.valueOf, so the value written here must stay the
                            // enum constant's name.
                            final Intent intent = new Intent(syvaviaMessagingService, IntroActivity.class);
                            intent.putExtra("ActionKey_NAME", mainTab.name());
                            if (bundle != null) {
                                intent.putExtra("ActionKey_ARGUMENT", bundle);
                            }
                            // Recent Android releases require an explicit mutability flag.
                            // FLAG_UPDATE_CURRENT swaps in the latest extras when the request code
                            // is reused.
                            final PendingIntent activity = PendingIntent.getActivity(syvaviaMessagingService, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                            // The channel id comes from resources; the notification only appears
                            // on a channel that has already been created.
                            final NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(syvaviaMessagingService, syvaviaMessagingService.getString(R.string.default_notification_channel_id));
                            notificationCompatBuilder.setSmallIcon(R.drawable.notification_icon);
                            notificationCompatBuilder.setColor(syvaviaMessagingService.getColor(R.color.colorAccent));
                            notificationCompatBuilder.setTicker(message);
                            notificationCompatBuilder.setShowWhen(true);
                            notificationCompatBuilder.setContentTitle(contentTitle);
                            notificationCompatBuilder.setContentText(message);
                            final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                            bigTextStyle.bigText(message);
                            notificationCompatBuilder.setStyle(bigTextStyle);
                            notificationCompatBuilder.setContentIntent(activity);
                            // Auto-cancel removes the notification once it is tapped.
                            notificationCompatBuilder.setAutoCancel(true);
                            Object systemService = syvaviaMessagingService.getSystemService(NotificationManager.class);
                            ((NotificationManager) systemService).notify(notificationId, notificationCompatBuilder.build());

                            // The returned bundle mirrors the intent extras, with a null argument
                            // when the action has none.
                            return BundleKt.bundleOf(new Pair("ActionKey_NAME", mainTab.name()), new Pair("ActionKey_ARGUMENT", bundle));
                        }
                        return null;
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            LLog.e(th);
            return null;
        }
    }

    /**
     * Reads a destination from a launch intent in one of two forms: first the ActionKey extras
     * written by showNotification, then sType-style extras passed straight to resolveAction.
     * Returns null for a null intent or when neither form yields a destination.
     */
    public static Pair parseIntentAction(final Intent intent) {
        if (intent != null) {
            try {
                if (intent.hasExtra("ActionKey_NAME")) {
                    MainTab mainTab = null;
                    try {
                        final String actionName = intent.getStringExtra("ActionKey_NAME");
                        // An unknown or missing name makes valueOf throw; the exception is
                        // swallowed so the sType form is still tried.
                        mainTab = MainTab.valueOf(actionName == null ? "" : actionName);
                    } catch (Throwable unused) {
                    }
                    // A null argument bundle is allowed and means the tab needs no argument.
                    if (mainTab != null)
                        return new Pair(mainTab, intent.hasExtra("ActionKey_ARGUMENT") ? intent.getBundleExtra("ActionKey_ARGUMENT") : null);
                }
            } catch (Throwable th) {
                // An error while reading the ActionKey extras ends parsing without trying the
                // sType form.
                LLog.e(th);
                return null;
            }
            try {
                if (intent.hasExtra("sType")) {
                    final String type = intent.getStringExtra("sType");
                    if (type == null)
                        return null;

                    if (intent.hasExtra("sValue1"))
                        intent.getStringExtra("sValue1");

                    // Missing extras default to "", so numeric cases get 0, and the default branch
                    // returns null when sMent is absent.
                    String value1 = "";
                    if (intent.hasExtra("sValue2")) {
                        final String rawValue1 = intent.getStringExtra("sValue2");
                        value1 = rawValue1 == null ? "" : rawValue1;
                    }
                    String value2 = "";
                    if (intent.hasExtra("sValue3")) {
                        final String rawValue2 = intent.getStringExtra("sValue3");
                        value2 = rawValue2 == null ? "" : rawValue2;
                    }
                    String message = "";
                    if (intent.hasExtra("sMent")) {
                        final String rawMessage = intent.getStringExtra("sMent");
                        message = rawMessage == null ? "" : rawMessage;
                    }
                    // Unlike showNotification, an empty message still reaches resolveAction here,
                    // so typed destinations resolve without any text.
                    return resolveAction(type, value1, value2, message);
                }
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
            return null;
    }
}
