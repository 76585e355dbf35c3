/*
 * Holds one order record: a long run of final fields, set once by a constructor whose two bit
 * masks swap chosen arguments for defaults, plus volatile display strings that screens fill in
 * after construction. Many fields are comma-joined texts; buildOptionList splits them and lines
 * them up by position into OrderLine objects, and getMenus adds each line's discounts. The state
 * code goes through OrderStateMapper to choose which date field parseDate, formatDate and
 * statusText read, and whether isActive holds. hasDelivery, worked out from rcpType and
 * deliveryCharge, drives the receive type, stamp eligibility and many alias getters that return
 * the same fields under other names.
 */
package app.order;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.rcp.LiveState;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.bridge.AppUtils;
import common.DateFormats;
import common.PickupType;
import status.OrderStateMapper;

/**
 * Fields passed to the constructor are final and never reassigned; the eight volatile strings
 * (storeName, title, menuName, thumbnail, detailText, menuSummary, menuSummaryHtml, optionText)
 * can be written at any time, and writes from one thread are visible to readers on others because
 * they are volatile.
 */
public final class Rcp {

    /**
     * Order number, returned by getOrderNo and passed into LiveState by toLiveState;
     * isStampEligible requires it to be above zero.
     */
    public final int id;
    public final int tempId;
    public final int customerId;
    /**
     * Comma-separated item ids; in buildOptionList, each entry's position is the position read
     * from every other comma-joined list, so this field decides how many lines there can be.
     */
    public final String joinItemIds;
    /**
     * Comma-separated item names; splitItemNames, toLiveState and title all trim each entry and
     * skip blank ones.
     */
    public final String joinItemNames;
    /**
     * Total number of menus; titles show count - 1 as the number of other items, and only when
     * count is above 1.
     */
    public final int count;
    public final int charge;
    public final String joinOptionIds;
    /**
     * Numeric status code: OrderStateMapper.fromCode maps it to a stage for parseDate and
     * isActive, while isStampEligible, isPickupOrder and isEvaluable compare the raw values 10,
     * 20, 30 and 40 directly.
     */
    public final int state;
    public final String dateRcp;
    public final String dateConfirmation;
    public final String dateComplete;
    public final String dateTakeout;
    public final String dateCancel;
    /**
     * Comma-separated per-item ints; in buildOptionList, a line whose position has no value gets
     * -1.
     */
    public final String joinIce;
    /**
     * Any value above zero makes hasDelivery true, whatever deliveryCharge is.
     */
    public final int rcpType;
    public final String deliveryTime;
    public final String deliveryAddress;
    public final String deliveryAddressDetail;
    public final Position deliveryPosition;
    /**
     * Above zero also makes hasDelivery true; isEvaluable adds it to charge when checking for a
     * zero-total order.
     */
    public final int deliveryCharge;
    public final String joinDeliveryCouponIDs;
    public final String requestEtc;
    public final int carrier;
    public final int fcode;
    /**
     * Comma-separated per-item charges; buildOptionList reads them by position and uses 0 when a
     * position has no value, the same for joinChargeDis below.
     */
    public final String joinCharge;
    public final String joinChargeDis;
    public final String pickupEtc;
    public final boolean receivePreMakeFcm;
    public final int makeDelay;
    /**
     * Picks the PickupType in getReceiveType (1 Store, 2 Both, 3 Tumbler, anything else TakeOut),
     * but only when hasDelivery is false.
     */
    public final int eatInStore;
    /**
     * Comma-separated per item, and each item's entry is itself a ';'-separated list of option
     * charges that buildOptionList sums.
     */
    public final String joinOptionCharge;
    /**
     * Read two ways: by position, one reason per line, in buildOptionList, and as one whole string
     * that isPickupOrder and isEvaluable search for marker substrings.
     */
    public final String joinChargeDisReason;
    public final String joinChargeDisDetail;
    public final int deliveryPayType;
    public final boolean evaluationConfirm;
    public final String cardCompany;
    public final String cardNumber;
    public final String cardOkNumber;
    public final String cardLog;
    public final int cardCharge;
    public final String joinPoint;
    public final String shareAnoNickname;
    public final boolean nicePG;
    public final String branchTel;
    public final String naverMapUrl;
    public final int spidorState;
    /**
     * Comma-separated per item; each entry is a ';'-separated list of package ints.
     */
    public final String joinPackageIds;
    public final String joinAllianceCouponIds;
    public final String businessCompanyName;
    public final String businessOwnerName;
    public final String businessNumber;
    public final String businessMainTel;
    public final String businessPhone;
    public final String businessLocation;
    public final int stampExpected;
    public final String customerNickname;
    public final boolean notDisposable;
    public final int arriveMinute;
    public final int delayCoupon;
    /**
     * Required by isEvaluable and returned by canReorder.
     */
    public final boolean _hasReceipt;
    /**
     * Checked by isPickupOrder and isEvaluable, returned by canCancel.
     */
    public final boolean _hasCashReceipt;
    /**
     * These four are not constructor parameters, yet equals, hashCode and toString include them,
     * so assigning one changes how the instance compares and hashes.
     */
    public volatile String storeName = "";
    public volatile String title = "";
    public volatile String menuName = "";
    public volatile String thumbnail = "";

    // builds an all-defaults instance when the class loads
    static {
        // Passing -1 for both masks sets all 32 bits of each, so every null, zero or false
        // argument here is replaced by its default and no field stays null.
        new Rcp(0, 0, 0, null, null, 0, 0, null, 0, null, null, null, null, null, null, 0, null, null, null, null, 0,
                null, null, 0, 0, null, null, null, false, 0, 0, null, null, null, 0, false, null, null, null, null, 0,
                null, null, false, null, null, 0, null, null, null, null, null, null, null, null, 0, null, false, 0, 0,
                false, false, -1, -1);
    }

