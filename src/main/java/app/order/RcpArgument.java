/*
 * Carries one order request as a value: a long id, an OrderArgument, and a long run of final int
 * and String fields covering item, charge, coupon, delivery, point, pickup, label, group and
 * syvavia data. It also has three volatile fields, giftCardId, authMoid and authTid, which start
 * at 0, "" and "" and can be written after construction. The constructor rejects null for most
 * strings and then copies every argument into its field. equals, hashCode and toString walk all
 * fields in declaration order, and hashCode and toString also add fixed sDeliveryTime and
 * bSaveAddress entries that no field holds. getPaymentKey and getOrderId both read authMoid.
 */
package app.order;

import h0.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.membership2.HashHelper;

/**
 * Behaves as a value type: identity matters only as a shortcut in equals, and two separately built
 * instances with matching fields compare and hash alike.
 */
public final class RcpArgument {
    public final long getId() {
        return this.id;
    }

    /**
     * Exposed both directly and through getId; hashCode starts its chain from this value.
     */
    public final long id;
    public final OrderArgument argument;
    public final int nFCodeSub;
    public final String sItem;
    public final String sItemOption;
    public final int nCount;
    public final String sPackageMenuItem;
    public final int nCharge;
    public final int nChargeTotal;
    public final int nChargeDis;
    public final String sCouponID;
    public final String sCouponBasketID;
    public final String sECouponBasketID;
    public final String sIce;
    public final String sRcpType;
    public final int nDelivery;
    public final int bDeliveryReserve;
    public final String sAddress;
    public final String sAddressDetail;
    public final int nPosX;
    public final int nPosY;
    public final String sRequestEtc;
    public final int nDeliveryCharge;
    public final String sDeliveryCouponID;
    public final int nDeliveryPayType;
    public final String sCharge;
    public final String sChargeDis;
    public final int nCarrier;
    public final int nArriveMinute;
    public final int nUsePoint;
    public final String sUsePoint;
    public final int bEatInStore;
    public final int bNotDisposable;
    public final String sOptionCharge;
    public final String sChargeDisReason;
    public final String sChargeDisDetail;
    public final int nNextDeliveryFCode;
    public final String sPickupEtc;
    public final String sLabelMent;
    public final int nStampExpected;
    public final int groupRankCheck;
    public final String groupName;
    public final String syvaviaPayType;
    public final String syvaviaPlatformPayType;
    public final String syvaviaJson;
    /**
     * These three are the only non-final fields; volatile makes each write visible to later reads
     * on other threads, but each field is written on its own, so a reader can see a new authMoid
     * together with an old authTid.
     */
    public volatile int giftCardId;
    public volatile String authMoid;
    public volatile String authTid;

