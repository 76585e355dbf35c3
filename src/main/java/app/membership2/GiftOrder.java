/*
 * Holds one gift card order as an immutable value: sender and recipient details, the goods and
 * message, state and order status, counts, and dates kept as strings. The main constructor takes a
 * bitmask whose set bits replace the matching arguments with defaults, so callers can build
 * partial orders. The date helpers parse a stored date string and reformat it for display, falling
 * back to an empty string. The status helpers compare stateName and orderStatusName with case
 * ignored. equals, hashCode and toString each cover the same 24 fields in declaration order.
 */
package app.membership2;

import kotlin.text.StringsKt;

import app.bridge.AppUtils;
import com.lantevik.utils.LLog;

import java.util.Date;

import common.DateFormats;
import numbers.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuild;

public final class GiftOrder {
    public final int id;
    public final int detailId;
    public final String sendName;
    public final String goodsName;
    public final String message;
    public final String receiveDate;
    public final String receiveName;
    public final String receivePhone;
    public final int orderType;
    public final int giftAmount;
    public final int sendMessageFlag;
    public final String state;
    public final String stateName;
    public final String cancelDate;
    public final String giftCode;
    public final int messageId;
    public final String messageImageUrl;
    public final String orderDate;
    public final boolean availableCancel;
    public final int giftCount;
    public final int giftCancelCount;
    public final int cardId;
    public final int orderStatus;
    public final String orderStatusName;

    /** An empty order (every field at its default), as the gift card detail starts with. */
    public GiftOrder() {
        // 0xFFFFFF sets bits 0 through 23, one per field, so every null and zero passed here is
        // replaced by its default and each String field ends up as "" rather than null.
        this(0, 0, null, null, null, null, null, null, 0, 0, 0, null, null, null, null, 0, null, null, false, 0, 0, 0, 0, null, 0xFFFFFF);
    }

    /**
     * Bit n of i11 stands for the n-th argument in field order, from bit 0 for id up to bit 23 for
     * str13. A set bit replaces that argument with 0, "" or false, and a clear bit keeps it as
     * passed, null included. For example, i11 = 4 | 8 keeps every argument except str and str2,
     * which become "".
     */
    public GiftOrder(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, int i3, int i4, int i5, String str7, String str8, String str9, String str10, int i6, String str11, String str12, boolean z, int i7, int i8, int i9, int i10, String str13, int i11) {
        i = (i11 & 1) != 0 ? 0 : i;
        i2 = (i11 & 2) != 0 ? 0 : i2;
        str = (i11 & 4) != 0 ? "" : str;
        str2 = (i11 & 8) != 0 ? "" : str2;
        str3 = (i11 & 16) != 0 ? "" : str3;
        str4 = (i11 & 32) != 0 ? "" : str4;
        str5 = (i11 & 64) != 0 ? "" : str5;
        str6 = (i11 & 128) != 0 ? "" : str6;
        i3 = (i11 & 256) != 0 ? 0 : i3;
        i4 = (i11 & 512) != 0 ? 0 : i4;
        i5 = (i11 & 1024) != 0 ? 0 : i5;
        str7 = (i11 & 2048) != 0 ? "" : str7;
        str8 = (i11 & 4096) != 0 ? "" : str8;
        str9 = (i11 & 8192) != 0 ? "" : str9;
        str10 = (i11 & 16384) != 0 ? "" : str10;
        i6 = (i11 & 32768) != 0 ? 0 : i6;
        str11 = (i11 & 65536) != 0 ? "" : str11;
        str12 = (i11 & 131072) != 0 ? "" : str12;
        z = (i11 & 262144) != 0 ? false : z;
        i7 = (i11 & 524288) != 0 ? 0 : i7;
        i8 = (i11 & 1048576) != 0 ? 0 : i8;
        i9 = (i11 & 2097152) != 0 ? 0 : i9;
        i10 = (4194304 & i11) != 0 ? 0 : i10;
        str13 = (i11 & 8388608) != 0 ? "" : str13;
        this.id = i;
        this.detailId = i2;
        this.sendName = str;
        this.goodsName = str2;
        this.message = str3;
        this.receiveDate = str4;
        this.receiveName = str5;
        this.receivePhone = str6;
        this.orderType = i3;
        this.giftAmount = i4;
        this.sendMessageFlag = i5;
        this.state = str7;
        this.stateName = str8;
        this.cancelDate = str9;
        this.giftCode = str10;
        this.messageId = i6;
        this.messageImageUrl = str11;
        this.orderDate = str12;
        this.availableCancel = z;
        this.giftCount = i7;
        this.giftCancelCount = i8;
        this.cardId = i9;
        this.orderStatus = i10;
        this.orderStatusName = str13;
    }

