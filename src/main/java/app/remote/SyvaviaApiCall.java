/*
 * Runs one remote request as a coroutine body, picked by the $case index, with the integer $cmd as
 * its argument, and turns the reply into app objects or a Boolean. The request is a TlvBuffer
 * named after a stored procedure: it is filled with IN and OUT fields, sent with the repository
 * settings, and read row by row. In the row loops, fields of the current row are read and then
 * parseFields moves on, until endOfData. invoke first calls create to copy $case, $cmd and the
 * repository into a fresh instance, then runs invokeSuspend, which switches on $case. Every branch
 * rethrows a failed $result first; the ones that send a request check isFullyReady and log caught
 * throwables, returning null or FALSE.
 */
package app.remote;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.tlv.TlvBuffer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.menu.MenuItem;
import app.menu.Nutrition;
import app.menu.SetDiscountMenu;
import app.menu.TimeSaleMenu;
import payment.approval.NiceGiftApprovalResult;
import s6.FranchisePayInfo;
import app.order.RcpCancelable;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/* Runs one syvavia stored procedure call, chosen by $case, with $cmd as its input. */
public final class SyvaviaApiCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch index read by invokeSuspend and create; values above 16 end in the default branches.
     */
    public final int $case;
    /**
     * Repository that supplies the readiness check, the send settings and the Android application
     * used for string resources.
     */
    public final OrderRepository this$0;
    /**
     * Single integer argument for every request, written as the IN field (as a string in case 4)
     * or passed to OrderRepository helpers.
     */
    public final int $cmd;

    /**
     * Case 9: builds one SetDiscountMenu per reply row and returns the list, which may be empty.
     * It returns null when the repository is not ready, when send returns false, or when anything
     * throws.
     */
    private final Object selectSetDiscountMenuAll(Object $result) {
        OrderRepository orderRepository = this.this$0;
        int id = this.$cmd;
        ResultKt.throwOnFailure($result);
        try {
            if (orderRepository.isFullyReady()) {
                LLog.d("d2md_syvavia_select_set_discount_menu_all_3");
                TlvBuffer tlvId = new TlvBuffer("d2md_syvavia_select_set_discount_menu_all_3");
                tlvId.writeIntField(id, "IN");
                if (tlvId.send(orderRepository.settings)) {
                    ArrayList arrayList = new ArrayList();
                    while (!tlvId.endOfData) {
                        int intByKey = tlvId.getIntByKey("nGroupID");
                        String strByKey = tlvId.getValueString("sItemDivision");
                        // Starts as "" and becomes the default for sMenuItemList, which is the
                        // only column here where null is tested the other way round.
                        String strByKey2 = "";
                        if (strByKey == null) {
                            strByKey = "";
                        }
                        String strByKey3 = tlvId.getValueString("sItemDivisionRecipe");
                        if (strByKey3 == null) {
                            strByKey3 = "";
                        }
                        String strByKey4 = tlvId.getValueString("sTitle");
                        if (strByKey4 == null) {
                            strByKey4 = "";
                        }
                        String strByKey5 = tlvId.getValueString("sMenuItemList");
                        if (strByKey5 != null) {
                            strByKey2 = strByKey5;
                        }
                        int intByKey2 = tlvId.getIntByKey("nDiscount");
                        int intByKey3 = tlvId.getIntByKey("nDiscountType");
                        // The keyIndex check comes first, so a reply without a like_option column
                        // gives false without calling getIntByKey on a missing key; the flag is
                        // true only when the value is exactly 1.
                        boolean z = tlvId.keyIndex.containsKey("like_option") && tlvId.getIntByKey("like_option") == 1;
                        arrayList.add(new SetDiscountMenu(intByKey, strByKey, strByKey3, strByKey4, strByKey2, intByKey2, intByKey3, z));
                        // Moves to the next row; the loop has no other step that advances toward
                        // endOfData.
                        tlvId.parseFields();
                    }
                    return arrayList;
                }
            }
            return null;
        } catch (Throwable th) {
            LLog.e(th);
            return null;
        }
    }

    /**
     * Case 10: builds one TimeSaleMenu per reply row. The place flags come from nApplyPlaceType.
     * Failure handling is the same as in the set-discount list: null when not ready, when send
     * fails, or when anything throws.
     */
    private final Object selectTimeSaleList(Object $result) {
        String string3;
        String string4;
        OrderRepository orderRepository = this.this$0;
        int id = this.$cmd;
        ResultKt.throwOnFailure($result);
        try {
            if (orderRepository.isFullyReady()) {
                LLog.d("d2md_syvavia_select_time_sale_list");
                TlvBuffer tlvId = new TlvBuffer("d2md_syvavia_select_time_sale_list");
                // keyIndex is held here so the optional expiry-list columns can be tested before
                // they are read.
                HashMap<String, Integer> map = tlvId.keyIndex;
                tlvId.writeIntField(id, "IN");
                if (tlvId.send(orderRepository.settings)) {
                    ArrayList arrayList = new ArrayList();
                    while (!tlvId.endOfData) {
                        int applyPlaceType = tlvId.getIntByKey("nApplyPlaceType");
                        int nMenuItem = tlvId.getIntByKey("nMenuItem");
                        int nDiscountCharge = tlvId.getIntByKey("nDiscountCharge");
                        int nHotDiscountCharge = tlvId.getIntByKey("nHotDiscountCharge");
                        String strByKey = tlvId.getValueString("sStartTime");
                        String str = "";
                        if (strByKey == null) {
                            strByKey = "";
                        }
                        String strByKey2 = tlvId.getValueString("sEndTime");
                        if (strByKey2 == null) {
                            strByKey2 = "";
                        }
                        boolean z2 = tlvId.getIntByKey("bSetOrderSale") == 1;
                        // sExpStartTimeList and sExpEndTimeList are optional columns; a missing
                        // column or a null value gives "".
                        String strByKey4 = (!map.containsKey("sExpStartTimeList") || (string4 = tlvId.getValueString("sExpStartTimeList")) == null) ? "" : string4;
                        if (map.containsKey("sExpEndTimeList") && (string3 = tlvId.getValueString("sExpEndTimeList")) != null) {
                            str = string3;
                        }
                        // Both place flags start true, so applyPlaceType 0 enables both places. 1
                        // leaves only z true, 2 leaves only z3 true, and any other value, for
                        // example 3, clears both.
                        boolean z = true;
                        boolean z3 = true;
                        if (applyPlaceType != 0) {
                            z3 = applyPlaceType == 2;
                        }
                        if (applyPlaceType != 0) {
                            z = applyPlaceType == 1;
                        }
                        // The ninth argument is false here; the franchise time-sale branch builds
                        // the same type with true there and both place flags false. The place
                        // flags go in the order z3, then z.
                        arrayList.add(new TimeSaleMenu(nMenuItem, nDiscountCharge, nHotDiscountCharge, strByKey, strByKey2, z2, strByKey4, str, false, z3, z));
                        tlvId.parseFields();
                    }
                    return arrayList;
                }
            }
            return null;
        } catch (Throwable th) {
            LLog.e(th);
            return null;
        }
    }

    /**
     * Case 12: sends $cmd and returns whether the send succeeded. It gives FALSE when the
     * repository is not ready or anything throws.
     */
    private final Object updateRcpCancelCustomerFail(Object $result) {
        OrderRepository orderRepository = this.this$0;
        int id = this.$cmd;
        ResultKt.throwOnFailure($result);
        try {
            if (!orderRepository.isFullyReady()) {
                return Boolean.FALSE;
            }
            LLog.d("d2md_syvavia_update_rcp_cancel_customer_fail");
            TlvBuffer tlvId = new TlvBuffer("d2md_syvavia_update_rcp_cancel_customer_fail");
            tlvId.writeIntField(id, "IN");
            return Boolean.valueOf(tlvId.send(orderRepository.settings));
        } catch (Throwable th) {
            LLog.e(th);
            return Boolean.FALSE;
        }
    }

    /**
     * Case 13: same shape as the cancel-fail update, but $cmd is also written to the debug log
     * line.
     */
    private final Object deleteBillKey(Object $result) {
        int id = this.$cmd;
        OrderRepository orderRepository = this.this$0;
        ResultKt.throwOnFailure($result);
        try {
            if (!orderRepository.isFullyReady()) {
                return Boolean.FALSE;
            }
            LLog.d("d2md_delete_billkey = " + id);
            TlvBuffer tlvId = new TlvBuffer("d2md_delete_billkey");
            tlvId.writeIntField(id, "IN");
            return Boolean.valueOf(tlvId.send(orderRepository.settings));
        } catch (Throwable th) {
            LLog.e(th);
            return Boolean.FALSE;
        }
    }

    /**
     * Case 16: goes to the same loadStampDetails call as case 15 and the default branch; no
     * readiness check or catch is done in this class.
     */
    private final Object fetchPayload(Object $result) {
        ResultKt.throwOnFailure($result);
        return OrderRepository.loadStampDetails(this.this$0, this.$cmd);
    }

    /**
     * Every switch arm does the same thing: create builds a new instance bound to the given
     * continuation, then invokeSuspend runs it with Unit. The request is chosen by the $case that
     * create copies over, not by this switch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.$case;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseIndex) {
            case 0:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyvaviaApiCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on $case. Cases 9, 10, 12, 13 and 16 go to the private helpers above, cases 14
     * and 15 and the default go to OrderRepository static methods, and the rest are handled
     * inline. The result type depends on the branch: Boolean, a list, a single model object, or
     * null.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Hold the active_type values for the three payment entries in case 5; each defaults to 0.
        int i;
        int i2;
        int i3;
        switch (this.$case) {
            // Delete simple order. This returns FALSE when the call throws or the repository is
            // not ready. Otherwise it returns whether send succeeded.
            case 0:
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_delete_simple_order");
                        TlvBuffer tlvId = new TlvBuffer("d2md_syvavia_delete_simple_order");
                        tlvId.writeIntField(this.$cmd, "IN");
                        return Boolean.valueOf(tlvId.send(this.this$0.settings));
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            case 1:
                ResultKt.throwOnFailure($result);
                // Case 1: asks whether a receipt can be cancelled. It returns a RcpCancelable, or
                // null when not ready, when the send fails, or when anything throws.
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_is_cancel_able_4");
                        TlvBuffer tlvId2 = new TlvBuffer("d2md_syvavia_is_cancel_able_4");
                        tlvId2.writeIntField(this.$cmd, "IN");
                        // Two OUT int fields reserve slots that the reply fills; getChildInt(0)
                        // and getChildInt(1) read them back in the order they were written.
                        tlvId2.writeIntField(0, "OUT");
                        tlvId2.writeIntField(0, "OUT");
                        if (tlvId2.send(this.this$0.settings)) {
                            int childInt = tlvId2.getChildInt(0);
                            int childInt2 = tlvId2.getChildInt(1);
                            // server pay type 0 -> 1, 1 -> 8, anything else -> 2
                            int paymentType;
                            if (childInt2 != 0) {
                                if (childInt2 != 1) {
                                    paymentType = 2;
                                } else {
                                    paymentType = 8;
                                }
                            } else {
                                paymentType = 1;
                            }
                            String output;
                            // sOutput is optional: a missing column or a null value gives "".
                            if (!tlvId2.keyIndex.containsKey("sOutput") || (output = tlvId2.getValueString("sOutput")) == null) {
                                output = "";
                            }
                            // For example, child values 5 and 1 give RcpCancelable(output, 5, 8).
                            return new RcpCancelable(output, childInt, paymentType);
                        }
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                return null;
            case 2:
                // Case 2: lists event banners. Image paths are resolved against the admin URL
                // string resource, and rows are filtered when $cmd is 1.
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_app_event_banner_list_1");
                        TlvBuffer tlvId3 = new TlvBuffer("d2md_syvavia_select_app_event_banner_list_1");
                        HashMap<String, Integer> map = tlvId3.keyIndex;
                        tlvId3.writeIntField(this.$cmd, "IN");
                        if (tlvId3.send(this.this$0.settings)) {
                            ArrayList arrayList = new ArrayList();
                            // The base URL is read once, before the loop, and each resolveUrl call
                            // below joins it with an image path from the row.
                            String string5 = this.this$0.application.getString(R.string.syvavia_admin_url);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            while (!tlvId3.endOfData) {
                                String strByKey;
                                // dtCreate, dStart, dEnd and sMainBannerImageUrl are optional
                                // columns that fall back to "". They are read before the filter,
                                // because the filter needs the main banner URL.
                                if (!map.containsKey("dtCreate") || (strByKey = tlvId3.getValueString("dtCreate")) == null) {
                                    strByKey = "";
                                }
                                String strByKey2;
                                if (!map.containsKey("dStart") || (strByKey2 = tlvId3.getValueString("dStart")) == null) {
                                    strByKey2 = "";
                                }
                                String strByKey3;
                                if (!map.containsKey("dEnd") || (strByKey3 = tlvId3.getValueString("dEnd")) == null) {
                                    strByKey3 = "";
                                }
                                String strByKey4;
                                if (!map.containsKey("sMainBannerImageUrl") || (strByKey4 = tlvId3.getValueString("sMainBannerImageUrl")) == null) {
                                    strByKey4 = "";
                                }
                                // with $cmd 1 only events that have a main banner image are listed
                                if (this.$cmd != 1 || strByKey4.length() != 0) {
                                    int intByKey = tlvId3.getIntByKey("nEventID");
                                    String string6 = tlvId3.getValueString("sTitle");
                                    if (string6 == null) {
                                        string6 = "";
                                    }
                                    String str = string6;
                                    String string7 = tlvId3.getValueString("sCategory");
                                    if (string7 == null) {
                                        string7 = "";
                                    }
                                    String str2 = string7;
                                    boolean z = tlvId3.getIntByKey("bNoticeType") == 1;
                                    String string8 = tlvId3.getValueString("sEventAction");
                                    if (string8 == null) {
                                        string8 = "";
                                    }
                                    String str3 = string8;
                                    String string9 = tlvId3.getValueString("sBoardImageUrl");
                                    if (string9 == null) {
                                        string9 = "";
                                    }
                                    String strResolveUrl = OrderRepository.resolveUrl(string5, string9);
                                    boolean z2 = tlvId3.getIntByKey("bMainBanner") == 1;
                                    String strResolveUrl2 = OrderRepository.resolveUrl(string5, strByKey4);
                                    boolean z3 = tlvId3.getIntByKey("bMenuBanner") == 1;
                                    String stringByKey3 = tlvId3.getValueString("sMenuBannerImageUrl");
                                    if (stringByKey3 == null) {
                                        stringByKey3 = "";
                                    }
                                    String strResolveUrl3 = OrderRepository.resolveUrl(string5, stringByKey3);
                                    String stringByKey4 = tlvId3.getValueString("sDetailImageUrl");
                                    if (stringByKey4 == null) {
                                        stringByKey4 = "";
                                    }
                                    String strResolveUrl4 = OrderRepository.resolveUrl(string5, stringByKey4);
                                    String string10 = tlvId3.getValueString("sApplyMenu");
                                    if (string10 == null) {
                                        string10 = "";
                                    }
                                    String str4 = string10;
                                    String stringByKey5 = tlvId3.getValueString("sContents");
                                    // sContents has no "" fallback: if it is null this check
                                    // throws, the catch logs it, and the whole call returns null,
                                    // not a partial list.
                                    Intrinsics.checkNotNullExpressionValue(stringByKey5, "getValueString(...)");
                                    // Dates starting with 1900 or 2100 become "". Any other date
                                    // has every dash replaced by a dot, so a value shaped like
                                    // YYYY-MM-DD becomes YYYY.MM.DD. The same rule is applied to
                                    // the start and end dates.
                                    String createDate = (StringsKt.startsWith(strByKey, "1900", false) || StringsKt.startsWith(strByKey, "2100", false)) ? "" : StringsKt.replace(strByKey, "-", ".", false);
                                    String startDate = (StringsKt.startsWith(strByKey2, "1900", false) || StringsKt.startsWith(strByKey2, "2100", false)) ? "" : StringsKt.replace(strByKey2, "-", ".", false);
                                    String endDate = (StringsKt.startsWith(strByKey3, "1900", false) || StringsKt.startsWith(strByKey3, "2100", false)) ? "" : StringsKt.replace(strByKey3, "-", ".", false);
                                    String linkUrl = tlvId3.getValueString("sLinkURL");
                                    if (linkUrl == null) {
                                        linkUrl = "";
                                    }
                                    String bgColor;
                                    // sAppBgColor is optional: a missing column or a null value
                                    // gives "".
                                    if (!map.containsKey("sAppBgColor") || (bgColor = tlvId3.getValueString("sAppBgColor")) == null) {
                                        bgColor = "";
                                    }
                                    arrayList.add(new Banner(intByKey, str, str2, z, str3, strResolveUrl, z2, strResolveUrl2, z3, strResolveUrl3, strResolveUrl4, str4, stringByKey5, false, createDate, startDate, endDate, linkUrl, bgColor));
                                    tlvId3.parseFields();
                                } else {
                                    // Skipped rows must still advance, or the loop would keep
                                    // testing the same row.
                                    tlvId3.parseFields();
                                }
                            }
                            return arrayList;
                        }
                    }
                } catch (Throwable th3) {
                    LLog.e(th3);
                }
                return null;
            case 3:
                // Case 3: returns business-hour pairs (label, time range) built from each row's
                // sTime text. Rows whose label part is empty are dropped.
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_business_hours_option_2");
                        TlvBuffer tlvId4 = new TlvBuffer("d2md_syvavia_select_business_hours_option_2");
                        tlvId4.writeIntField(this.$cmd, "IN");
                        if (tlvId4.send(this.this$0.settings)) {
                            ArrayList arrayList2 = new ArrayList();
                            while (!tlvId4.endOfData) {
                                String strByKey5 = tlvId4.getValueString("sTime");
                                if (strByKey5 == null) {
                                    strByKey5 = "";
                                }
                                // The text is split on " - ", every piece is trimmed, and empty
                                // pieces are dropped. For "Mon - 09:00-18:00" this gives ["Mon",
                                // "09:00-18:00"].
                                Iterable listN = StringsKt.split(strByKey5, new String[]{" - "}, false, 0);
                                ArrayList arrayList3 = new ArrayList();
                                for (String str5 : (Iterable<String>) listN) {
                                    String valueString = StringsKt.trim((CharSequence) str5).toString();
                                    String str6 = valueString.length() != 0 ? valueString : null;
                                    if (str6 != null) {
                                        arrayList3.add(str6);
                                    }
                                }
                                // The first piece is the label. Any remaining pieces are joined
                                // with " - " (limit -1 means no truncation).
                                String strX = arrayList3.isEmpty() ? "" : (String) arrayList3.get(0);
                                String string11 = arrayList3.size() > 1 ? CollectionsKt.joinToString(arrayList3.subList(1, arrayList3.size()), " - ", "", "", -1, "...", null) : "";
                                // Each " - " and then each bare "-" becomes " ~ ", and the result
                                // is trimmed. So "09:00-18:00" becomes "09:00 ~ 18:00", and a row
                                // with only a label gets "".
                                String string12 = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(string11, " - ", " ~ ", false), "-", " ~ ", false)).toString();
                                if (strX.length() > 0) {
                                    arrayList2.add(new Pair(strX, string12));
                                }
                                tlvId4.parseFields();
                            }
                            return arrayList2;
                        }
                    }
                } catch (Throwable th4) {
                    LLog.e(th4);
                }
                return null;
            case 4:
                // Case 4: lists time sales for one franchise. The server reply is filtered again
                // on the client to rows whose sApplyFranchise contains $cmd.
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_delevery_franchise_time_sale");
                        TlvBuffer tlvId5 = new TlvBuffer("d2md_syvavia_select_delevery_franchise_time_sale");
                        HashMap<String, Integer> map2 = tlvId5.keyIndex;
                        // This branch sends the argument as a string with a trailing comma; for
                        // example, 12 is sent as "12,".
                        tlvId5.writeStringField(this.$cmd + ",", "IN");
                        if (tlvId5.send(this.this$0.settings)) {
                            ArrayList arrayList4 = new ArrayList();
                            while (!tlvId5.endOfData) {
                                String strByKey6 = tlvId5.getValueString("sApplyFranchise");
                                if (strByKey6 == null) {
                                    strByKey6 = "";
                                }
                                // sApplyFranchise is split on commas, each part is trimmed, and
                                // parts that are not integers are dropped. For example, "3, 12,x"
                                // gives [3, 12], which keeps the row when $cmd is 12.
                                Iterable listN2 = StringsKt.split(strByKey6, new String[]{","}, false, 0);
                                ArrayList arrayList5 = new ArrayList();
                                Iterator it = listN2.iterator();
                                while (it.hasNext()) {
                                    Integer numQ = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) (String) it.next()).toString());
                                    if (numQ != null) {
                                        arrayList5.add(numQ);
                                    }
                                }
                                if (arrayList5.contains(Integer.valueOf(this.$cmd))) {
                                    int intByKey2 = tlvId5.getIntByKey("nMenuItem");
                                    int intByKey3 = tlvId5.getIntByKey("nDiscountCharge");
                                    int intByKey4 = tlvId5.getIntByKey("nHotDiscountCharge");
                                    String strByKey7 = tlvId5.getValueString("sStartTime");
                                    if (strByKey7 == null) {
                                        strByKey7 = "";
                                    }
                                    String strByKey8 = tlvId5.getValueString("sEndTime");
                                    if (strByKey8 == null) {
                                        strByKey8 = "";
                                    }
                                    boolean z4 = tlvId5.getIntByKey("bSetOrderSale") == 1;
                                    String str7;
                                    if (!map2.containsKey("sExpStartTimeList") || (str7 = tlvId5.getValueString("sExpStartTimeList")) == null) {
                                        str7 = "";
                                    }
                                    String stringByKey6;
                                    if (!map2.containsKey("sExpEndTimeList") || (stringByKey6 = tlvId5.getValueString("sExpEndTimeList")) == null) {
                                        stringByKey6 = "";
                                    }
                                    // Built with the ninth argument true and both place flags
                                    // false, unlike the rows from the time-sale list in case 10.
                                    arrayList4.add(new TimeSaleMenu(intByKey2, intByKey3, intByKey4, strByKey7, strByKey8, z4, str7, stringByKey6, true, false, false));
                                    tlvId5.parseFields();
                                } else {
                                    tlvId5.parseFields();
                                }
                            }
                            return arrayList4;
                        }
                    }
                } catch (Throwable th5) {
                    LLog.e(th5);
                }
                return null;
            case 5:
                // Case 5: reads a JSON object from the OUT string and returns FranchisePayInfo
                // holding the active_type of three payment entries. It returns null when not
                // ready, when the send fails, or on any JSON error.
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_franchise_app_avail_pay_info_1 = " + this.$cmd);
                        TlvBuffer tlvId6 = new TlvBuffer("d2md_syvavia_select_franchise_app_avail_pay_info_1");
                        tlvId6.writeIntField(this.$cmd, "IN");
                        // Pre-sizes the OUT string to 600 characters so the reply has room for the
                        // JSON that getChildString(0) reads back.
                        tlvId6.writeStringField(TlvBuffer.paddedString(600), "OUT");
                        if (tlvId6.send(this.this$0.settings)) {
                            JSONObject jSONObject = new JSONObject(tlvId6.getChildString(0));
                            // An entry that is missing or JSON null, or an entry without a
                            // non-null active_type, gives 0. If the entry exists but is not an
                            // object, getJSONObject throws, and the catch returns null.
                            if (jSONObject.has("vendys_pay") && !jSONObject.isNull("vendys_pay")) {
                                JSONObject jSONObject2 = jSONObject.getJSONObject("vendys_pay");
                                if (jSONObject2.has("active_type") && !jSONObject2.isNull("active_type")) {
                                    i = jSONObject2.getInt("active_type");
                                } else {
                                    i = 0;
                                }
                            } else {
                                i = 0;
                            }
                            if (jSONObject.has("bana_card_pay") && !jSONObject.isNull("bana_card_pay")) {
                                JSONObject jSONObject3 = jSONObject.getJSONObject("bana_card_pay");
                                if (jSONObject3.has("active_type") && !jSONObject3.isNull("active_type")) {
                                    i2 = jSONObject3.getInt("active_type");
                                } else {
                                    i2 = 0;
                                }
                            } else {
                                i2 = 0;
                            }
                            if (jSONObject.has("nice_card_pay") && !jSONObject.isNull("nice_card_pay")) {
                                JSONObject jSONObject4 = jSONObject.getJSONObject("nice_card_pay");
                                i3 = (!jSONObject4.has("active_type") || jSONObject4.isNull("active_type")) ? 0 : jSONObject4.getInt("active_type");
                            } else {
                                i3 = 0;
                            }
                            return new FranchisePayInfo(i, i2, i3);
                        }
                    }
                } catch (Throwable th6) {
                    LLog.e(th6);
                }
                return null;
            case 6:
                // Case 6: one Nutrition per reply row, with the hot and ice calorie and content
                // values read as separate columns.
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_menu_ingredient");
                        TlvBuffer tlvId7 = new TlvBuffer("d2md_syvavia_select_menu_ingredient");
                        tlvId7.writeIntField(this.$cmd, "IN");
                        if (tlvId7.send(this.this$0.settings)) {
                            ArrayList arrayList6 = new ArrayList();
                            while (!tlvId7.endOfData) {
                                int intByKey5 = tlvId7.getIntByKey("nItem");
                                String strByKey10 = tlvId7.getValueString("sAllergy");
                                if (strByKey10 == null) {
                                    strByKey10 = "";
                                }
                                // sIngredient is passed as read, without the "" fallback used for
                                // sAllergy just above.
                                arrayList6.add(new Nutrition(intByKey5, strByKey10, tlvId7.getIntByKey("nKCalHot"), tlvId7.getIntByKey("nKCalIce"), tlvId7.getIntByKey("nRNo"), tlvId7.getValueString("sIngredient"), tlvId7.getDouble("fContentHot"), tlvId7.getDouble("fContentIce")));
                                tlvId7.parseFields();
                            }
                            return arrayList6;
                        }
                    }
                } catch (Throwable th7) {
                    LLog.e(th7);
                }
                return null;
            case 7:
                // Case 7: fetches one menu item by id and reads a single row with no loop. It
                // returns a MenuItem carrying only the id, the two names and four resolved image
                // URLs.
                ResultKt.throwOnFailure($result);
                boolean ready;
                // The readiness check has its own try, so a throw there logs and returns null
                // before any request is built.
                try {
                    ready = this.this$0.isFullyReady();
                } catch (Throwable th8) {
                    LLog.e(th8);
                    return null;
                }
                try {
                    if (ready) {
                        LLog.d("d2md_syvavia_select_menu_nItem");
                        TlvBuffer tlvId8 = new TlvBuffer("d2md_syvavia_select_menu_nItem_2");
                        tlvId8.writeIntField(this.$cmd, "IN");
                        if (tlvId8.send(this.this$0.settings)) {
                            int intByKey6 = tlvId8.getIntByKey("nItem");
                            String string13 = tlvId8.getValueString("sItem");
                            if (string13 == null) {
                                string13 = "";
                            }
                            String strY = string13;
                            String string14 = tlvId8.getValueString("sEItem");
                            if (string14 == null) {
                                string14 = "";
                            }
                            String str8 = string14;
                            // The admin URL resource is read again for each image. Each read
                            // resolves one of the ice, hot, ice-thumbnail and hot-thumbnail paths.
                            String string15 = this.this$0.application.getString(R.string.syvavia_admin_url);
                            Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                            String stringByKey7 = tlvId8.getValueString("sIceImageUrl");
                            if (stringByKey7 == null) {
                                stringByKey7 = "";
                            }
                            String strC = OrderRepository.resolveUrl(string15, stringByKey7);
                            String string16 = this.this$0.application.getString(R.string.syvavia_admin_url);
                            Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                            String stringByKey8 = tlvId8.getValueString("sHotImageUrl");
                            if (stringByKey8 == null) {
                                stringByKey8 = "";
                            }
                            String strResolveUrl5 = OrderRepository.resolveUrl(string16, stringByKey8);
                            String string17 = this.this$0.application.getString(R.string.syvavia_admin_url);
                            Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                            String stringByKey9 = tlvId8.getValueString("sIceThumbImageUrl");
                            if (stringByKey9 == null) {
                                stringByKey9 = "";
                            }
                            String strResolveUrl6 = OrderRepository.resolveUrl(string17, stringByKey9);
                            String string18 = this.this$0.application.getString(R.string.syvavia_admin_url);
                            Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                            String stringByKey10 = tlvId8.getValueString("sHotThumbImageUrl");
                            if (stringByKey10 == null) {
                                stringByKey10 = "";
                            }
                            String strResolveUrl7 = OrderRepository.resolveUrl(string18, stringByKey10);
                            return new MenuItem(0, intByKey6, strY, str8, null, null, 0, null, null, null, null, null, 0, strC, strResolveUrl5, strResolveUrl6, strResolveUrl7, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, null, 0, null, null, 0, null, null, null, true, false, false, false, false, 0, 0, 0, null, 0, false, false, 0, 0, null, null, null, false, false, 0, null, null, 0, false, false, null, 0, 0, 0, false, 0, null, null, null, null, null, null, false, false, null, null, null, null, null, false, -122895, -33, 268435455);
                        }
                    }
                } catch (Throwable th9) {
                    LLog.e(th9);
                }
                return null;
            case 8:
                // Case 8: builds a NiceGiftApprovalResult from each reply row but keeps only the
                // last one. It returns null when there are no rows, when not ready, or when the
                // send fails.
                ResultKt.throwOnFailure($result);
                try {
                    if (this.this$0.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_nice_payment_info");
                        TlvBuffer tlvId9 = new TlvBuffer("d2md_syvavia_select_nice_payment_info");
                        tlvId9.writeIntField(this.$cmd, "IN");
                        if (tlvId9.send(this.this$0.settings)) {
                            NiceGiftApprovalResult approvalResult = null;
                            while (!tlvId9.endOfData) {
                                // The constructor reads from the buffer at its current row, so it
                                // must run before parseFields moves on.
                                approvalResult = new NiceGiftApprovalResult(this.$cmd, tlvId9);
                                tlvId9.parseFields();
                            }
                            return approvalResult;
                        }
                    }
                } catch (Throwable th10) {
                    LLog.e(th10);
                }
                return null;
            case 9:
                return selectSetDiscountMenuAll($result);
            case 10:
                return selectTimeSaleList($result);
            case 11:
                // Case 11: sends $cmd and returns whether the send succeeded. It returns FALSE
                // when not ready or when anything throws.
                ResultKt.throwOnFailure($result);
                try {
                    if (!this.this$0.isFullyReady()) {
                        return Boolean.FALSE;
                    }
                    LLog.d("d2md_syvavia_update_app_event_view_count");
                    TlvBuffer tlvId10 = new TlvBuffer("d2md_syvavia_update_app_event_view_count");
                    tlvId10.writeIntField(this.$cmd, "IN");
                    return Boolean.valueOf(tlvId10.send(this.this$0.settings));
                } catch (Throwable th11) {
                    LLog.e(th11);
                    return Boolean.FALSE;
                }
            case 12:
                return updateRcpCancelCustomerFail($result);
            case 13:
                return deleteBillKey($result);
            case 14:
                // Case 14: delegates entirely to OrderRepository.cancelPayPoint; this class adds
                // no readiness check or catch around it.
                ResultKt.throwOnFailure($result);
                return OrderRepository.cancelPayPoint(this.this$0, this.$cmd);
            case 15:
                ResultKt.throwOnFailure($result);
                return OrderRepository.loadStampDetails(this.this$0, this.$cmd);
            case 16:
                return fetchPayload($result);
            // Reached by case 17, which create makes for any index above 16. It behaves the same
            // as case 15.
            default:
                ResultKt.throwOnFailure($result);
                return OrderRepository.loadStampDetails(this.this$0, this.$cmd);
        }
    }

    /**
     * The argument order differs from the field order: the first int becomes $cmd and the second
     * becomes $case. The arity 2 given to super matches Function2.
     */
    public SyvaviaApiCall(int i, int i2, Continuation qVar, OrderRepository orderRepository) {
        super(2, qVar);
        this.$case = i2;
        this.this$0 = orderRepository;
        this.$cmd = i;
    }

    /**
     * Copies $cmd and the repository into a new instance bound to the new continuation. Indices 0
     * to 16 are kept; any other value becomes 17, which invokeSuspend handles in its default
     * branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation qVar) {
        switch (this.$case) {
            case 0:
                return new SyvaviaApiCall(this.$cmd, 0, qVar, this.this$0);
            case 1:
                return new SyvaviaApiCall(this.$cmd, 1, qVar, this.this$0);
            case 2:
                return new SyvaviaApiCall(this.$cmd, 2, qVar, this.this$0);
            case 3:
                return new SyvaviaApiCall(this.$cmd, 3, qVar, this.this$0);
            case 4:
                return new SyvaviaApiCall(this.$cmd, 4, qVar, this.this$0);
            case 5:
                return new SyvaviaApiCall(this.$cmd, 5, qVar, this.this$0);
            case 6:
                return new SyvaviaApiCall(this.$cmd, 6, qVar, this.this$0);
            case 7:
                return new SyvaviaApiCall(this.$cmd, 7, qVar, this.this$0);
            case 8:
                return new SyvaviaApiCall(this.$cmd, 8, qVar, this.this$0);
            case 9:
                return new SyvaviaApiCall(this.$cmd, 9, qVar, this.this$0);
            case 10:
                return new SyvaviaApiCall(this.$cmd, 10, qVar, this.this$0);
            case 11:
                return new SyvaviaApiCall(this.$cmd, 11, qVar, this.this$0);
            case 12:
                return new SyvaviaApiCall(this.$cmd, 12, qVar, this.this$0);
            case 13:
                return new SyvaviaApiCall(this.$cmd, 13, qVar, this.this$0);
            case 14:
                return new SyvaviaApiCall(this.$cmd, 14, qVar, this.this$0);
            case 15:
                return new SyvaviaApiCall(this.$cmd, 15, qVar, this.this$0);
            case 16:
                return new SyvaviaApiCall(this.$cmd, 16, qVar, this.this$0);
            default:
                return new SyvaviaApiCall(this.$cmd, 17, qVar, this.this$0);
        }
    }
}