    /**
     * The 21 string parameters checked below must be non-null or the check fails before any field
     * is set. argument and the three syvavia strings are not checked here, yet equals and
     * hashCode dereference them directly, so a null in any of them only fails later, at comparison
     * or hashing time.
     */
    public RcpArgument(long id, OrderArgument argument, int nFCodeSub, String sItem, String sItemOption, int nCount, String sPackageMenuItem, int nCharge, int nChargeTotal, int nChargeDis, String sCouponID, String sCouponBasketID, String sECouponBasketID, String sIce, String sRcpType, int nDelivery, int bDeliveryReserve, String sAddress, String sAddressDetail, int nPosX, int nPosY, String sRequestEtc, int nDeliveryCharge, String sDeliveryCouponID, int nDeliveryPayType, String sCharge, String sChargeDis, int nCarrier, int nArriveMinute, int nUsePoint, String sUsePoint, int bEatInStore, int bNotDisposable, String sOptionCharge, String sChargeDisReason, String sChargeDisDetail, int nNextDeliveryFCode, String sPickupEtc, String sLabelMent, int nStampExpected, int groupRankCheck, String groupName, String syvaviaPayType, String syvaviaPlatformPayType, String syvaviaJson) {
        // Checks run in parameter order, so when several strings are null the thrown exception
        // names the first one checked, for example sItem before groupName, and no field has been
        // assigned yet.
        Intrinsics.checkNotNullParameter(sItem, "sItem");
        Intrinsics.checkNotNullParameter(sItemOption, "sItemOption");
        Intrinsics.checkNotNullParameter(sPackageMenuItem, "sPackageMenuItem");
        Intrinsics.checkNotNullParameter(sCouponID, "sCouponID");
        Intrinsics.checkNotNullParameter(sCouponBasketID, "sCouponBasketID");
        Intrinsics.checkNotNullParameter(sECouponBasketID, "sECouponBasketID");
        Intrinsics.checkNotNullParameter(sIce, "sIce");
        Intrinsics.checkNotNullParameter(sRcpType, "sRcpType");
        Intrinsics.checkNotNullParameter(sAddress, "sAddress");
        Intrinsics.checkNotNullParameter(sAddressDetail, "sAddressDetail");
        Intrinsics.checkNotNullParameter(sRequestEtc, "sRequestEtc");
        Intrinsics.checkNotNullParameter(sDeliveryCouponID, "sDeliveryCouponID");
        Intrinsics.checkNotNullParameter(sCharge, "sCharge");
        Intrinsics.checkNotNullParameter(sChargeDis, "sChargeDis");
        Intrinsics.checkNotNullParameter(sUsePoint, "sUsePoint");
        Intrinsics.checkNotNullParameter(sOptionCharge, "sOptionCharge");
        Intrinsics.checkNotNullParameter(sChargeDisReason, "sChargeDisReason");
        Intrinsics.checkNotNullParameter(sChargeDisDetail, "sChargeDisDetail");
        Intrinsics.checkNotNullParameter(sPickupEtc, "sPickupEtc");
        Intrinsics.checkNotNullParameter(sLabelMent, "sLabelMent");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        // Each field takes the parameter of the same name. Many neighbours share a type, such as
        // nCharge, nChargeTotal and nChargeDis (all int), so a caller who swaps two positional
        // arguments gets no compile error, only wrong values.
        this.id = id;
        this.argument = argument;
        this.nFCodeSub = nFCodeSub;
        this.sItem = sItem;
        this.sItemOption = sItemOption;
        this.nCount = nCount;
        this.sPackageMenuItem = sPackageMenuItem;
        this.nCharge = nCharge;
        this.nChargeTotal = nChargeTotal;
        this.nChargeDis = nChargeDis;
        this.sCouponID = sCouponID;
        this.sCouponBasketID = sCouponBasketID;
        this.sECouponBasketID = sECouponBasketID;
        this.sIce = sIce;
        this.sRcpType = sRcpType;
        this.nDelivery = nDelivery;
        this.bDeliveryReserve = bDeliveryReserve;
        this.sAddress = sAddress;
        this.sAddressDetail = sAddressDetail;
        this.nPosX = nPosX;
        this.nPosY = nPosY;
        this.sRequestEtc = sRequestEtc;
        this.nDeliveryCharge = nDeliveryCharge;
        this.sDeliveryCouponID = sDeliveryCouponID;
        this.nDeliveryPayType = nDeliveryPayType;
        this.sCharge = sCharge;
        this.sChargeDis = sChargeDis;
        this.nCarrier = nCarrier;
        this.nArriveMinute = nArriveMinute;
        this.nUsePoint = nUsePoint;
        this.sUsePoint = sUsePoint;
        this.bEatInStore = bEatInStore;
        this.bNotDisposable = bNotDisposable;
        this.sOptionCharge = sOptionCharge;
        this.sChargeDisReason = sChargeDisReason;
        this.sChargeDisDetail = sChargeDisDetail;
        this.nNextDeliveryFCode = nNextDeliveryFCode;
        this.sPickupEtc = sPickupEtc;
        this.sLabelMent = sLabelMent;
        this.nStampExpected = nStampExpected;
        this.groupRankCheck = groupRankCheck;
        this.groupName = groupName;
        this.syvaviaPayType = syvaviaPayType;
        this.syvaviaPlatformPayType = syvaviaPlatformPayType;
        this.syvaviaJson = syvaviaJson;
        // These start values keep authMoid and authTid non-null. Any later write must keep them
        // non-null too, because equals calls authMoid.equals and hashCode calls authTid.hashCode
        // directly.
        this.giftCardId = 0;
        this.authMoid = "";
        this.authTid = "";
    }