    /**
     * Parses cancelDate with AppUtils.parseDate and formats the result with
     * DateFormats.DISPLAY_DATE. A null parse or a null format gives "", and any Throwable from
     * either step is logged through LLog.e and also gives "", so callers always receive a non-null
     * string.
     */
    public final String formatCancelDate() {
        try {
            Date parseDate = AppUtils.parseDate(this.cancelDate);
            if (parseDate != null) {
                String format = DateFormats.DISPLAY_DATE.format(parseDate);
                if (format != null) {
                    return format;
                }
            }
            return "";
        } catch (Throwable th) {
            LLog.e(th);
            return "";
        }
    }

    /**
     * Same steps and fallbacks as formatCancelDate, applied to orderDate instead.
     */
    public final String formatOrderDate() {
        try {
            Date parseDate = AppUtils.parseDate(this.orderDate);
            if (parseDate != null) {
                String format = DateFormats.DISPLAY_DATE.format(parseDate);
                if (format != null) {
                    return format;
                }
            }
            return "";
        } catch (Throwable th) {
            LLog.e(th);
            return "";
        }
    }

    /**
     * Compares stateName, not state, through Kotlin's StringsKt.equals with ignoreCase true, so
     * "Used" matches "USED"; two nulls count as equal and a single null as unequal.
     */
    public final boolean matchesStatusName(String str) {
        return StringsKt.equals(this.stateName, str, true);
    }

    /** The card's message image, as the card's detail binding (GiftCardDetailBinding2) reads it. */
    public final String getImageUrl() {
        return messageImageUrl;
    }

    /** The card's goods name, as the card's detail binding (GiftCardDetailBinding2) reads it. */
    public final String getProductName() {
        return goodsName;
    }

    /**
     * Whether the card's state, or (for an order of the member's gift card history) the order's
     * status, reads [status]: the history's filter and the received cards' rows ask it.
     */
    public final boolean hasStatus(String status) {
        // Either field matching is enough, so an order whose stateName and orderStatusName differ
        // answers true for both values.
        return matchesStatusName(status) || StringsKt.equals(this.orderStatusName, status, true);
    }

    /**
     * Whether the card's state reads [query], an empty query taking every card: the filters of the
     * received cards and of an order's cards (a3.k_2 cases 12 and 17) ask it.
     */
    public final boolean matches(String query) {
        // query must be non-null, since length() is called on it first; for any non-empty query
        // the result is exactly matchesStatusName.
        return query.length() == 0 || matchesStatusName(query);
    }