    // each set bit in the two masks replaces the matching parameter with its default value
    public Rcp(int id, int tempId, int customerId, String joinItemIds, String joinItemNames, int count, int charge,
            String joinOptionIds, int state, String dateRcp, String dateConfirmation, String dateComplete,
            String dateTakeout, String dateCancel, String joinIce, int rcpType, String deliveryTime,
            String deliveryAddress, String deliveryAddressDetail, Position deliveryPosition, int deliveryCharge,
            String joinDeliveryCouponIDs, String requestEtc, int carrier, int fcode, String joinCharge,
            String joinChargeDis, String pickupEtc, boolean receivePreMakeFcm, int makeDelay, int eatInStore,
            String joinOptionCharge, String joinChargeDisReason, String joinChargeDisDetail, int deliveryPayType,
            boolean evaluationConfirm, String cardCompany, String cardNumber, String cardOkNumber, String cardLog,
            int cardCharge, String joinPoint, String shareAnoNickname, boolean nicePG, String branchTel,
            String naverMapUrl, int spidorState, String joinPackageIds, String joinAllianceCouponIds,
            String businessCompanyName, String businessOwnerName, String businessNumber, String businessMainTel,
            String businessPhone, String businessLocation, int stampExpected, String customerNickname,
            boolean notDisposable, int arriveMinute, int delayCoupon, boolean _hasReceipt, boolean _hasCashReceipt,
            int defaultsMask1, int defaultsMask2) {
        // Bit n of defaultsMask1 covers the (n+1)th parameter, from id (bit 0) to joinOptionCharge
        // (bit 31); for example, mask 0x8 turns joinItemIds into "" and leaves the other fields as
        // passed.
        this.id = (defaultsMask1 & 1) != 0 ? 0 : id;
        this.tempId = (defaultsMask1 & 2) != 0 ? 0 : tempId;
        this.customerId = (defaultsMask1 & 4) != 0 ? 0 : customerId;
        this.joinItemIds = (defaultsMask1 & 8) != 0 ? "" : joinItemIds;
        this.joinItemNames = (defaultsMask1 & 0x10) != 0 ? "" : joinItemNames;
        this.count = (defaultsMask1 & 0x20) != 0 ? 0 : count;
        this.charge = (defaultsMask1 & 0x40) != 0 ? 0 : charge;
        this.joinOptionIds = (defaultsMask1 & 0x80) != 0 ? "" : joinOptionIds;
        this.state = (defaultsMask1 & 0x100) != 0 ? 0 : state;
        this.dateRcp = (defaultsMask1 & 0x200) != 0 ? "" : dateRcp;
        this.dateConfirmation = (defaultsMask1 & 0x400) != 0 ? "" : dateConfirmation;
        this.dateComplete = (defaultsMask1 & 0x800) != 0 ? "" : dateComplete;
        this.dateTakeout = (defaultsMask1 & 0x1000) != 0 ? "" : dateTakeout;
        this.dateCancel = (defaultsMask1 & 0x2000) != 0 ? "" : dateCancel;
        this.joinIce = (defaultsMask1 & 0x4000) != 0 ? "" : joinIce;
        this.rcpType = (defaultsMask1 & 0x8000) != 0 ? 0 : rcpType;
        this.deliveryTime = (defaultsMask1 & 0x10000) != 0 ? "" : deliveryTime;
        this.deliveryAddress = (defaultsMask1 & 0x20000) != 0 ? "" : deliveryAddress;
        this.deliveryAddressDetail = (defaultsMask1 & 0x40000) != 0 ? "" : deliveryAddressDetail;
        // A set bit gives every instance its own new Position, built with those arguments, rather
        // than a shared one.
        this.deliveryPosition = (defaultsMask1 & 0x80000) != 0 ? new Position(0, 0, 3, null) : deliveryPosition;
        this.deliveryCharge = (defaultsMask1 & 0x100000) != 0 ? 0 : deliveryCharge;
        this.joinDeliveryCouponIDs = (defaultsMask1 & 0x200000) != 0 ? "" : joinDeliveryCouponIDs;
        this.requestEtc = (defaultsMask1 & 0x400000) != 0 ? "" : requestEtc;
        this.carrier = (defaultsMask1 & 0x800000) != 0 ? 0 : carrier;
        this.fcode = (defaultsMask1 & 0x1000000) != 0 ? 0 : fcode;
        this.joinCharge = (defaultsMask1 & 0x2000000) != 0 ? "" : joinCharge;
        this.joinChargeDis = (defaultsMask1 & 0x4000000) != 0 ? "" : joinChargeDis;
        this.pickupEtc = (defaultsMask1 & 0x8000000) != 0 ? "" : pickupEtc;
        this.receivePreMakeFcm = (defaultsMask1 & 0x10000000) != 0 ? false : receivePreMakeFcm;
        this.makeDelay = (defaultsMask1 & 0x20000000) != 0 ? 0 : makeDelay;
        this.eatInStore = (defaultsMask1 & 0x40000000) != 0 ? 0 : eatInStore;
        // 0x80000000 is the int sign bit, so the test must stay != 0; a > 0 test would never see
        // this bit.
        this.joinOptionCharge = (defaultsMask1 & 0x80000000) != 0 ? "" : joinOptionCharge;
        // defaultsMask2 continues where the first mask stops: bit 0 covers joinChargeDisReason and
        // bit 29 (0x20000000) covers _hasCashReceipt, the last of the 62 parameters.
        this.joinChargeDisReason = (defaultsMask2 & 1) != 0 ? "" : joinChargeDisReason;
        this.joinChargeDisDetail = (defaultsMask2 & 2) != 0 ? "" : joinChargeDisDetail;
        this.deliveryPayType = (defaultsMask2 & 4) != 0 ? 0 : deliveryPayType;
        this.evaluationConfirm = (defaultsMask2 & 8) != 0 ? false : evaluationConfirm;
        this.cardCompany = (defaultsMask2 & 0x10) != 0 ? "" : cardCompany;
        this.cardNumber = (defaultsMask2 & 0x20) != 0 ? "" : cardNumber;
        this.cardOkNumber = (defaultsMask2 & 0x40) != 0 ? "" : cardOkNumber;
        this.cardLog = (defaultsMask2 & 0x80) != 0 ? "" : cardLog;
        this.cardCharge = (defaultsMask2 & 0x100) != 0 ? 0 : cardCharge;
        this.joinPoint = (defaultsMask2 & 0x200) != 0 ? "" : joinPoint;
        this.shareAnoNickname = (defaultsMask2 & 0x400) != 0 ? "" : shareAnoNickname;
        this.nicePG = (defaultsMask2 & 0x800) != 0 ? false : nicePG;
        this.branchTel = (defaultsMask2 & 0x1000) != 0 ? "" : branchTel;
        this.naverMapUrl = (defaultsMask2 & 0x2000) != 0 ? "" : naverMapUrl;
        this.spidorState = (defaultsMask2 & 0x4000) != 0 ? 0 : spidorState;
        this.joinPackageIds = (defaultsMask2 & 0x8000) != 0 ? "" : joinPackageIds;
        this.joinAllianceCouponIds = (defaultsMask2 & 0x10000) != 0 ? "" : joinAllianceCouponIds;
        this.businessCompanyName = (defaultsMask2 & 0x20000) != 0 ? "" : businessCompanyName;
        this.businessOwnerName = (defaultsMask2 & 0x40000) != 0 ? "" : businessOwnerName;
        this.businessNumber = (defaultsMask2 & 0x80000) != 0 ? "" : businessNumber;
        this.businessMainTel = (defaultsMask2 & 0x100000) != 0 ? "" : businessMainTel;
        this.businessPhone = (defaultsMask2 & 0x200000) != 0 ? "" : businessPhone;
        this.businessLocation = (defaultsMask2 & 0x400000) != 0 ? "" : businessLocation;
        this.stampExpected = (defaultsMask2 & 0x800000) != 0 ? 0 : stampExpected;
        this.customerNickname = (defaultsMask2 & 0x1000000) != 0 ? "" : customerNickname;
        this.notDisposable = (defaultsMask2 & 0x2000000) != 0 ? false : notDisposable;
        this.arriveMinute = (defaultsMask2 & 0x4000000) != 0 ? 0 : arriveMinute;
        this.delayCoupon = (defaultsMask2 & 0x8000000) != 0 ? 0 : delayCoupon;
        this._hasReceipt = (defaultsMask2 & 0x10000000) != 0 ? false : _hasReceipt;
        this._hasCashReceipt = (defaultsMask2 & 0x20000000) != 0 ? false : _hasCashReceipt;
    }