    @Override
    public final boolean equals(Object other) {
        // The reference check returns true at once for the same instance; instanceof is false for
        // null, so a null argument also returns false without a separate check.
        if (this != other) {
            if (!(other instanceof RcpArgument)) {
                return false;
            }
            RcpArgument rcpArgument = (RcpArgument) other;
            // Compares every field, including the three mutable ones, so two records built from
            // the same inputs stop being equal once one of them gets a giftCardId or auth value.
            // argument and the syvavia strings use plain equals and would throw on a null
            // receiver.
            return this.id == rcpArgument.id && this.argument.equals(rcpArgument.argument) && this.nFCodeSub == rcpArgument.nFCodeSub && Intrinsics.areEqual(this.sItem, rcpArgument.sItem) && Intrinsics.areEqual(this.sItemOption, rcpArgument.sItemOption) && this.nCount == rcpArgument.nCount && Intrinsics.areEqual(this.sPackageMenuItem, rcpArgument.sPackageMenuItem) && this.nCharge == rcpArgument.nCharge && this.nChargeTotal == rcpArgument.nChargeTotal && this.nChargeDis == rcpArgument.nChargeDis && Intrinsics.areEqual(this.sCouponID, rcpArgument.sCouponID) && Intrinsics.areEqual(this.sCouponBasketID, rcpArgument.sCouponBasketID) && Intrinsics.areEqual(this.sECouponBasketID, rcpArgument.sECouponBasketID) && Intrinsics.areEqual(this.sIce, rcpArgument.sIce) && Intrinsics.areEqual(this.sRcpType, rcpArgument.sRcpType) && this.nDelivery == rcpArgument.nDelivery && this.bDeliveryReserve == rcpArgument.bDeliveryReserve && Intrinsics.areEqual(this.sAddress, rcpArgument.sAddress) && Intrinsics.areEqual(this.sAddressDetail, rcpArgument.sAddressDetail) && this.nPosX == rcpArgument.nPosX && this.nPosY == rcpArgument.nPosY && Intrinsics.areEqual(this.sRequestEtc, rcpArgument.sRequestEtc) && this.nDeliveryCharge == rcpArgument.nDeliveryCharge && Intrinsics.areEqual(this.sDeliveryCouponID, rcpArgument.sDeliveryCouponID) && this.nDeliveryPayType == rcpArgument.nDeliveryPayType && Intrinsics.areEqual(this.sCharge, rcpArgument.sCharge) && Intrinsics.areEqual(this.sChargeDis, rcpArgument.sChargeDis) && this.nCarrier == rcpArgument.nCarrier && this.nArriveMinute == rcpArgument.nArriveMinute && this.nUsePoint == rcpArgument.nUsePoint && Intrinsics.areEqual(this.sUsePoint, rcpArgument.sUsePoint) && this.bEatInStore == rcpArgument.bEatInStore && this.bNotDisposable == rcpArgument.bNotDisposable && Intrinsics.areEqual(this.sOptionCharge, rcpArgument.sOptionCharge) && Intrinsics.areEqual(this.sChargeDisReason, rcpArgument.sChargeDisReason) && Intrinsics.areEqual(this.sChargeDisDetail, rcpArgument.sChargeDisDetail) && this.nNextDeliveryFCode == rcpArgument.nNextDeliveryFCode && Intrinsics.areEqual(this.sPickupEtc, rcpArgument.sPickupEtc) && Intrinsics.areEqual(this.sLabelMent, rcpArgument.sLabelMent) && this.nStampExpected == rcpArgument.nStampExpected && this.groupRankCheck == rcpArgument.groupRankCheck && Intrinsics.areEqual(this.groupName, rcpArgument.groupName) && this.syvaviaPayType.equals(rcpArgument.syvaviaPayType) && this.syvaviaPlatformPayType.equals(rcpArgument.syvaviaPlatformPayType) && this.syvaviaJson.equals(rcpArgument.syvaviaJson) && this.giftCardId == rcpArgument.giftCardId && this.authMoid.equals(rcpArgument.authMoid) && Intrinsics.areEqual(this.authTid, rcpArgument.authTid);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a running chain that passes 31 to every step and follows the same
        // field order that equals compares. Two instances that equals accepts therefore produce
        // the same number.
        int result = Long.hashCode(this.id) * 31;
        result = (this.argument.hashCode() + result) * 31;
        result = NumberParser.hashInt(this.nFCodeSub, result, 31);
        result = HashHelper.hashString(this.sItem, result, 31);
        result = HashHelper.hashString(this.sItemOption, result, 31);
        result = NumberParser.hashInt(this.nCount, result, 31);
        result = HashHelper.hashString(this.sPackageMenuItem, result, 31);
        result = NumberParser.hashInt(this.nCharge, result, 31);
        result = NumberParser.hashInt(this.nChargeTotal, result, 31);
        result = NumberParser.hashInt(this.nChargeDis, result, 31);
        result = HashHelper.hashString(this.sCouponID, result, 31);
        result = HashHelper.hashString(this.sCouponBasketID, result, 31);
        result = HashHelper.hashString(this.sECouponBasketID, result, 31);
        result = HashHelper.hashString(this.sIce, result, 31);
        result = HashHelper.hashString(this.sRcpType, result, 31);
        result = NumberParser.hashInt(this.nDelivery, result, 31);
        // the fixed sDeliveryTime and bSaveAddress values are folded in here
        result = NumberParser.hashInt(1, NumberParser.hashInt(this.bDeliveryReserve, result, 961), 31);
        result = HashHelper.hashString(this.sAddress, result, 31);
        result = HashHelper.hashString(this.sAddressDetail, result, 31);
        result = NumberParser.hashInt(this.nPosX, result, 31);
        result = NumberParser.hashInt(this.nPosY, result, 31);
        result = HashHelper.hashString(this.sRequestEtc, result, 31);
        result = NumberParser.hashInt(this.nDeliveryCharge, result, 31);
        result = HashHelper.hashString(this.sDeliveryCouponID, result, 31);
        result = NumberParser.hashInt(this.nDeliveryPayType, result, 31);
        result = HashHelper.hashString(this.sCharge, result, 31);
        result = HashHelper.hashString(this.sChargeDis, result, 31);
        result = NumberParser.hashInt(this.nCarrier, result, 31);
        result = NumberParser.hashInt(this.nArriveMinute, result, 31);
        result = NumberParser.hashInt(this.nUsePoint, result, 31);
        result = HashHelper.hashString(this.sUsePoint, result, 31);
        result = NumberParser.hashInt(this.bEatInStore, result, 31);
        result = NumberParser.hashInt(this.bNotDisposable, result, 31);
        result = HashHelper.hashString(this.sOptionCharge, result, 31);
        result = HashHelper.hashString(this.sChargeDisReason, result, 31);
        result = HashHelper.hashString(this.sChargeDisDetail, result, 31);
        result = NumberParser.hashInt(this.nNextDeliveryFCode, result, 31);
        result = HashHelper.hashString(this.sPickupEtc, result, 31);
        result = HashHelper.hashString(this.sLabelMent, result, 31);
        result = NumberParser.hashInt(this.nStampExpected, result, 31);
        result = NumberParser.hashInt(this.groupRankCheck, result, 31);
        result = HashHelper.hashString(this.groupName, result, 31);
        result = HashHelper.hashString(this.syvaviaPayType, result, 31);
        result = HashHelper.hashString(this.syvaviaPlatformPayType, result, 31);
        result = HashHelper.hashString(this.syvaviaJson, result, 31);
        // The last three steps read the mutable fields, so the hash of an instance changes when
        // giftCardId, authMoid or authTid is reassigned. An instance held in a HashSet or used as
        // a HashMap key must not have them changed while stored.
        result = NumberParser.hashInt(this.giftCardId, result, 31);
        result = HashHelper.hashString(this.authMoid, result, 31);
        // authTid is added last with no further multiply. A null authTid throws
        // NullPointerException here.
        return this.authTid.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every field is first read into a local. For the three volatile fields this means exactly
        // one read each, so the text shows one consistent value per field even if another thread
        // writes while the string is built.
        long id = this.id;
        OrderArgument argument = this.argument;
        int nFCodeSub = this.nFCodeSub;
        String sItem = this.sItem;
        String sItemOption = this.sItemOption;
        int nCount = this.nCount;
        String sPackageMenuItem = this.sPackageMenuItem;
        int nCharge = this.nCharge;
        int nChargeTotal = this.nChargeTotal;
        int nChargeDis = this.nChargeDis;
        String sCouponID = this.sCouponID;
        String sCouponBasketID = this.sCouponBasketID;
        String sECouponBasketID = this.sECouponBasketID;
        String sIce = this.sIce;
        String sRcpType = this.sRcpType;
        int nDelivery = this.nDelivery;
        int bDeliveryReserve = this.bDeliveryReserve;
        String sAddress = this.sAddress;
        String sAddressDetail = this.sAddressDetail;
        int nPosX = this.nPosX;
        int nPosY = this.nPosY;
        String sRequestEtc = this.sRequestEtc;
        int nDeliveryCharge = this.nDeliveryCharge;
        String sDeliveryCouponID = this.sDeliveryCouponID;
        int nDeliveryPayType = this.nDeliveryPayType;
        String sCharge = this.sCharge;
        String sChargeDis = this.sChargeDis;
        int nCarrier = this.nCarrier;
        int nArriveMinute = this.nArriveMinute;
        int nUsePoint = this.nUsePoint;
        String sUsePoint = this.sUsePoint;
        int bEatInStore = this.bEatInStore;
        int bNotDisposable = this.bNotDisposable;
        String sOptionCharge = this.sOptionCharge;
        String sChargeDisReason = this.sChargeDisReason;
        String sChargeDisDetail = this.sChargeDisDetail;
        int nNextDeliveryFCode = this.nNextDeliveryFCode;
        String sPickupEtc = this.sPickupEtc;
        String sLabelMent = this.sLabelMent;
        int nStampExpected = this.nStampExpected;
        int groupRankCheck = this.groupRankCheck;
        String groupName = this.groupName;
        String syvaviaPayType = this.syvaviaPayType;
        String syvaviaPlatformPayType = this.syvaviaPlatformPayType;
        String syvaviaJson = this.syvaviaJson;
        int giftCardId = this.giftCardId;
        String authMoid = this.authMoid;
        String authTid = this.authTid;
        // Output looks like RcpArgument(id=…, argument=…, …). StringBuilder.append prints a null
        // argument or syvavia string as null instead of throwing, unlike equals and hashCode.
        StringBuilder builder = new StringBuilder("RcpArgument(id=");
        builder.append(id);
        builder.append(", argument=");
        builder.append(argument);
        builder.append(", nFCodeSub=");
        builder.append(nFCodeSub);
        builder.append(", sItem=");
        builder.append(sItem);
        builder.append(", sItemOption=");
        builder.append(sItemOption);
        builder.append(", nCount=");
        builder.append(nCount);
        builder.append(", sPackageMenuItem=");
        builder.append(sPackageMenuItem);
        builder.append(", nCharge=");
        builder.append(nCharge);
        builder.append(", nChargeTotal=");
        builder.append(nChargeTotal);
        builder.append(", nChargeDis=");
        builder.append(nChargeDis);
        HashHelper.appendPairs(builder, ", sCouponID=", sCouponID, ", sCouponBasketID=", sCouponBasketID);
        HashHelper.appendPairs(builder, ", sECouponBasketID=", sECouponBasketID, ", sIce=", sIce);
        builder.append(", sRcpType=");
        builder.append(sRcpType);
        builder.append(", nDelivery=");
        builder.append(nDelivery);
        builder.append(", bDeliveryReserve=");
        builder.append(bDeliveryReserve);
        // sDeliveryTime and bSaveAddress are written as fixed text and not read from any field, so
        // every instance prints an empty sDeliveryTime and bSaveAddress=1.
        builder.append(", sDeliveryTime=, bSaveAddress=1, sAddress=");
        builder.append(sAddress);
        builder.append(", sAddressDetail=");
        builder.append(sAddressDetail);
        builder.append(", nPosX=");
        builder.append(nPosX);
        builder.append(", nPosY=");
        builder.append(nPosY);
        builder.append(", sRequestEtc=");
        builder.append(sRequestEtc);
        builder.append(", nDeliveryCharge=");
        builder.append(nDeliveryCharge);
        builder.append(", sDeliveryCouponID=");
        builder.append(sDeliveryCouponID);
        builder.append(", nDeliveryPayType=");
        builder.append(nDeliveryPayType);
        builder.append(", sCharge=");
        builder.append(sCharge);
        builder.append(", sChargeDis=");
        builder.append(sChargeDis);
        builder.append(", nCarrier=");
        builder.append(nCarrier);
        builder.append(", nArriveMinute=");
        builder.append(nArriveMinute);
        builder.append(", nUsePoint=");
        builder.append(nUsePoint);
        builder.append(", sUsePoint=");
        builder.append(sUsePoint);
        builder.append(", bEatInStore=");
        builder.append(bEatInStore);
        builder.append(", bNotDisposable=");
        builder.append(bNotDisposable);
        builder.append(", sOptionCharge=");
        builder.append(sOptionCharge);
        HashHelper.appendPairs(builder, ", sChargeDisReason=", sChargeDisReason, ", sChargeDisDetail=", sChargeDisDetail);
        builder.append(", nNextDeliveryFCode=");
        builder.append(nNextDeliveryFCode);
        builder.append(", sPickupEtc=");
        builder.append(sPickupEtc);
        builder.append(", sLabelMent=");
        builder.append(sLabelMent);
        builder.append(", nStampExpected=");
        builder.append(nStampExpected);
        builder.append(", groupRankCheck=");
        builder.append(groupRankCheck);
        builder.append(", groupName=");
        builder.append(groupName);
        HashHelper.appendPairs(builder, ", syvaviaPayType=", syvaviaPayType, ", syvaviaPlatformPayType=", syvaviaPlatformPayType);
        builder.append(", syvaviaJson=");
        builder.append(syvaviaJson);
        // The mutable fields are printed with a leading underscore (_giftCardId, _authMoid,
        // _authTid) unlike their field names, so anything reading this text has to match those
        // labels.
        builder.append(", _giftCardId=");
        builder.append(giftCardId);
        HashHelper.appendPairs(builder, ", _authMoid=", authMoid, ", _authTid=", authTid);
        return builder.append(")").toString();
    }

    /** The same ([authMoid]), as the payment screen's coroutine reads it. */
    public final String getPaymentKey() {
        // Reads the volatile field at call time, so it returns "" until authMoid is assigned after
        // construction.
        return this.authMoid;
    }

    /** The payment number of a web payment ([authMoid]), under which the payment screen asks for it. */
    public final String getOrderId() {
        // Returns the very same field as getPaymentKey, so the two getters always agree.
        return this.authMoid;
    }
}
