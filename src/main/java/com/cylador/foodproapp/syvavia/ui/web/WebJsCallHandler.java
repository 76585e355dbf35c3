/*
 * Runs one of four web-page requests as a Kotlin coroutine body, picked by actionIndex: open an
 * app screen, or return a bill-key, gift-payment or identity-check result to whoever started the
 * web screen. create copies the activity, JSON payload and index into a new instance bound to the
 * given continuation. invoke builds that instance and runs invokeSuspend with Unit, which then
 * dispatches on the index. Each handler sets the view model's loading flag, parses payloadJson
 * with org.json and defaults any missing or null key. Every handler clears loading in finally and
 * only logs exceptions, so a malformed payload leaves the activity open with no result set.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import android.content.Intent;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
// The order evaluation (case 13)
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.history.NavigationTarget;
import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.FragmentManager;
import kc.HistoryIntents;
import lc.ActivityIntents;
import androidx.core.os.BundleKt;
import navigation.Navigator;
import config.RemoteConfigValue;
import kotlin.jvm.functions.Function2;
import vc.TypeResolver;
import z6.MainTab;
import z6.NavigationMode;
import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONObject;

/**
 * 웹에서 온 요청을 받아서 처리
 */
public final class WebJsCallHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the handler: 0 openScreen, 1 receiveBillKey, 2 receiveGiftPayment, and any other value
     * receiveIdentification. For that reason create maps every value outside 0..2 to 3.
     */
    public final int actionIndex;

    /**
     * The screen every handler drives: its view model's loading flag, setResult, finish and
     * navigation.
     */
    public final WebActivity activity;

    /**
     * Raw JSON text from the page; each handler parses it again on its own.
     */
    public final String payloadJson;

    public WebJsCallHandler(WebActivity activity, String payloadText, Continuation restProcessor, int actionIndex) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation; restProcessor
        // becomes this coroutine's completion.
        super(2, restProcessor);
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.payloadJson = payloadText;
    }

    /**
     * Ignores obj and keeps activity, payload and index, so only the continuation differs from
     * this instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        switch(actionIndex) {
            case 0: return new WebJsCallHandler(activity,payloadJson, dVar,0);
            case 1: return new WebJsCallHandler(activity,payloadJson, dVar,1);
            case 2: return new WebJsCallHandler(activity,payloadJson, dVar,2);
            default: return new WebJsCallHandler(activity,payloadJson, dVar,3);
        }
    }

    /**
     * obj must be a CoroutineScope or the cast throws. No handler suspends, so the value returned
     * is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(actionIndex) {
            case 0: return ((WebJsCallHandler)create((CoroutineScope) obj,(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((WebJsCallHandler)create((CoroutineScope) obj,(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((WebJsCallHandler)create((CoroutineScope) obj,(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default: return ((WebJsCallHandler)create((CoroutineScope) obj,(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result; on a normal start obj is
        // Unit and this passes.
        ResultKt.throwOnFailure(obj);

        switch(actionIndex) {
            case 0: return openScreen();
            case 1: return receiveBillKey();
            case 2: return receiveGiftPayment();
            default: return receiveIdentification();
        }
    }

    //region [ BillKey ]
    //-----------------------------------------------------------------------------------------
    private Object receiveBillKey() {
        // Reads result, billkey_id and error_message, then returns all three to the caller
        // whatever the outcome.
        WebActivity host = activity;

        try {
            host.getViewModel().setLoading(true);

            JSONObject jSONObject = new JSONObject(payloadJson);
            boolean hasSuccess = jSONObject.has("result");
            String result = hasSuccess && !jSONObject.isNull("result") ? jSONObject.getString("result") : "";

            hasSuccess = jSONObject.has("billkey_id");
            // getInt also accepts a numeric string such as "42". A non-numeric value throws
            // JSONException, which the catch below only logs, so no result is set.
            int billKeyId = hasSuccess && !jSONObject.isNull("billkey_id") ? jSONObject.getInt("billkey_id") : 0;

            hasSuccess = jSONObject.has("error_message");
            String errorMessage = hasSuccess && !jSONObject.isNull("error_message") ? jSONObject.getString("error_message") : "";

            LLog.d("result = " + result + "\n" + "billkey = " + billKeyId + "\n" + "error = " + errorMessage + "\n");

            Intent intent = new Intent();
            // True only when result equals SUCCESS in any letter case. For example "success" gives
            // true, while a missing key gives "" and so false.
            intent.putExtra("ValueKey_BOOLEAN", result.equalsIgnoreCase("SUCCESS"));
            intent.putExtra("ValueKey_ID", billKeyId);
            intent.putExtra("ValueKey_STRING", errorMessage);
            // -1 is Activity.RESULT_OK; it is sent even when the flag is false, so the caller must
            // check ValueKey_BOOLEAN.
            host.setResult(-1, intent);
            // Loading is cleared before finish; the finally block clears it again on every path,
            // including failures.
            host.getViewModel().setLoading(false);
            host.finish();
        } catch (Throwable e) {
            LLog.e(e);
        } finally {
            host.getViewModel().setLoading(false);
        }
        return Unit.INSTANCE;
    }
    //-----------------------------------------------------------------------------------------
    //endregion [ BillKey ]

    //region [ GiftPayment ]
    //-----------------------------------------------------------------------------------------
    private Object receiveGiftPayment() {
        WebActivity host = activity;

        try {
            host.getViewModel().setLoading(true);

            JSONObject jSONObject = new JSONObject(payloadJson);
            boolean hasSuccess  = jSONObject.has("nTNo");
            int transactionNumber = hasSuccess && !jSONObject.isNull("nTNo") ? jSONObject.getInt("nTNo") : 0;

            hasSuccess = jSONObject.has("sResultCode");
            String responseCode= hasSuccess && !jSONObject.isNull("sResultCode") ? jSONObject.getString("sResultCode") : "";
            // The code is trimmed and then parsed. For example " 3001 " becomes 3001, while "" or
            // "A1" becomes -1.
            Integer parsedResultCode = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) responseCode).toString());
            int resultCode = parsedResultCode != null ? parsedResultCode : -1;

            hasSuccess = jSONObject.has("sResultMsg");
            String response= hasSuccess && !jSONObject.isNull("sResultMsg") ? jSONObject.getString("sResultMsg") : "";

            hasSuccess = jSONObject.has("nAmt");
            int paymentAmount= hasSuccess && !jSONObject.isNull("nAmt") ? jSONObject.getInt("nAmt") : 0;

            // The constructor takes number, amount, code, message, which is not the order the keys
            // are read in.
            NiceGiftPayment niceGiftPayment = new NiceGiftPayment(transactionNumber, paymentAmount, resultCode, response);
            Intent intent = new Intent();
            // Only result code 3001 sets the flag. Every other code still returns RESULT_OK with
            // the payment attached.
            intent.putExtra("ValueKey_BOOLEAN", niceGiftPayment.getResultCode() == 3001);
            intent.putExtra("NICE_GIFT_PAYMENT", niceGiftPayment);
            host.setResult(-1, intent);
            host.getViewModel().setLoading(false);
            host.finish();
        } catch (Throwable e) {
            LLog.e(e);
        } finally {
            host.getViewModel().setLoading(false);
        }
        return Unit.INSTANCE;
    }
    //-----------------------------------------------------------------------------------------
    //endregion [ GiftPayment ]

    //region [ 나이스 본인인증 ]
    //-----------------------------------------------------------------------------------------
    private Object receiveIdentification() {
        WebActivity host = activity;

        try {
            host.getViewModel().setLoading(true);

            JSONObject jSONObject = new JSONObject(payloadJson);
            boolean hasSuccess = jSONObject.has("bSuccess");
            // bSuccess must be numeric, because getInt rejects a JSON boolean; only the value 1
            // takes the success branch.
            int i2 = hasSuccess && !jSONObject.isNull("bSuccess") ? jSONObject.getInt("bSuccess") : 0;

            hasSuccess = jSONObject.has("sRtnMSG");
            // Falls back to the localized identification-failure message when sRtnMSG is missing
            // or null. The message is sent on both branches.
            String stringRes = hasSuccess && !jSONObject.isNull("sRtnMSG") ? jSONObject.getString("sRtnMSG") : host.getString(R.string.message_fail_identification);
            // On success, eleven string fields are read, each defaulting to "", and passed
            // together as one NiceIdentification.
            if (i2 == 1) {
                hasSuccess = jSONObject.has("sRequest");
                String request = hasSuccess && !jSONObject.isNull("sRequest") ? jSONObject.getString("sRequest") : "";
                hasSuccess = jSONObject.has("sResponse");
                String response = hasSuccess && !jSONObject.isNull("sResponse") ? jSONObject.getString("sResponse") : "";
                hasSuccess = jSONObject.has("sAuthType");
                String authType = hasSuccess && !jSONObject.isNull("sAuthType") ? jSONObject.getString("sAuthType") : "";
                hasSuccess = jSONObject.has("sName");
                String name = hasSuccess && !jSONObject.isNull("sName") ? jSONObject.getString("sName") : "";
                hasSuccess = jSONObject.has("sBirthDate");
                String birthDate = hasSuccess && !jSONObject.isNull("sBirthDate") ? jSONObject.getString("sBirthDate") : "";
                hasSuccess = jSONObject.has("sGender");
                String gender = hasSuccess && !jSONObject.isNull("sGender") ? jSONObject.getString("sGender") : "";
                hasSuccess = jSONObject.has("sNationalinfo");
                String nationalInfo = hasSuccess && !jSONObject.isNull("sNationalinfo") ? jSONObject.getString("sNationalinfo") : "";
                hasSuccess = jSONObject.has("sDupInfo");
                String dupInfo = hasSuccess && !jSONObject.isNull("sDupInfo") ? jSONObject.getString("sDupInfo") : "";
                hasSuccess = jSONObject.has("sConnInfo");
                String connInfo = hasSuccess && !jSONObject.isNull("sConnInfo") ? jSONObject.getString("sConnInfo") : "";
                hasSuccess = jSONObject.has("sMobileNo");
                String mobileNo = hasSuccess && !jSONObject.isNull("sMobileNo") ? jSONObject.getString("sMobileNo") : "";
                hasSuccess = jSONObject.has("sMobileCo");
                String mobileCo = hasSuccess && !jSONObject.isNull("sMobileCo") ? jSONObject.getString("sMobileCo") : "";
                NiceIdentification niceIdentification = new NiceIdentification(request, response, authType, name, birthDate, gender, nationalInfo, dupInfo, connInfo, mobileNo, mobileCo);
                Intent intent = new Intent();
                intent.putExtra("NICE_IDENTIFICATION", niceIdentification);
                intent.putExtra("ValueKey_STRING", stringRes);
                // RESULT_OK carrying the identification data and the message.
                host.setResult(-1, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("ValueKey_STRING", stringRes);
                // 0 is Activity.RESULT_CANCELED; only the message is returned.
                host.setResult(0, intent);
            }
            // Both branches finish the activity after setting a result.
            host.getViewModel().setLoading(false);
            host.finish();
        } catch (Throwable e2) {
            LLog.e(e2);
        } finally {
            host.getViewModel().setLoading(false);
        }
        return Unit.INSTANCE;
    }
    //-----------------------------------------------------------------------------------------
    //endregion [ 나이스 본인인증 ]

    //region [ open ]
    //-----------------------------------------------------------------------------------------
    private Object openScreen() {
        // Reads sType and sValue1, resolves sType with TypeResolver and branches on the ordinal of
        // the resolved value. Only some branches finish the web screen.
        WebActivity host = activity;

        try {
            host.getViewModel().setLoading(true);

            JSONObject jSONObject = new JSONObject(payloadJson);

            String string = "";
            boolean hasSuccess  = jSONObject.has("sType");
            String screenType  = hasSuccess && !jSONObject.isNull("sType") ? jSONObject.getString("sType") : string;
            hasSuccess = jSONObject.has("sValue1");
            String value  = hasSuccess && !jSONObject.isNull("sValue1") ? jSONObject.getString("sValue1") : string;

            // 화면 종류는 해석된 타입의 순번으로 구분
            switch (TypeResolver.resolve(screenType).ordinal()) {
                case 1: {
                    // 주문 내역
                    Integer num5 = StringsKt.toIntOrNull(value);
                    // Unparsable text falls back to 0. "1234" opens the history screen for order
                    // 1234 and keeps this activity. "", "0", "-5" or "abc" instead opens the Rcp
                    // main tab with ValueKey_ID 0 and finishes.
                    int iIntValue5 = num5 != null ? num5 : 0;
                    if (iIntValue5 > 0) {
                        host.startActivity(HistoryIntents.create(host, iIntValue5, NavigationTarget.Rcp));
                    } else {
                        Navigator.open(host, MainTab.Rcp, BundleKt.bundleOf(new Pair[]{new Pair("ValueKey_ID", Integer.valueOf(0))}));
                        host.finish();
                    }
                    break;
                }
                // The Stamp, Coupon and Point cases differ only in the tab passed; each one
                // finishes the web screen after opening it.
                case 3:
                    RemoteConfigValue.openMainTab(host, MainTab.Stamp, 4);
                    host.finish();
                    break;
                case 5:
                    RemoteConfigValue.openMainTab(host, MainTab.Coupon, 4);
                    host.finish();
                    break;
                case 6:
                    RemoteConfigValue.openMainTab(host, MainTab.Point, 4);
                    host.finish();
                    break;
                case 11: {
                    // 1:1 문의
                    Login login = (Login) host.getViewModel().loginRepository.loginFlow.getValue();
                    String string2 = host.getString(R.string.syvavia_qna_url, new Object[]{Integer.valueOf(login.getAno())});
                    Intent intentCreate = ActivityIntents.create(host, NavigationMode.Normal, "1:1 문의", string2);
                    // Opened on top without finish, so this web screen stays beneath it.
                    host.startActivity(intentCreate);
                    break;
                }
                // An order's evaluation
                // Non-positive or unparsable order ids are ignored without feedback; the web page
                // stays open.
                case 13: {
                    // 주문 평가
                    Integer num4 = StringsKt.toIntOrNull(value);
                    int iIntValue4 = num4 != null ? num4 : 0;
                    if (iIntValue4 > 0) {
                        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                        WebActivity webActivity = host;
                        // The dialog's result callback: the web screen's (activity, kind) Function1 is
                        // WebPermissionResultCallback, whose kind 2 loads the page again once the answer is true
                        WebPermissionResultCallback componentManager = new WebPermissionResultCallback(webActivity, 2);
                        // The order id reaches the dialog only through its arguments, under
                        // ORDER_ID.
                        EvaluationDialogFragment evaluationDialogFragment = new EvaluationDialogFragment();
                        Integer numValueOf = Integer.valueOf(iIntValue4);
                        evaluationDialogFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("ORDER_ID", numValueOf)}));
                        evaluationDialogFragment.resultCallback = componentManager;
                        // The tag lets the FragmentManager identify this dialog.
                        evaluationDialogFragment.show(supportFragmentManager, "ORDER_EVALUATION_DIALOG_FRAGMENT");
                    }
                    break;
                }
                // Any other ordinal, 0, 2 and 4 included, does nothing except clear loading; the
                // page stays open.
                default:
                    break;
            }
        } catch (Throwable e2) {
            LLog.e(e2);
        } finally {
            host.getViewModel().setLoading(false);
        }
        return Unit.INSTANCE;
    }
    //-----------------------------------------------------------------------------------------
    //endregion [ open ]

}
