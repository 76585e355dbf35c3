/*
 * Holds everything one order needs in final fields (ids, config, store, menus, charge, pay codes,
 * pickup and delivery text, cash-receipt setting, card and customer details) and builds the
 * payment request body from them. toPaymentJson reads mobilePay as a PayType and returns one of
 * four results: JSON for the listed Nice types, card-billing JSON for Syvavia, an empty string for
 * any other Nice PG type, or JSON carrying only cash-receipt data. Two private helpers map the pay
 * type to a name and a display option. isChargeable and getDelivery derive flags from config,
 * charge and orderType, and equals, hashCode and toString cover all 24 fields.
 */
package app.order;

import kotlin.collections.CollectionsKt;

import app.creators.MessageModel;
import app.menu.Menu;
import app.model.Config2;
import app.store.Store;
import text.TextJoiner;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.lantevik.utils.LLog;
import delivery.DeliveryConfig;
import model.PayType;
import receipt.CashRequest;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderArgument {

    public final long orderId;
    public final Config2 config;
    public final Store store;
    public final DeliveryConfig deliveryConfig;
    public final List<app.menu.Menu> menus;
    public final CartState membership;
    public final RcpCharge charge;
    public final int deliveryPay;
    /**
     * Raw pay code; toPaymentJson turns it into a PayType with PayType.fromCode, and that type
     * picks the branch and the JSON layout.
     */
    public final int mobilePay;
    public final int nextFranchiseCode;
    public final int pickupTime;
    public final String pickupMessage;
    public final String deliveryMemo;
    public final MessageModel labelMessage;
    public final boolean groupRankCheck;
    public final String groupRankName;
    public final int carrier;
    public final boolean notDisposable;
    public final CashRequest issueCashSetting;
    public final CreditCard creditCard;
    public final String nickname;
    public final String email;
    public final int stampExpected;
    /**
     * getDelivery compares this with OrderType.Delivery.ordinal(), so it holds an enum position
     * and moves if OrderType is reordered.
     */
    public final int orderType;

    /** 1 for a delivery order (orderType is OrderType.Delivery's code), else 0. */
    public final int getDelivery() {
        return this.orderType == types.OrderType.Delivery.ordinal() ? 1 : 0;
    }

    /**
     * Stores each argument as given, with no null checks or copying, so the caller's menus list
     * stays shared and later changes to it show in equals, hashCode and toPaymentJson.
     */
    public OrderArgument(long orderId, Config2 config, Store store, DeliveryConfig deliveryConfig, List menus, CartState membership, RcpCharge charge, int deliveryPay, int mobilePay, int nextFranchiseCode, int pickupTime, String pickupMessage, String deliveryMemo, MessageModel labelMessage, boolean groupRankCheck, String groupRankName, int carrier, boolean notDisposable, CashRequest issueCashSetting, CreditCard creditCard, String nickname, String email, int stampExpected, int orderType) {
        this.orderId = orderId;
        this.config = config;
        this.store = store;
        this.deliveryConfig = deliveryConfig;
        this.menus = menus;
        this.membership = membership;
        this.charge = charge;
        this.deliveryPay = deliveryPay;
        this.mobilePay = mobilePay;
        this.nextFranchiseCode = nextFranchiseCode;
        this.pickupTime = pickupTime;
        this.pickupMessage = pickupMessage;
        this.deliveryMemo = deliveryMemo;
        this.labelMessage = labelMessage;
        this.groupRankCheck = groupRankCheck;
        this.groupRankName = groupRankName;
        this.carrier = carrier;
        this.notDisposable = notDisposable;
        this.issueCashSetting = issueCashSetting;
        this.creditCard = creditCard;
        this.nickname = nickname;
        this.email = email;
        this.stampExpected = stampExpected;
        this.orderType = orderType;
    }

    public final int getCarrier() {
        return carrier;
    }

    public final RcpCharge getCharge() {
        return charge;
    }

    public final DeliveryConfig getDeliveryConfig() {
        return deliveryConfig;
    }

    public final String getDeliveryMemo() {
        return deliveryMemo;
    }

    public final int getDeliveryPay() {
        return deliveryPay;
    }

    /**
     * Compares all 24 fields in declaration order, primitives by value and references through
     * Objects.equals, so two nulls count as equal; hashCode combines exactly the same fields,
     * which keeps the two consistent.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderArgument == false) {
                return false;
            }
            OrderArgument other = (OrderArgument) obj;
            if (orderId != other.orderId) {
                return false;
            }
            if (Objects.equals(config, other.config) == false) {
                return false;
            }
            if (Objects.equals(store, other.store) == false) {
                return false;
            }
            if (Objects.equals(deliveryConfig, other.deliveryConfig) == false) {
                return false;
            }
            if (Objects.equals(menus, other.menus) == false) {
                return false;
            }
            if (Objects.equals(membership, other.membership) == false) {
                return false;
            }
            if (Objects.equals(charge, other.charge) == false) {
                return false;
            }
            if (deliveryPay != other.deliveryPay) {
                return false;
            }
            if (mobilePay != other.mobilePay) {
                return false;
            }
            if (nextFranchiseCode != other.nextFranchiseCode) {
                return false;
            }
            if (pickupTime != other.pickupTime) {
                return false;
            }
            if (Objects.equals(pickupMessage, other.pickupMessage) == false) {
                return false;
            }
            if (Objects.equals(deliveryMemo, other.deliveryMemo) == false) {
                return false;
            }
            if (Objects.equals(labelMessage, other.labelMessage) == false) {
                return false;
            }
            if (groupRankCheck != other.groupRankCheck) {
                return false;
            }
            if (Objects.equals(groupRankName, other.groupRankName) == false) {
                return false;
            }
            if (carrier != other.carrier) {
                return false;
            }
            if (notDisposable != other.notDisposable) {
                return false;
            }
            if (Objects.equals(issueCashSetting, other.issueCashSetting) == false) {
                return false;
            }
            if (Objects.equals(creditCard, other.creditCard) == false) {
                return false;
            }
            if (Objects.equals(nickname, other.nickname) == false) {
                return false;
            }
            if (Objects.equals(email, other.email) == false) {
                return false;
            }
            if (stampExpected != other.stampExpected) {
                return false;
            }
            if (orderType != other.orderType) {
                return false;
            }
        }
        return true;
    }

    public final String getEmail() {
        return email;
    }

    public final boolean getGroupRankCheck() {
        return groupRankCheck;
    }

    public final String getGroupRankName() {
        return groupRankName;
    }

    /**
     * Like equals, this goes through Objects.hashCode for every reference field, so a null config,
     * store, menus, message, card, nickname or email hashes as zero, consistent with equals.
     */
    public final int hashCode() {
        int result = Long.hashCode(orderId);
        result = result * 31 + Objects.hashCode(config);
        result = result * 31 + Objects.hashCode(store);
        result = result * 31 + Objects.hashCode(deliveryConfig);
        result = result * 31 + Objects.hashCode(menus);
        result = result * 31 + Objects.hashCode(membership);
        result = result * 31 + Objects.hashCode(charge);
        result = result * 31 + Integer.hashCode(deliveryPay);
        result = result * 31 + Integer.hashCode(mobilePay);
        result = result * 31 + Integer.hashCode(nextFranchiseCode);
        result = result * 31 + Integer.hashCode(pickupTime);
        result = result * 31 + Objects.hashCode(pickupMessage);
        result = result * 31 + Objects.hashCode(deliveryMemo);
        result = result * 31 + Objects.hashCode(labelMessage);
        result = result * 31 + Boolean.hashCode(groupRankCheck);
        result = result * 31 + Objects.hashCode(groupRankName);
        result = result * 31 + Integer.hashCode(carrier);
        result = result * 31 + Boolean.hashCode(notDisposable);
        result = result * 31 + Objects.hashCode(issueCashSetting);
        result = result * 31 + Objects.hashCode(creditCard);
        result = result * 31 + Objects.hashCode(nickname);
        result = result * 31 + Objects.hashCode(email);
        result = result * 31 + Integer.hashCode(stampExpected);
        result = result * 31 + Integer.hashCode(orderType);
        return result;
    }

    public final long getOrderId() {
        return orderId;
    }

    public final MessageModel getLabelMessage() {
        return (MessageModel) this.labelMessage;
    }

    public final CartState getMembership() {
        return (CartState) this.membership;
    }

    public final List getMenus() {
        return (List) this.menus;
    }

    public final int getMobilePay() {
        return mobilePay;
    }

    /**
     * A positive payable total is always required; place-two configs also require deliveryPay to
     * be zero.
     */
    public final boolean isChargeable() {
        boolean chargeable = true;

        // Example: place-two with deliveryPay 1 and a payableTotal of 5000 gives false, while
        // deliveryPay 0 with the same total gives true.
        if (this.config.isPlaceTwo()) {
            if (this.deliveryPay == 0 && this.charge.payableTotal() > 0) {
                return chargeable;
            }

            return false;
        }

        // Outside place-two, deliveryPay is ignored and a total of zero or less (for example,
        // fully discounted) is not chargeable.
        if (this.charge.payableTotal() <= 0) {
            chargeable = false;
        }

        return chargeable;
    }

    public final int getNextFranchiseCode() {
        return nextFranchiseCode;
    }

    public final boolean isNotDisposable() {
        return notDisposable;
    }

    public final int getOrderType() {
        return orderType;
    }

    public final String getPickupMessage() {
        return pickupMessage;
    }

    public final int getPickupTime() {
        return pickupTime;
    }

    public final int getStampExpected() {
        return stampExpected;
    }

    public final String toString() {
        return "OrderArgument(id=" + orderId + ", config=" + config + ", store=" + store + ", deliveryConfig=" + deliveryConfig + ", menus=" + menus + ", membership=" + membership + ", charge=" + charge + ", deliveryPay=" + deliveryPay + ", mobilePay=" + mobilePay + ", nextFranchiseCode=" + nextFranchiseCode + ", pickupTime=" + pickupTime + ", pickupMessage=" + pickupMessage + ", deliveryMemo=" + deliveryMemo + ", labelMessage=" + labelMessage + ", groupRankCheck=" + groupRankCheck + ", groupRankName=" + groupRankName + ", carrier=" + carrier + ", notDisposable=" + notDisposable + ", issueCashSetting=" + issueCashSetting + ", creditCard=" + creditCard + ", nickname=" + nickname + ", email=" + email + ", stampExpected=" + stampExpected + ", orderType=" + orderType + ")";
    }

    /**
     * Builds the optional receipt block first, because every branch except the empty-string one
     * attaches it. The receipt block is attached as receipt_info and flagged by cash_receipt = 1,
     * and when it is absent cash_receipt is 0. Branch order matters: the explicit Nice list is
     * tested before isNicePg, so those six types never reach the empty-string return.
     */
    public final String toPaymentJson() throws JSONException {
        JSONObject receiptInfo = null;
        // A receipt block exists only when totalDiscount is positive, and receipt_charge is that
        // discount, not the payable total. issueCashSetting must be non-null on this path.
        if (this.charge.totalDiscount > 0) {
            boolean enabled = this.issueCashSetting.isEnabled();
            JSONObject receiptData = new JSONObject();
            // When the setting is disabled, a fixed receipt number and receipt type 1 are sent in
            // place of the user's values, and the NiceNaverPoint reserved string uses the same
            // fallbacks.
            receiptData.put("receipt_type_no", enabled ? this.issueCashSetting.receiptNo : "0100001234");
            receiptData.put("receipt_caller_type", "BI");
            receiptData.put("receipt_charge", this.charge.totalDiscount);
            receiptData.put("receipt_type", enabled ? this.issueCashSetting.receiptType : 1);

            receiptInfo = receiptData;
        }

        PayType mobilePayType = PayType.fromCode(this.mobilePay);

        // NICE Pay payment methods
        if (java.util.Arrays.asList(PayType.NiceCredit,
                    PayType.NiceKakao,
                    PayType.NiceNaverPoint,
                    PayType.NiceNaverCard,
                    PayType.NiceSamsung,
                    PayType.NiceToss)
                .contains(mobilePayType)) {

            // CollectionsKt.first throws NoSuchElementException on an empty list, so Nice payments
            // need at least one menu. Example: three menus give the first item's name followed by
            // " 외2개".
            String goodName = CollectionsKt.first(this.menus).item.name;
            if (this.menus.size() > 1) {
                goodName = goodName + " 외" + (this.menus.size() - 1) + "개";
            }

            String nicepayReserved = "";
            // Only NiceNaverPoint carries receipt data in nicepay_reserved; the other Nice types
            // send it empty.
            if (CollectionsKt.listOf(PayType.NiceNaverPoint).contains(mobilePayType)) {
                boolean enabled = this.issueCashSetting.isEnabled();
                int receiptType = enabled ? this.issueCashSetting.receiptType : 1;
                String receiptNo = enabled ? this.issueCashSetting.receiptNo : "0100001234";
                String receiptNoType = "";
                // Chooses the number-type label from the declaration position of the BusinessType
                // that fromReceiptType returns; positions other than 1 and 2 leave it empty.
                switch (z6.BusinessType.fromReceiptType(receiptType).ordinal()) {
                    case 1:
                        receiptNoType = "HPP";
                        break;
                    case 2:
                        receiptNoType = "COMP_NO";
                        break;
                }
                // The three key=value pairs go to TextJoiner.join with "|" as the separator, in
                // the order type, number, number type.
                nicepayReserved = TextJoiner.join("|", "DirectRcptType=" + receiptType, "DirectRcptNo=" + receiptNo, "DirectRcptNoType=" + receiptNoType);
            }

            LLog.d("nicepay_reserved=" + nicepayReserved);

            JSONObject nicepayInfo = new JSONObject();
            // Both the name and the display option depend on the declaration position of
            // mobilePayType, and a type outside their cases yields "" and -1.
            nicepayInfo.put("payment_type", getPaymentTypeName(mobilePayType));
            nicepayInfo.put("device_type", "AOS");
            nicepayInfo.put("good_name", goodName);
            nicepayInfo.put("amt", this.charge.payableTotal());
            nicepayInfo.put("direct_show_opt", getNicepayShowOpt(mobilePayType));
            nicepayInfo.put("nicepay_reserved", nicepayReserved);
            // Every type in the list still gets this flag from isNicePg, so use_nicepg_type can be
            // 0 or 1 here.
            nicepayInfo.put("use_nicepg_type", mobilePayType.isNicePg() ? 1 : 0);
            nicepayInfo.put("cash_receipt", receiptInfo == null ? 0 : 1);
            if (receiptInfo != null) {
                nicepayInfo.put("receipt_info", receiptInfo);
            }
            String nicepayJson = nicepayInfo.toString();
            return nicepayJson;
        }

        // Payment with the registered card's billing key
        if (mobilePayType == PayType.Syvavia) {
            JSONObject biplePayInfo = new JSONObject();
            biplePayInfo.put("payment_type", getPaymentTypeName(mobilePayType));
            biplePayInfo.put("bill_key_id", this.creditCard.getBillkey());
            biplePayInfo.put("charge", this.charge.payableTotal());
            // Fee is always sent as 0 and caller_type as "BI", the same caller tag used in the
            // receipt block.
            biplePayInfo.put("fee", 0);
            biplePayInfo.put("customer_email", this.email);
            biplePayInfo.put("customer_name", this.nickname);
            biplePayInfo.put("agree_type", this.creditCard.getAgree());
            biplePayInfo.put("caller_type", "BI");
            biplePayInfo.put("card_no", this.creditCard.getNumber());
            biplePayInfo.put("exp_year", this.creditCard.getYear());
            biplePayInfo.put("exp_month", this.creditCard.getMonth());
            biplePayInfo.put("cash_receipt", receiptInfo == null ? 0 : 1);
            if (receiptInfo != null) {
                biplePayInfo.put("receipt_info", receiptInfo);
            }
            String biplePayJson = biplePayInfo.toString();
            return biplePayJson;
        }

        // Nice PG types not in the explicit list get an empty string, not JSON, so callers must
        // handle "" as a valid result.
        if (mobilePayType.isNicePg()) {
            return "";
        }

        // Every remaining type sends only the receipt flag and, when a discount exists, the
        // receipt block.
        JSONObject defaultPayInfo = new JSONObject();
        defaultPayInfo.put("cash_receipt", receiptInfo == null ? 0 : 1);
        if (receiptInfo != null) {
            defaultPayInfo.put("receipt_info", receiptInfo);
        }
        String defaultPayJson = defaultPayInfo.toString();
        return defaultPayJson;
    }

    /**
     * Switches on PayType's declaration position, so reordering PayType changes which label a type
     * gets: position 1 has its own label, 2 through 7 share one, and everything else is "".
     */
    private String getPaymentTypeName(PayType payType) {
        switch (payType.ordinal()) {
            case 1:
                return "나이스";
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return "나이스페이";
            default:
                return "";
        }
    }

    /**
     * Also keyed on declaration position: positions 2 to 7 map to fixed option codes, and any
     * other position gives -1, which toPaymentJson sends unchanged as direct_show_opt.
     */
    private int getNicepayShowOpt(PayType payType) {
        switch (payType.ordinal()) {
            case 2:
                return 0;
            case 3:
                return 2;
            case 4:
                return 31;
            case 5:
                return 3;
            case 6:
                return 1;
            case 7:
                return 5;
            default:
                return -1;
        }
    }
}
