/*
 * Runs one of seven synchronous request/response exchanges with the server as a coroutine body,
 * chosen by requestType. invoke builds a fresh copy through create, bound to the new continuation,
 * and runs invokeSuspend once with Unit, so no body ever suspends. Each case first checks that the
 * repository is fully ready, then builds a TlvBuffer named by a fixed command string, writes IN
 * fields from intArg and stringArg plus OUT placeholders, sends it with the repository's settings
 * and converts the reply into a Pair, AccountResult, CouponResult, String or Boolean. Failures are
 * logged and become null, except the last case, which yields false.
 */
package app.remote;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import app.account.AccountResult;
import app.bridge.AppUtils;
import app.membership2.CouponResult;
import app.tlv.TlvBuffer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import java.util.HashMap;

public final class RepositoryRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which request this instance performs
    public final int requestType;
    /**
     * intArg and stringArg are the only request inputs; every case writes both as IN fields,
     * though the order differs between cases and must match what that command expects.
     */
    public final int intArg;
    public final ApiRepository repository;
    public final String stringArg;

    /**
     * The two constructors differ only in parameter order and store the same four values; arity 2
     * matches the two-argument invoke below.
     */
    public RepositoryRequestCoroutine(ApiRepository apiRepository, String str, int intValue, Continuation continuation, int type) {
        super(2, continuation);
        this.requestType = type;
        this.repository = apiRepository;
        this.stringArg = str;
        this.intArg = intValue;
    }

    public RepositoryRequestCoroutine(ApiRepository apiRepository, int intValue, String str, Continuation continuation, int type) {
        super(2, continuation);
        this.requestType = type;
        this.repository = apiRepository;
        this.intArg = intValue;
        this.stringArg = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies type and arguments into a new instance bound to continuation; value, the scope,
        // is not kept. Types 1 and 2 use the string-first constructor and the rest the int-first
        // one, but the fields end up identical. Any type above 5 is rebuilt as 6.
        switch (this.requestType) {
            case 0:
                return new RepositoryRequestCoroutine(this.repository, this.intArg, this.stringArg, continuation, 0);
            case 1:
                return new RepositoryRequestCoroutine(this.repository, this.stringArg, this.intArg, continuation, 1);
            case 2:
                return new RepositoryRequestCoroutine(this.repository, this.stringArg, this.intArg, continuation, 2);
            case 3:
                return new RepositoryRequestCoroutine(this.repository, this.intArg, this.stringArg, continuation, 3);
            case 4:
                return new RepositoryRequestCoroutine(this.repository, this.intArg, this.stringArg, continuation, 4);
            case 5:
                return new RepositoryRequestCoroutine(this.repository, this.intArg, this.stringArg, continuation, 5);
            default:
                return new RepositoryRequestCoroutine(this.repository, this.intArg, this.stringArg, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is the resume value; throwOnFailure rethrows a carried failure before any request
        // is sent. Each case runs its whole exchange and returns directly.
        switch (this.requestType) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    // When the repository is not fully ready nothing is sent and this case returns
                    // null.
                    if (this.repository.isFullyReady()) {
                        LLog.d("bana_app_check_account_owner_1");
                        TlvBuffer tlvBuffer = new TlvBuffer("bana_app_check_account_owner_1");
                        // Reply values are read back by index in the order the OUT fields are
                        // written, so adding or reordering an OUT field shifts every later index.
                        tlvBuffer.writeIntField(this.intArg, "IN");
                        tlvBuffer.writeStringField(this.stringArg, "IN");
                        tlvBuffer.writeIntField(0, "OUT");
                        // Reserves a padded 200-length string as the OUT message slot.
                        tlvBuffer.writeStringField(TlvBuffer.paddedString(200), "OUT");
                        if (tlvBuffer.send(this.repository.settings)) {
                            // Pair of the status code and message from the two OUT fields; a
                            // failed send falls through to null.
                            return new Pair(new Integer(tlvBuffer.getChildInt(0)), tlvBuffer.getChildString(1));
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return null;
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    if (this.repository.isFullyReady()) {
                        LLog.d("bana_app_check_account_owner_result");
                        TlvBuffer tlvBuffer2 = new TlvBuffer("bana_app_check_account_owner_result");
                        tlvBuffer2.writeStringField(this.stringArg, "IN");
                        tlvBuffer2.writeIntField(this.intArg, "IN");
                        tlvBuffer2.writeIntField(0, "OUT");
                        // This command's OUT message slot is only 20 long, unlike the 200 used
                        // elsewhere.
                        tlvBuffer2.writeStringField(TlvBuffer.paddedString(20), "OUT");
                        tlvBuffer2.writeIntField(0, "OUT");
                        if (tlvBuffer2.send(this.repository.settings)) {
                            int childInt = tlvBuffer2.getChildInt(0);
                            String childString = tlvBuffer2.getChildString(1);
                            Intrinsics.checkNotNullExpressionValue(childString, "getParameterValueString(...)");
                            // The boolean is true only when the third OUT int equals exactly 1;
                            // any other value, including 2, gives false.
                            return new AccountResult(childString, tlvBuffer2.getChildInt(2) == 1, childInt);
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return null;
            case 2:
                ResultKt.throwOnFailure(result);
                try {
                    if (this.repository.isFullyReady()) {
                        String couponNumber = this.stringArg;
                        // A coupon number longer than 8 characters and without a dash is regrouped
                        // as 4-4-rest: 1234567890AB becomes 1234-5678-90AB. A number of 8 or fewer
                        // characters, or one already containing a dash, is sent unchanged.
                        if (!StringsKt.contains(couponNumber, "-", false) && couponNumber.length() > 8) {
                            String strSubstring = couponNumber.substring(0, 4);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                            String strSubstring2 = couponNumber.substring(4, 8);
                            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                            String strSubstring3 = couponNumber.substring(8);
                            Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                            couponNumber = strSubstring + "-" + strSubstring2 + "-" + strSubstring3;
                        }
                        LLog.d("bana_fran_coupon_able_app_5 = " + couponNumber);
                        TlvBuffer tlvBuffer3 = new TlvBuffer("bana_fran_coupon_able_app_5");
                        // keyIndex tells which named fields the current reply record carries;
                        // every getIntByKey and getStringByKey below is guarded by it.
                        HashMap map = tlvBuffer3.keyIndex;
                        tlvBuffer3.writeIntField(this.intArg, "IN");
                        tlvBuffer3.writeStringField(couponNumber, "IN");
                        tlvBuffer3.writeIntField(0, "OUT");
                        tlvBuffer3.writeStringField(TlvBuffer.paddedString(200), "OUT");
                        tlvBuffer3.writeIntField(0, "OUT");
                        tlvBuffer3.writeIntField(0, "OUT");
                        if (tlvBuffer3.send(this.repository.settings)) {
                            int childInt2 = tlvBuffer3.getChildInt(0);
                            String childString2 = tlvBuffer3.getChildString(1);
                            // A null message becomes empty so every CouponResult built below
                            // carries a non-null string.
                            if (childString2 == null) {
                                childString2 = "";
                            }
                            // Only status 2 and 3 carry coupon detail. Otherwise the result type
                            // is 0 for status 0 and 1 for any other code, with no coupon: status 5
                            // gives CouponResult(1, false, message, null).
                            boolean hasCouponDetail = 2 <= childInt2 && childInt2 < 4;
                            boolean succeeded = childInt2 == 0;
                            if (!hasCouponDetail) {
                                return new CouponResult(succeeded ? 0 : 1, succeeded, childString2, null);
                            }
                            int childInt3 = tlvBuffer3.getChildInt(2);
                            int childInt4 = tlvBuffer3.getChildInt(3);
                            // A positive fourth OUT int short-circuits to a successful type-2
                            // result whose Coupon holds only that value in its first slot and
                            // defaults everywhere else.
                            if (childInt4 > 0) {
                                return new CouponResult(2, true, childString2, new Coupon(childInt4, 0, 0, "", 1, "", 0, 0, "", "", "", "", "", "", "", "", 0, 0, false, false, false, "", "", "", 0, "", 0, false, false, false, "", 0));
                            }
                            // With no positive coupon id in the third OUT int, the result is a
                            // failed type-2 result carrying the localized invalid-coupon text
                            // instead of the server's message.
                            if (childInt3 <= 0) {
                                String string2 = this.repository.application.getString(R.string.message_invalid_coupon_number);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                return new CouponResult(2, false, string2, null);
                            }
                            Coupon coupon = null;
                            // Walks the reply records until endOfData, moving on with parseFields
                            // after each one. A record whose nCouponID equals the id from the
                            // third OUT int becomes the coupon; if several match the last wins,
                            // and if none match coupon stays null.
                            while (!tlvBuffer3.endOfData) {
                                // Any absent int key reads as 0, and any absent or null string as
                                // empty.
                                int intByKey = map.containsKey("nCouponID") ? tlvBuffer3.getIntByKey("nCouponID") : 0;
                                if (childInt3 == intByKey) {
                                    int intByKey2 = map.containsKey("nType") ? tlvBuffer3.getIntByKey("nType") : 0;
                                    int intByKey3 = map.containsKey("nApply") ? tlvBuffer3.getIntByKey("nApply") : 0;
                                    String stringByKey = (!map.containsKey("sEtc") || (stringByKey = tlvBuffer3.getStringByKey("sEtc")) == null) ? "" : stringByKey;
                                    String stringByKey2 = (!map.containsKey("sApplyItem") || (stringByKey2 = tlvBuffer3.getStringByKey("sApplyItem")) == null) ? "" : stringByKey2;
                                    String stringByKey3 = (!map.containsKey("sApplyItemDivision") || (stringByKey3 = tlvBuffer3.getStringByKey("sApplyItemDivision")) == null) ? "" : stringByKey3;
                                    String stringByKey4 = (!map.containsKey("sExpiration") || (stringByKey4 = tlvBuffer3.getStringByKey("sExpiration")) == null) ? "" : stringByKey4;
                                    int intByKey4 = map.containsKey("nMinimumCharge") ? tlvBuffer3.getIntByKey("nMinimumCharge") : 0;
                                    int intByKey5 = map.containsKey("nMaxAbleCharge") ? tlvBuffer3.getIntByKey("nMaxAbleCharge") : 0;
                                    String stringByKey5 = (!map.containsKey("sUse") || (stringByKey5 = tlvBuffer3.getStringByKey("sUse")) == null) ? "" : stringByKey5;
                                    // nCreditCoupon counts as set when positive, while bFreeOption
                                    // and bReceiveCounpon count only when exactly 1.
                                    int creditCouponFlag = (!map.containsKey("nCreditCoupon") || tlvBuffer3.getIntByKey("nCreditCoupon") <= 0) ? 0 : 1;
                                    String stringByKey6 = (!map.containsKey("sTitle") || (stringByKey6 = tlvBuffer3.getStringByKey("sTitle")) == null) ? "" : stringByKey6;
                                    int intByKey6 = map.containsKey("nOrderID") ? tlvBuffer3.getIntByKey("nOrderID") : 0;
                                    int intByKey7 = (!map.containsKey("bFreeOption") || tlvBuffer3.getIntByKey("bFreeOption") != 1) ? 0 : 1;
                                    int intByKey8 = (!map.containsKey("bReceiveCounpon") || tlvBuffer3.getIntByKey("bReceiveCounpon") != 1) ? 0 : 1;
                                    String stringByKey7 = (!map.containsKey("sFromNickName") || (stringByKey7 = tlvBuffer3.getStringByKey("sFromNickName")) == null) ? "" : stringByKey7;
                                    String stringByKey8 = (!map.containsKey("sToNickName") || (stringByKey8 = tlvBuffer3.getStringByKey("sToNickName")) == null) ? "" : stringByKey8;
                                    String stringByKey9 = (!map.containsKey("dtReceiveCoupon") || (stringByKey9 = tlvBuffer3.getStringByKey("dtReceiveCoupon")) == null) ? "" : stringByKey9;
                                    int intByKey9 = map.containsKey("fran_store") ? tlvBuffer3.getIntByKey("fran_store") : 0;
                                    String stringByKey10 = (!map.containsKey("unserviceable_branch") || (stringByKey10 = tlvBuffer3.getStringByKey("unserviceable_branch")) == null) ? "" : stringByKey10;
                                    int intByKey10 = map.containsKey("eat_in_store_type") ? tlvBuffer3.getIntByKey("eat_in_store_type") : 0;
                                    // The status code goes in the third slot and the first slot is
                                    // 0, unlike the short-circuit coupon above.
                                    coupon = new Coupon(0, intByKey, childInt2, "", intByKey9, "", intByKey2, intByKey3, stringByKey6, stringByKey, stringByKey2, stringByKey3, "", "", stringByKey4, stringByKey5, intByKey4, intByKey5, creditCouponFlag != 0, intByKey7 != 0, intByKey8 != 0, stringByKey7, stringByKey8, stringByKey9, intByKey6, stringByKey10, intByKey10, false, false, false, "", 0);
                                }
                                tlvBuffer3.parseFields();
                            }
                            // Success means a matching record was found: requested id 17 with a
                            // record whose nCouponID is 17 gives true.
                            return new CouponResult(2, coupon != null, childString2, coupon);
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return null;
            case 3:
                ResultKt.throwOnFailure(result);
                try {
                    if (this.repository.isFullyReady()) {
                        LLog.d("bana_payscoupon_use_delivery_check_1");
                        TlvBuffer tlvBuffer4 = new TlvBuffer("bana_payscoupon_use_delivery_check_1");
                        tlvBuffer4.writeIntField(this.intArg, "IN");
                        tlvBuffer4.writeStringField(this.stringArg, "IN");
                        tlvBuffer4.writeStringField(TlvBuffer.paddedString(200), "OUT");
                        if (tlvBuffer4.send(this.repository.settings)) {
                            // The only OUT field is returned as is, without the null-to-empty
                            // mapping other cases apply; a failed send also yields null.
                            return tlvBuffer4.getChildString(0);
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return null;
            case 4:
                ResultKt.throwOnFailure(result);
                try {
                    if (this.repository.isFullyReady()) {
                        LLog.d("d2md_syvavia_check_sns_login_1");
                        TlvBuffer tlvBuffer5 = new TlvBuffer("d2md_syvavia_check_sns_login_1");
                        ApiRepository apiRepository = this.repository;
                        int intValue = this.intArg;
                        String stringValue = this.stringArg;
                        // The repository's baseUrl field serves as the cached device id: when
                        // empty, an id is computed from the application and stored back through
                        // setDeviceId.
                        String deviceId = apiRepository.baseUrl;
                        if (deviceId.length() == 0) {
                            deviceId = AppUtils.getDeviceId(apiRepository.application);
                        }
                        // setDeviceId runs only when the value changed, so a non-empty cached id
                        // is never rewritten.
                        if (!Intrinsics.areEqual(apiRepository.baseUrl, deviceId)) {
                            apiRepository.setDeviceId(deviceId);
                        }
                        tlvBuffer5.writeStringField(deviceId, "IN");
                        tlvBuffer5.writeIntField(intValue, "IN");
                        tlvBuffer5.writeStringField(stringValue, "IN");
                        tlvBuffer5.writeIntField(0, "OUT");
                        tlvBuffer5.writeStringField(TlvBuffer.paddedString(200), "OUT");
                        if (tlvBuffer5.send(this.repository.settings)) {
                            int childInt3 = tlvBuffer5.getChildInt(0);
                            String childString3 = tlvBuffer5.getChildString(1);
                            // A null message becomes empty in the returned Pair.
                            return new Pair(new Integer(childInt3), childString3 == null ? "" : childString3);
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return null;
            case 5:
                ResultKt.throwOnFailure(result);
                try {
                    if (this.repository.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_menu_packing_msg_1");
                        TlvBuffer tlvBuffer6 = new TlvBuffer("d2md_syvavia_select_menu_packing_msg_1");
                        tlvBuffer6.writeIntField(this.intArg, "IN");
                        tlvBuffer6.writeStringField(this.stringArg, "IN");
                        // No OUT fields are declared here; the reply message is read by its key
                        // instead of by index.
                        if (tlvBuffer6.send(this.repository.settings)) {
                            String packingMessage = "";
                            // Gives sMsg when it is present and non-null, otherwise empty; only a
                            // failed send or unready repository yields null.
                            return (tlvBuffer6.keyIndex.containsKey("sMsg") && (packingMessage = tlvBuffer6.getStringByKey("sMsg")) == null) ? "" : packingMessage;
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return null;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    // Unlike the other cases, this one reports false rather than null when the
                    // repository is not ready or the request throws.
                    if (!this.repository.isFullyReady()) {
                        return Boolean.FALSE;
                    }
                    LLog.d("bana_bill_key_card_nick_update");
                    TlvBuffer tlvBuffer7 = new TlvBuffer("bana_bill_key_card_nick_update");
                    tlvBuffer7.writeIntField(this.intArg, "IN");
                    tlvBuffer7.writeStringField(this.stringArg, "IN");
                    // The result is only whether send succeeded; no reply fields are read.
                    return Boolean.valueOf(tlvBuffer7.send(this.repository.settings));
                } catch (Throwable e) {
                    LLog.e(e);
                    return Boolean.FALSE;
                }
        }
    }

    @Override // nj.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Every branch does the same thing: a fresh instance from create runs its body with Unit
        // as the resume value. The scope is cast but not otherwise used.
        switch (this.requestType) {
            case 0:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RepositoryRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