    /**
     * Takes the last four characters of phoneNumber plus "-", then customerId; for "01012345678"
     * and customerId 17 the result is "5678-17", and for a number shorter than four characters it
     * is just "17".
     */
    public final String formatPhoneSuffix(String phoneNumber) {
        return (((CharSequence)phoneNumber).length() >= 4 ? phoneNumber.substring(phoneNumber.length() - 4) + "-" : "") + customerId;
    }

    /**
     * Goes through parseDate, so a state whose date is missing or unparsable gives ""; a failure
     * in formatting is logged and also gives "", so callers never get null.
     */
    public final String formatDate(int state) {
        try {
            Date date = parseDate(state);
            if (date != null) {
                String date2 = DateFormats.modelDateTime.format(date);
                if (date2 != null) {
                    return date2;
                }
            }
            return "";
        } catch (Throwable e) {
            LLog.e(e);
            return "";
        }
    }
    /**
     * Chooses one of the five date strings by the mapped stage and parses it with
     * AppUtils.parseDate; any throwable is logged and turned into null.
     */
    public final Date parseDate(int orderState) {
        try {
            String dateText;
            // The switch reads the mapped value's ordinal(), its declaration position, so
            // reordering OrderStateMapper's constants changes which date field each state reads.
            switch (OrderStateMapper.fromCode(orderState).ordinal()) {
                case 1, 2 -> dateText = dateRcp;
                case 3 -> dateText = dateConfirmation;
                case 4, 5 -> dateText = dateComplete;
                case 6 -> dateText = dateTakeout;
                case 7 -> dateText = dateCancel;
                // Ordinal 0 and anything above 7 read no date field and pass an empty text
                // instead.
                default -> dateText = "";
            }
            return AppUtils.parseDate(dateText);
        } catch (Throwable e) {
            LLog.e(e);
            return null;
        }
    }
    /**
     * Only the delivery position, address and detail are copied; the six other Address arguments
     * are empty strings.
     */
    public final Address toAddress() {
        return new Address(deliveryPosition, deliveryAddress, "", "", deliveryAddressDetail, "", "", "", "");
    }
    /**
     * This splits joinItemNames on commas. Entries that are empty
     * after trimming are dropped, so ",a, ,b" yields [a, b].
     */
    public final List splitItemNames() {
        // split with ignoreCase false and limit 0 splits on every comma, keeping empty pieces,
        // which the trim and length checks below then drop.
        try {
            ArrayList<String> list = new ArrayList<>();
            for (String part : (Iterable<String>) StringsKt.split(joinItemNames, new String[]{","}, false, 0)) {
                String trimmed = StringsKt.trim((CharSequence) part).toString();
                // A blank piece becomes null here so the null check below skips it.
                if (trimmed.length() == 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    list.add(trimmed);
                }
            }
            return list;
        } catch (Throwable e) {
            // Any failure, including a null joinItemNames, gives Kotlin's shared empty list
            // instead of a partial one.
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }

    /**
     * Compares all 62 constructor fields and the four display strings, matching the fields
     * hashCode combines; Objects.equals makes two null references equal.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check returns true for the same instance without comparing any field.
        return this == other || ((other instanceof Rcp that) 
                && this.id == that.id
                && this.tempId == that.tempId
                && this.customerId == that.customerId
                && Objects.equals(this.joinItemIds, that.joinItemIds)
                && Objects.equals(this.joinItemNames, that.joinItemNames)
                && this.count == that.count
                && this.charge == that.charge
                && Objects.equals(this.joinOptionIds, that.joinOptionIds)
                && this.state == that.state
                && Objects.equals(this.dateRcp, that.dateRcp)
                && Objects.equals(this.dateConfirmation, that.dateConfirmation)
                && Objects.equals(this.dateComplete, that.dateComplete)
                && Objects.equals(this.dateTakeout, that.dateTakeout)
                && Objects.equals(this.dateCancel, that.dateCancel)
                && Objects.equals(this.joinIce, that.joinIce)
                && this.rcpType == that.rcpType
                && Objects.equals(this.deliveryTime, that.deliveryTime)
                && Objects.equals(this.deliveryAddress, that.deliveryAddress)
                && Objects.equals(this.deliveryAddressDetail, that.deliveryAddressDetail)
                && Objects.equals(this.deliveryPosition, that.deliveryPosition)
                && this.deliveryCharge == that.deliveryCharge
                && Objects.equals(this.joinDeliveryCouponIDs, that.joinDeliveryCouponIDs)
                && Objects.equals(this.requestEtc, that.requestEtc)
                && this.carrier == that.carrier
                && this.fcode == that.fcode
                && Objects.equals(this.joinCharge, that.joinCharge)
                && Objects.equals(this.joinChargeDis, that.joinChargeDis)
                && Objects.equals(this.pickupEtc, that.pickupEtc)
                && this.receivePreMakeFcm == that.receivePreMakeFcm
                && this.makeDelay == that.makeDelay
                && this.eatInStore == that.eatInStore
                && Objects.equals(this.joinOptionCharge, that.joinOptionCharge)
                && Objects.equals(this.joinChargeDisReason, that.joinChargeDisReason)
                && Objects.equals(this.joinChargeDisDetail, that.joinChargeDisDetail)
                && this.deliveryPayType == that.deliveryPayType
                && this.evaluationConfirm == that.evaluationConfirm
                && Objects.equals(this.cardCompany, that.cardCompany)
                && Objects.equals(this.cardNumber, that.cardNumber)
                && Objects.equals(this.cardOkNumber, that.cardOkNumber)
                && Objects.equals(this.cardLog, that.cardLog)
                && this.cardCharge == that.cardCharge
                && Objects.equals(this.joinPoint, that.joinPoint)
                && Objects.equals(this.shareAnoNickname, that.shareAnoNickname)
                && this.nicePG == that.nicePG
                && Objects.equals(this.branchTel, that.branchTel)
                && Objects.equals(this.naverMapUrl, that.naverMapUrl)
                && this.spidorState == that.spidorState
                && Objects.equals(this.joinPackageIds, that.joinPackageIds)
                && Objects.equals(this.joinAllianceCouponIds, that.joinAllianceCouponIds)
                && Objects.equals(this.businessCompanyName, that.businessCompanyName)
                && Objects.equals(this.businessOwnerName, that.businessOwnerName)
                && Objects.equals(this.businessNumber, that.businessNumber)
                && Objects.equals(this.businessMainTel, that.businessMainTel)
                && Objects.equals(this.businessPhone, that.businessPhone)
                && Objects.equals(this.businessLocation, that.businessLocation)
                && this.stampExpected == that.stampExpected
                && Objects.equals(this.customerNickname, that.customerNickname)
                && this.notDisposable == that.notDisposable
                && this.arriveMinute == that.arriveMinute
                && this.delayCoupon == that.delayCoupon
                && this._hasReceipt == that._hasReceipt
                && this._hasCashReceipt == that._hasCashReceipt
                && Objects.equals(this.storeName, that.storeName)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.menuName, that.menuName)
                && Objects.equals(this.thumbnail, that.thumbnail)
        );
    }

    public final String getCardCompany() {
        return cardCompany;
    }

    public final String getCardLog() {
        return cardLog;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    /**
     * A 31-multiplier chain over the same fields equals compares, so equal instances hash alike;
     * as a worked start, id 1 and tempId 2 give 1, then 1 * 31 + 2 = 33, and int overflow simply
     * wraps.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(tempId);
        result = result * 31 + Integer.hashCode(customerId);
        result = result * 31 + joinItemIds.hashCode();
        result = result * 31 + joinItemNames.hashCode();
        result = result * 31 + Integer.hashCode(count);
        result = result * 31 + Integer.hashCode(charge);
        result = result * 31 + joinOptionIds.hashCode();
        result = result * 31 + Integer.hashCode(state);
        result = result * 31 + dateRcp.hashCode();
        result = result * 31 + dateConfirmation.hashCode();
        result = result * 31 + dateComplete.hashCode();
        result = result * 31 + dateTakeout.hashCode();
        result = result * 31 + dateCancel.hashCode();
        result = result * 31 + joinIce.hashCode();
        result = result * 31 + Integer.hashCode(rcpType);
        result = result * 31 + deliveryTime.hashCode();
        result = result * 31 + deliveryAddress.hashCode();
        result = result * 31 + deliveryAddressDetail.hashCode();
        result = result * 31 + deliveryPosition.hashCode();
        result = result * 31 + Integer.hashCode(deliveryCharge);
        result = result * 31 + joinDeliveryCouponIDs.hashCode();
        result = result * 31 + requestEtc.hashCode();
        result = result * 31 + Integer.hashCode(carrier);
        result = result * 31 + Integer.hashCode(fcode);
        result = result * 31 + joinCharge.hashCode();
        result = result * 31 + joinChargeDis.hashCode();
        result = result * 31 + pickupEtc.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(receivePreMakeFcm);
        result = result * 31 + Integer.hashCode(makeDelay);
        result = result * 31 + Integer.hashCode(eatInStore);
        result = result * 31 + joinOptionCharge.hashCode();
        result = result * 31 + joinChargeDisReason.hashCode();
        result = result * 31 + joinChargeDisDetail.hashCode();
        result = result * 31 + Integer.hashCode(deliveryPayType);
        result = result * 31 + Boolean.hashCode(evaluationConfirm);
        result = result * 31 + cardCompany.hashCode();
        result = result * 31 + cardNumber.hashCode();
        result = result * 31 + cardOkNumber.hashCode();
        result = result * 31 + cardLog.hashCode();
        result = result * 31 + Integer.hashCode(cardCharge);
        result = result * 31 + joinPoint.hashCode();
        result = result * 31 + shareAnoNickname.hashCode();
        result = result * 31 + Boolean.hashCode(nicePG);
        result = result * 31 + branchTel.hashCode();
        result = result * 31 + naverMapUrl.hashCode();
        result = result * 31 + Integer.hashCode(spidorState);
        result = result * 31 + joinPackageIds.hashCode();
        result = result * 31 + joinAllianceCouponIds.hashCode();
        result = result * 31 + businessCompanyName.hashCode();
        result = result * 31 + businessOwnerName.hashCode();
        result = result * 31 + businessNumber.hashCode();
        result = result * 31 + businessMainTel.hashCode();
        result = result * 31 + businessPhone.hashCode();
        result = result * 31 + businessLocation.hashCode();
        result = result * 31 + Integer.hashCode(stampExpected);
        result = result * 31 + customerNickname.hashCode();
        result = result * 31 + Boolean.hashCode(notDisposable);
        result = result * 31 + Integer.hashCode(arriveMinute);
        result = result * 31 + Integer.hashCode(delayCoupon);
        result = result * 31 + Boolean.hashCode(_hasReceipt);
        result = result * 31 + Boolean.hashCode(_hasCashReceipt);
        // The display strings come last, so setting title later changes the hash of an
        // already-built instance.
        result = result * 31 + storeName.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + menuName.hashCode();
        result = result * 31 + thumbnail.hashCode();
        return result;
    }

    public final String getCardOkNumber() {
        return cardOkNumber;
    }

    public final int getCarrier() {
        return carrier;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Either test alone is enough: rcpType 0 with deliveryCharge 3000 is a delivery, and so is
     * rcpType 1 with deliveryCharge 0.
     */
    public final boolean hasDelivery() {
        return (this.rcpType > 0) || (this.deliveryCharge > 0);
    }

    public final int getFcode() {
        return fcode;
    }

    /** True for a delivery order, as the order detail screen reads it ({@link #hasDelivery()}). */
    public final boolean getHasDelivery() {
        return hasDelivery();
    }

    /** Whether the detail page shows how the order is paid on delivery (the delivery pay include): an order delivered ({@link #hasDelivery()}). */
    public final boolean hasPaymentInfo() {
        return hasDelivery();
    }

    /** True for a delivery order, as the evaluation screen names it ({@link #hasDelivery()}). */
    public final boolean isDelivery() {
        return hasDelivery();
    }

    /** A delivery order, which the history's name dialog (ActionHandler case 5) saves as no simple order ({@link #hasDelivery()}). */
    public final boolean isLoading() {
        return hasDelivery();
    }

    /** The order's menu lines ({@link #buildOptionList()}). */
    public final List<OrderLine> getMenuList() {
        return buildOptionList();
    }

    // The order settings' history page (OrderHistoryLoadSuspendLambda) reads and writes the order under these names.

    /** The menus the order was taken from ({@link #getMenuGroup()}). */
    public final PickupType branch() {
        return getMenuGroup();
    }

    /** The store the order was placed at ({@link #fcode}). */
    public final int getStoreCode() {
        return fcode;
    }

    /** The number of menus ordered ({@link #count}). */
    public final int getItemCount() {
        return count;
    }

    /** The first menu line's options, as the history page's row shows them ({@link #menuSummary} above is its menus). */
    public volatile String detailText = "";

    /** The menus the order was taken from: those of its receive type ({@link #getReceiveType()}). */
    public final PickupType getMenuGroup() {
        return getReceiveType();
    }

    /**
     * The lists built here are lined up by position with the item ids. Item ids that fail to
     * parse are skipped but keep their position, so any later item still lines up with its own
     * position in the other lists.
     */
    public final ArrayList<OrderLine> buildOptionList() {
        // Item ids keep a null placeholder for a piece that fails to parse; the other lists below
        // keep only what parses or trims.
        ArrayList<Integer> itemIds = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(joinItemIds, new String[]{","}, false, 0)) {
            // Trimming first lets " 12" parse as 12; an empty piece, as from "3,,5", becomes a
            // null placeholder, giving [3, null, 5].
            Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) part).toString());
            if (value != null) {
                itemIds.add(value);
            } else {
                itemIds.add(null);
            }
        }
        ArrayList<Integer> ices = new ArrayList<>();
        // Pieces are parsed as they stand, without trimming, and only those that parse are kept.
        for (String part : (Iterable<String>) StringsKt.split(joinIce, new String[]{","}, false, 0)) {
            Integer value = StringsKt.toIntOrNull(part);
            if (value != null) {
                ices.add(value);
            }
        }
        ArrayList<String> packageIds = new ArrayList<>();
        // Each piece is kept as a raw ';' text, even when empty, so "1;2,,3" gives ["1;2", "",
        // "3"].
        for (String part : (Iterable<String>) StringsKt.split(joinPackageIds, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed != null) {
                packageIds.add(trimmed);
            }
        }
        ArrayList<String> optionIds = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(joinOptionIds, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed != null) {
                optionIds.add(trimmed);
            }
        }
        ArrayList<String> optionCharges = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(joinOptionCharge, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed != null) {
                optionCharges.add(trimmed);
            }
        }
        ArrayList<Integer> charges = new ArrayList<>();
        // Parsed without trimming, like the ice values, keeping only pieces that parse.
        for (String part : (Iterable<String>) StringsKt.split(joinCharge, new String[]{","}, false, 0)) {
            Integer value = StringsKt.toIntOrNull(part);
            if (value != null) {
                charges.add(value);
            }
        }
        ArrayList<Integer> chargeDiscounts = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(joinChargeDis, new String[]{","}, false, 0)) {
            Integer value = StringsKt.toIntOrNull(part);
            if (value != null) {
                chargeDiscounts.add(value);
            }
        }
        ArrayList<String> discountReasons = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(joinChargeDisReason, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed != null) {
                discountReasons.add(trimmed);
            }
        }
        ArrayList<String> discountDetails = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(joinChargeDisDetail, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed != null) {
                discountDetails.add(trimmed);
            }
        }

        // index counts item id entries. It is the shared position into every parallel list.
        ArrayList lines = new ArrayList<>();
        int index = 0;
        for (Integer itemId : itemIds) {
            // A placeholder still advances index, so for "3,x,5" the 5 reads position 2 of every
            // other list and only two lines are built.
            if (itemId == null) {
                index++;
                continue;
            }
            int itemIdValue = itemId.intValue();
            // each item's package ids, option ids and option charges are ';'-separated
            ArrayList<Integer> packages = new ArrayList<>();
            // When a list is shorter than index, "" is split instead; it gives one empty piece
            // that toIntOrNull drops, leaving an empty list.
            for (String part : (Iterable<String>) StringsKt.split(index >= 0 && index < packageIds.size() ? packageIds.get(index) : "", new String[]{";"}, false, 0)) {
                Integer value = StringsKt.toIntOrNull(part);
                if (value != null) {
                    packages.add(value);
                }
            }
            ArrayList<Integer> options = new ArrayList<>();
            for (String part : (Iterable<String>) StringsKt.split(index >= 0 && index < optionIds.size() ? optionIds.get(index) : "", new String[]{";"}, false, 0)) {
                Integer value = StringsKt.toIntOrNull(part);
                if (value != null) {
                    options.add(value);
                }
            }
            ArrayList<Integer> optionChargeValues = new ArrayList<>();
            for (String part : (Iterable<String>) StringsKt.split(index >= 0 && index < optionCharges.size() ? optionCharges.get(index) : "", new String[]{";"}, false, 0)) {
                Integer value = StringsKt.toIntOrNull(part);
                if (value != null) {
                    optionChargeValues.add(value);
                }
            }
            // Missing positions fall back to -1 for ice, 0 for charge and discount, and "" for
            // reason and detail; the option charges "500;300" give [500, 300] and a sum of 800.
            OrderLine line = new OrderLine(itemIdValue,
                    index >= 0 && index < ices.size() ? ices.get(index).intValue() : -1,
                    packages, options, optionChargeValues, CollectionsKt.sumOfInt(optionChargeValues),
                    index >= 0 && index < charges.size() ? charges.get(index).intValue() : 0,
                    index >= 0 && index < chargeDiscounts.size() ? chargeDiscounts.get(index).intValue() : 0,
                    index >= 0 && index < discountReasons.size() ? discountReasons.get(index) : "",
                    index >= 0 && index < discountDetails.size() ? discountDetails.get(index) : "",
                    1024);
            // Lines keep the order of the item ids, with placeholder positions left out.
            lines.add(line);
            index++;
        }
        return lines;
    }

    public final String getJoinItemIds() {
        return joinItemIds;
    }

    public final String getJoinOptionIds() {
        return joinOptionIds;
    }

    public final boolean isNotDisposable() {
        return notDisposable;
    }

    /**
     * Needs a positive id, no delivery, and a state of 10, 20 or 30; id 5 at state 20 for a pickup
     * gives true, while state 40 or any delivery gives false.
     */
    public final boolean isStampEligible() {
        if ((this.id <= 0) || this.hasDelivery()) {return false;}
        return CollectionsKt.listOf(new Integer[]{10, 20, 30}).contains(this.state);
    }

    /**
     * Delivery is checked first, so eatInStore 1 with deliveryCharge 2500 still gives Delivery.
     */
    public final PickupType getReceiveType() {
        if (this.hasDelivery()) return PickupType.Delivery;
        switch(this.eatInStore) {
            case 1: return PickupType.Store;
            case 2: return PickupType.Both;
            case 3: return PickupType.Tumbler;
            default: return PickupType.TakeOut;

        }
    }

    /**
     * Holds only at state 40, and then when the order has a cash receipt or its discount reasons
     * contain the marker "쿠폰_5_" anywhere in the whole string.
     */
    public final boolean isPickupOrder() {
        if (this.state != 40) return false;
        return (this._hasCashReceipt || StringsKt.contains(this.joinChargeDisReason, "쿠폰_5_", false));
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, with the four display strings last, matching the
        // order equals compares them in.
        return "Rcp(id=" + id + ", tempId=" + tempId + ", customerId=" + customerId + ", joinItemIds=" + joinItemIds + ", joinItemNames=" + joinItemNames + ", count=" + count + ", charge=" + charge + ", joinOptionIds=" + joinOptionIds + ", state=" + state + ", dateRcp=" + dateRcp + ", dateConfirmation=" + dateConfirmation + ", dateComplete=" + dateComplete + ", dateTakeout=" + dateTakeout + ", dateCancel=" + dateCancel + ", joinIce=" + joinIce + ", rcpType=" + rcpType + ", deliveryTime=" + deliveryTime + ", deliveryAddress=" + deliveryAddress + ", deliveryAddressDetail=" + deliveryAddressDetail + ", deliveryPosition=" + deliveryPosition + ", deliveryCharge=" + deliveryCharge + ", joinDeliveryCouponIDs=" + joinDeliveryCouponIDs + ", requestEtc=" + requestEtc + ", carrier=" + carrier + ", fcode=" + fcode + ", joinCharge=" + joinCharge + ", joinChargeDis=" + joinChargeDis + ", pickupEtc=" + pickupEtc + ", receivePreMakeFcm=" + receivePreMakeFcm + ", makeDelay=" + makeDelay + ", eatInStore=" + eatInStore + ", joinOptionCharge=" + joinOptionCharge + ", joinChargeDisReason=" + joinChargeDisReason + ", joinChargeDisDetail=" + joinChargeDisDetail + ", deliveryPayType=" + deliveryPayType + ", evaluationConfirm=" + evaluationConfirm + ", cardCompany=" + cardCompany + ", cardNumber=" + cardNumber + ", cardOkNumber=" + cardOkNumber + ", cardLog=" + cardLog + ", cardCharge=" + cardCharge + ", joinPoint=" + joinPoint + ", shareAnoNickname=" + shareAnoNickname + ", nicePG=" + nicePG + ", branchTel=" + branchTel + ", naverMapUrl=" + naverMapUrl + ", spidorState=" + spidorState + ", joinPackageIds=" + joinPackageIds + ", joinAllianceCouponIds=" + joinAllianceCouponIds + ", businessCompanyName=" + businessCompanyName + ", businessOwnerName=" + businessOwnerName + ", businessNumber=" + businessNumber + ", businessMainTel=" + businessMainTel + ", businessPhone=" + businessPhone + ", businessLocation=" + businessLocation + ", stampExpected=" + stampExpected + ", customerNickname=" + customerNickname + ", notDisposable=" + notDisposable + ", arriveMinute=" + arriveMinute + ", delayCoupon=" + delayCoupon + ", _hasReceipt=" + _hasReceipt + ", _hasCashReceipt=" + _hasCashReceipt + ", storeName=" + storeName + ", title=" + title + ", menuName=" + menuName + ", thumbnail=" + this.thumbnail + ")";
    }

    /**
     * State 40 with a receipt is required; beyond that, only the combination below refuses.
     */
    public final boolean isEvaluable() {
        if ((this.state != 40) || !this._hasReceipt) return false;
        // All four must hold to refuse: the reason contains "쿠폰_0_0;", there is no cash receipt,
        // there is no "쿠폰_5_" marker, and charge + deliveryCharge is at most 0; with charge 1500
        // and the same other fields the method returns true.
        if (StringsKt.contains(this.joinChargeDisReason, "쿠폰_0_0;", false)
            && !this._hasCashReceipt
            && !StringsKt.contains(this.joinChargeDisReason, "쿠폰_5_", false)
            && (this.charge + this.deliveryCharge) <= 0) {
            return false;
        }
        return true;
    }

    public final int getState() {
        return state;
    }

    /**
     * mode is passed to LiveState unchanged, along with id and state.
     */
    public final LiveState toLiveState(int mode) {
        // first non-blank item name, with the remaining item count appended
        String name = null;
        for (String part : (Iterable<String>) StringsKt.split(joinItemNames, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed.length() != 0) {
                name = trimmed;
                break;
            }
        }
        // name stays null when no piece of joinItemNames is non-blank, and is replaced by "".
        if (name == null) {
            name = "";
        }
        // Names "Latte, Mocha" with count 3 give "Latte 외 2개"; count 1 gives "Latte"; an empty
        // name gets no suffix even when count is above 1.
        if (name.length() > 0) {
            if (count > 1)
                name = name+ " 외 " + (count - 1) + "개";
        }
        return new LiveState(id, name, state, mode);
    }

    /**
     * The time the order reached a state (its status code), as the order state include
     * (HistoryDetailBinding3) labels its steps: {@link #formatDate(int)}, "" for a state not reached.
     */
    public final String statusText(int state) {
        return formatDate(state);
    }

    /**
     * Whether the order state include shows five steps (waiting, received, being made, on its way,
     * delivered) rather than a pickup's four: an order delivered ({@link #hasDelivery()}), whose state
     * message counts its steps up to 4 (OrderStatusMessages).
     */
    public final boolean hasFiveSteps() {
        return hasDelivery();
    }

    // The order's members under the names the order detail (HistoryDetailFlow) reads.

    /** Filled by the order detail: its menus in one line, as plain text and as HTML, and the first line's options. */
    public volatile String menuSummary = "";
    public volatile String menuSummaryHtml = "";
    public volatile String optionText = "";

    /**
     * Returns fcode, the same value as getFcode and getStoreCode.
     */
    public final int getStoreId() {
        return fcode;
    }

    /**
     * Returns state, the same value as getState.
     */
    public final int getStatus() {
        return state;
    }

    /**
     * Returns count, the same value as getCount and getItemCount.
     */
    public final int getMenuCount() {
        return count;
    }

    /**
     * Returns id.
     */
    public final int getOrderNo() {
        return id;
    }

    /** The time the order was received, as the back end sends it. */
    public final String getOrderDate() {
        return dateRcp;
    }

    /**
     * Reads the same field as getOrderDate and getPayDate.
     */
    public final String getOrderDateTime() {
        return dateRcp;
    }

    /**
     * Unlike parseDate(int), there is no try/catch here, so anything AppUtils.parseDate throws
     * reaches the caller.
     */
    public final Date toDate(String text) {
        return AppUtils.parseDate(text);
    }

    /**
     * The order's title: the receipt title when the back end gave one, else the first item name,
     * with the count of the others through nameFormat ("%s 외 %d개") when there are more.
     */
    public final String title(String nameFormat) {
        // A non-empty title field wins, and nameFormat is then not used at all.
        if (title.length() > 0) {
            return title;
        }
        String name = "";
        for (String part : (Iterable<String>) StringsKt.split(joinItemNames, new String[]{","}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed.length() != 0) {
                name = trimmed;
                break;
            }
        }
        // With name "Latte", count 4 and "%s 외 %d개", String.format gives "Latte 외 3개"; with no
        // non-blank name the result is "".
        return name.length() > 0 && count > 1 ? String.format(nameFormat, name, count - 1) : name;
    }

    /** The order's menu lines, each with its discounts. */
    public final List<OrderLine> getMenus() {
        // Each call builds new lines and fills each line's discounts from its own parseDiscounts
        // result; getMenuList returns lines without this step.
        List<OrderLine> lines = buildOptionList();
        for (OrderLine line : lines) {
            line.setDiscounts(line.parseDiscounts());
        }
        return lines;
    }

    /** Still on its way: received, being made or made, not yet taken out nor cancelled. */
    public final boolean isActive() {
        // Ordinals 1 to 5 are the stages parseDate maps to dateRcp, dateConfirmation and
        // dateComplete; 6 and 7, which read dateTakeout and dateCancel, and ordinal 0 all give
        // false.
        int ordinal = OrderStateMapper.fromCode(state).ordinal();
        return ordinal >= 1 && ordinal <= 5;
    }

    /** The order's live state with the count of beverages still to be made before it. */
    public final LiveState toProgress(int makingCount) {
        // The count is passed to toLiveState as its mode argument.
        return toLiveState(makingCount);
    }

    /**
     * The store request is pickupEtc, while getRiderRequest below returns requestEtc; the two are
     * separate fields.
     */
    public final String getStoreRequest() {
        return pickupEtc;
    }

    public final String getRiderRequest() {
        return requestEtc;
    }

    public final PickupType getPickupType() {
        return getReceiveType();
    }

    public final boolean getRefuseCutlery() {
        return notDisposable;
    }

    /**
     * Returns carrier.
     */
    public final int getPackingType() {
        return carrier;
    }

    public final int getPickupMinutes() {
        return arriveMinute;
    }

    public final int getDeliveryFee() {
        return deliveryCharge;
    }

    /**
     * Returns the card charge, not charge or charge plus deliveryCharge.
     */
    public final int getPaidAmount() {
        return cardCharge;
    }

    public final String getPayMethod() {
        return cardCompany;
    }

    public final String getApprovalNumber() {
        return cardOkNumber;
    }

    /**
     * The pay date is dateRcp, the same field as the order date.
     */
    public final String getPayDate() {
        return dateRcp;
    }

    public final String getBusinessName() {
        return businessCompanyName;
    }

    public final String getBusinessCeo() {
        return businessOwnerName;
    }

    /**
     * getBusinessTel reads businessMainTel, while getBusinessFax below reads businessPhone.
     */
    public final String getBusinessTel() {
        return businessMainTel;
    }

    public final String getBusinessFax() {
        return businessPhone;
    }

    public final String getBusinessAddress() {
        return businessLocation;
    }

    /** The stamps the order saves. */
    public final int getSavedPoint() {
        return stampExpected;
    }

    /** The order's name as the history list's options dialog titles it (its title, "%s 외 %d개"). */
    public final String getMenuName() {
        return title("%s 외 %d개");
    }

    // As the history list's row (OrderItemBinding6) names them.

    /** The time the order reached [orderState] ({@link #parseDate(int)}). */
    public final Date dateForState(int orderState) {
        return parseDate(orderState);
    }

    /** True when the order has a cash receipt: the row's expanded part shows the cash receipt button. */
    public final boolean canCancel() {
        return _hasCashReceipt;
    }

    /** True when the order has a card receipt: the row's expanded part shows the receipt button. */
    public final boolean canReorder() {
        return _hasReceipt;
    }
}