    /** The form in which the gift card screens (Kotlin) ask the same: see matchesStatusName. */
    public final boolean isStatus(String status) {
        return matchesStatusName(status);
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference: ints and
     * the boolean with !=, and strings with Intrinsics.areEqual, which treats two nulls as equal.
     * A new field must join this chain, hashCode and toString alike, to keep the three consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftOrder)) {
            return false;
        }
        GiftOrder giftOrder = (GiftOrder) obj;
        if (this.id != giftOrder.id) {
            return false;
        }
        if (this.detailId != giftOrder.detailId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendName, giftOrder.sendName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsName, giftOrder.goodsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, giftOrder.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiveDate, giftOrder.receiveDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiveName, giftOrder.receiveName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivePhone, giftOrder.receivePhone)) {
            return false;
        }
        if (this.orderType != giftOrder.orderType) {
            return false;
        }
        if (this.giftAmount != giftOrder.giftAmount) {
            return false;
        }
        if (this.sendMessageFlag != giftOrder.sendMessageFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, giftOrder.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, giftOrder.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelDate, giftOrder.cancelDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftCode, giftOrder.giftCode)) {
            return false;
        }
        if (this.messageId != giftOrder.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageImageUrl, giftOrder.messageImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDate, giftOrder.orderDate)) {
            return false;
        }
        if (this.availableCancel != giftOrder.availableCancel) {
            return false;
        }
        if (this.giftCount != giftOrder.giftCount) {
            return false;
        }
        if (this.giftCancelCount != giftOrder.giftCancelCount) {
            return false;
        }
        if (this.cardId != giftOrder.cardId) {
            return false;
        }
        if (this.orderStatus != giftOrder.orderStatus) {
            return false;
        }
        if (Intrinsics.areEqual(this.orderStatusName, giftOrder.orderStatusName)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the same 24 fields as equals, so equal orders hash alike. Integer.hashCode(id) * 31 is
     * the innermost seed, each helper call mixes in the next field in declaration order with
     * multiplier argument 31, and orderStatusName's hashCode is added last.
     */
    @Override
    public final int hashCode() {
        return this.orderStatusName.hashCode() + NumberParser.mixInt(this.orderStatus, NumberParser.mixInt(this.cardId, NumberParser.mixInt(this.giftCancelCount, NumberParser.mixInt(this.giftCount, NumberParser.mixBoolean(DataClassSupport.mixString(this.orderDate, DataClassSupport.mixString(this.messageImageUrl, NumberParser.mixInt(this.messageId, DataClassSupport.mixString(this.giftCode, DataClassSupport.mixString(this.cancelDate, DataClassSupport.mixString(this.stateName, DataClassSupport.mixString(this.state, NumberParser.mixInt(this.sendMessageFlag, NumberParser.mixInt(this.giftAmount, NumberParser.mixInt(this.orderType, DataClassSupport.mixString(this.receivePhone, DataClassSupport.mixString(this.receiveName, DataClassSupport.mixString(this.receiveDate, DataClassSupport.mixString(this.message, DataClassSupport.mixString(this.goodsName, DataClassSupport.mixString(this.sendName, NumberParser.mixInt(this.detailId, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, this.availableCancel), 31), 31), 31), 31);
    }

    /**
     * Produces GiftOrder(id=…, detailId=…, …, orderStatusName=…) with every field in declaration
     * order. Each helper call appends its values and then the label of the next field, so the ",
     * sendName=" label written here is filled by the next call; reordering calls would misalign
     * labels and values.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringBuild.builderWithTwoInts(this.id, this.detailId, "GiftOrder(id=", ", detailId=", ", sendName=");
        DataClassSupport.appendStrings(sb, this.sendName, ", goodsName=", this.goodsName, ", message=");
        DataClassSupport.appendStrings(sb, this.message, ", receiveDate=", this.receiveDate, ", receiveName=");
        DataClassSupport.appendStrings(sb, this.receiveName, ", receivePhone=", this.receivePhone, ", orderType=");
        sb.append(this.orderType).append(", giftAmount=").append(this.giftAmount).append(", sendMessageFlag=");
        DataClassSupport.appendIntAndString(sb, this.sendMessageFlag, ", state=", this.state, ", stateName=");
        DataClassSupport.appendStrings(sb, this.stateName, ", cancelDate=", this.cancelDate, ", giftCode=");
        DataClassSupport.appendStringAndInt(sb, this.giftCode, ", messageId=", this.messageId, ", messageImageUrl=");
        DataClassSupport.appendStrings(sb, this.messageImageUrl, ", orderDate=", this.orderDate, ", availableCancel=");
        // availableCancel, giftCount and giftCancelCount are appended directly, continuing after
        // the ", availableCancel=" label left by the previous call.
        sb.append(this.availableCancel);
        sb.append(", giftCount=");
        sb.append(this.giftCount);
        sb.append(", giftCancelCount=");
        sb.append(this.giftCancelCount).append(", cardId=").append(this.cardId).append(", orderStatus=");
        return sb.append(this.orderStatus).append(", orderStatusName=").append(this.orderStatusName).append(")").toString();
    }
}
