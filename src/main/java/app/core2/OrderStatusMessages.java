/*
 * Turns an order record (Rcp) into a HistoryDetailStateMessage carrying a title, a description, a
 * raw resource id and optional pickup estimate text. It first builds the estimate for pickup
 * orders that have a preparation time. It then maps the state code to an enum whose ordinal picks
 * the branch. Inside each branch, the delivery flag, rider state, elapsed time, caller-supplied
 * peak-time flag or delay coupon chooses the wording.
 */
package app.core2;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.bridge.AppUtils;
import app.history.HistoryDetailStateMessage;
import app.order.Rcp;
import common.DateFormats;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import status.OrderStateMapper;

public abstract class OrderStatusMessages {

    /**
     * 주문 상태별 안내 메시지 생성
     * @param rcp 주문 정보
     * @param checkPeakTime 피크타임 여부 (외부에서 전달)
     */
    public static HistoryDetailStateMessage buildStatusMessage(Rcp rcp, boolean checkPeakTime){

        // confirmDt feeds only the elapsed-time check in the preparing state; prepareMin is both
        // the pickup lead time and a floor for the delay threshold.
        String confirmDt  = rcp.dateConfirmation;
        int prepareMin    = rcp.arriveMinute;
        String estimateStr = "";

        // The estimate exists only for pickup orders with a positive arriveMinute and counts from
        // dateRcp, not the confirmation date; an unparsable dateRcp leaves it empty.
        if (rcp.getReceiveType().isPickup() && prepareMin > 0) {
            Date confirmDate = AppUtils.parseDate(rcp.dateRcp);
            if (confirmDate != null) {
                Calendar estCal = Calendar.getInstance();
                estCal.setTime(confirmDate);
                estCal.add(Calendar.MINUTE, prepareMin);
                // Example: dateRcp at 09:45 with arriveMinute 20 gives 10:05, formatted with
                // pickupTimeFormat and wrapped in bold HTML tags after the minutes text.
                Date estDate = estCal.getTime();
                // 예) "20분 후 매장 도착 | 픽업예정시간 10:05"
                estimateStr = prepareMin + "\ubd84 \ud6c4 \ub9e4\uc7a5 \ub3c4\ucc29 | " +
                        "<b>\ud53d\uc5c5\uc608\uc815\uc2dc\uac04 " + DateFormats.pickupTimeFormat.format(estDate) + "</b>";
            }
        }

        String hasEst = estimateStr != null ? estimateStr : "";

        int stateCode = rcp.state;
        // Branches on the enum ordinal, not the raw code; ordinals without a case, and
        // non-delivery orders at ordinal 5, end in the blank message at the bottom.
        switch (OrderStateMapper.fromCode(stateCode).ordinal()) {

            case 1:
            case 2:
                // Delivery orders with a positive spidorState get a fixed message with no
                // estimate; other orders get one of two wordings, depending on whether hasEst is
                // empty.
                if(rcp.hasDelivery() && rcp.spidorState > 0)
                    return new HistoryDetailStateMessage(rcp.state, "\ubc30\ub2ec \uae30\uc0ac\ub2d8\uc744 \ucc3e\uace0 \uc788\uc5b4\uc694!", "\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694.", 1, 0, false, null, 112);
                else
                    return new HistoryDetailStateMessage(rcp.state, (hasEst.length() > 0 ? "\uc608\uc57d\uc8fc\ubb38 \uc694\uccad\uc774 \uc811\uc218\ub418\uc5c8\uc5b4\uc694." : "\uc8fc\ubb38\uc694\uccad\uc774 \uc811\uc218\ub418\uc5c8\uc5b4\uc694."), (hasEst.length() > 0 ? "\uc608\uc57d \uc2dc\uac04\uc5d0 \ub9de\ucdb0, \uba54\ub274\uac00 \uc900\ube44\ub420 \uc608\uc815\uc785\ub2c8\ub2e4." : "\ubc14\ub9ac\uc2a4\ud0c0 \uc8fc\ubb38 \ud655\uc778 \ud6c4 \uba54\ub274 \uc900\ube44\uac00 \uc2dc\uc791\ub429\ub2c8\ub2e4.\n\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694."), 0, 0, false, hasEst, 48);

            case 3:
                if(rcp.hasDelivery())
                    return new HistoryDetailStateMessage(rcp.state, "\uba54\ub274\ub97c \uc900\ube44\ud558\uace0 \uc788\uc5b4\uc694!", "\uc8fc\ubb38\ud558\uc2e0 \uba54\ub274\ub97c \ub9db\uc788\uac8c \ub9cc\ub4e4\uc5b4 \ub4dc\ub9b4\uac8c\uc694.", 2, R.raw.history_detail_state_confirm, false, null, 96);
                else {
                    // Both timestamps pass through the same comparisonFormat so diffMillis
                    // compares like with like; if confirmDt cannot be parsed, its raw string is
                    // compared instead.
                    SimpleDateFormat format = DateFormats.comparisonFormat;
                    Date  confirmDate      = AppUtils.parseDate(confirmDt);
                    String formatConfirmDt  = confirmDate != null ? format.format(confirmDate) : confirmDt;

                    String formatCurrentDt  = format.format(new Date());

                    boolean execDelay = false;
                    try {
                        // A null difference counts as zero minutes, and any exception is logged
                        // and leaves execDelay false, so a bad timestamp never shows the delay
                        // text.
                        Long diffTime = AppUtils.diffMillis(format, formatConfirmDt, formatCurrentDt);

                        long elapsedMinutes = 0;
                        if (diffTime != null) {
                            elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(diffTime);
                        }

                        // The threshold is at least 30 minutes: with arriveMinute 20 the delay
                        // text appears after 31 elapsed minutes, with arriveMinute 45 only after
                        // 46.
                        execDelay = elapsedMinutes > Math.max(prepareMin, 30);
                    } catch (Throwable error) {
                        LLog.e(error);

                    }

                    String desc;
                    // The delay text outranks the peak-time text, which outranks the default; only
                    // the delay case swaps in the wait_sorry resource.
                    if (execDelay)
                        desc = "\ud604\uc7ac \ub9e4\uc7a5\uc0ac\uc815\uc73c\ub85c \uc81c\uc870\uac00 \uc9c0\uc5f0\ub418\uace0 \uc788\uc5b4\uc694.\n\ub9ce\uc774 \uae30\ub2e4\ub9ac\uac8c \ud574\ub4dc\ub824 \uc8c4\uc1a1\ud574\uc694.";
                    else if (checkPeakTime)
                        desc = "\ud53c\ud06c\uc2dc\uac04\uc5d0\ub294 \uc81c\uc870\uc2dc\uac04\uc774 \uc870\uae08 \ub354 \uc18c\uc694\ub420 \uc218 \uc788\ub294 \uc810 \uc591\ud574 \ubd80\ud0c1\ub4dc\ub9bd\ub2c8\ub2e4.";
                    else
                        desc = "\uc8fc\ubb38\ud558\uc2e0 \uba54\ub274\ub97c \ub9db\uc788\uac8c \ub9cc\ub4e4\uc5b4 \ub4dc\ub9b4\uac8c\uc694.\n\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694.";

                    return new HistoryDetailStateMessage(rcp.state, "\uba54\ub274\ub97c \uc900\ube44\ud558\uace0 \uc788\uc5b4\uc694!", desc, 1, (execDelay ? R.raw.history_detail_wait_sorry : R.raw.history_detail_state_confirm), false, hasEst, 32);
                }

            case 4:
                if(rcp.hasDelivery())
                    return new HistoryDetailStateMessage(rcp.state, "\uba54\ub274\ub97c \uc900\ube44\ud558\uace0 \uc788\uc5b4\uc694!", "\uc8fc\ubb38\ud558\uc2e0 \uba54\ub274\ub97c \ub9db\uc788\uac8c \ub9cc\ub4e4\uc5b4 \ub4dc\ub9b4\uac8c\uc694.", 2, R.raw.history_detail_state_confirm, false, null, 96);
                else {
                    // A delayCoupon of exactly 1 switches the description and resource and sets
                    // the boolean flag passed to the message.
                    boolean delayed = rcp.delayCoupon == 1;
                    return new HistoryDetailStateMessage(rcp.state, "\uba54\ub274\uac00 \uc900\ube44\ub418\uc5c8\uc5b4\uc694!", (delayed ? "\uc81c\uc870\uc9c0\uc5f0\uc73c\ub85c \uc624\ub798 \uae30\ub2e4\ub9ac\uac8c \ud574\ub4dc\ub824\n\uc8c4\uc1a1\ud569\ub2c8\ub2e4." : "\ud53d\uc5c5\ub300\uc5d0\uc11c \ud53d\uc5c5\ud574\uc8fc\uc138\uc694."), 2, (delayed ? R.raw.history_detail_wait_sorry : R.raw.history_detail_state_confirm), delayed, null, 64);
                }

            case 5:
                if(rcp.hasDelivery())
                    return new HistoryDetailStateMessage(rcp.state, "\ubc30\ub2ec\uc744 \ud558\uace0 \uc788\uc5b4\uc694!", "\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824\uc8fc\uc138\uc694.", 3, R.raw.history_detail_state_delivery, false, null, 96);
                // Only delivery orders have a message in this state; pickup orders fall through to
                // the blank message.
                break;
            case 6:
                // Delivery and pickup completion share description and resource but differ in
                // title and in the fourth argument (4 versus 3).
                if(rcp.hasDelivery())
                    return new HistoryDetailStateMessage(rcp.state, "\ubc30\ub2ec\uc774 \uc644\ub8cc\ub418\uc5c8\uc5b4\uc694!", "\uc774\uc6a9\ud574 \uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4.", 4, R.raw.history_detail_state_takeout, false, null, 96);
                else
                    return new HistoryDetailStateMessage(rcp.state, "\ud53d\uc5c5\uc774 \uc644\ub8cc\ub418\uc5c8\uc5b4\uc694!", "\uc774\uc6a9\ud574 \uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4.", 3, R.raw.history_detail_state_takeout, false, null, 96);

            case 7:
                return new HistoryDetailStateMessage(rcp.state, "\uacb0\uc81c\uac00 \ucde8\uc18c\ub418\uc5c8\uc5b4\uc694.", "\uc774\uc6a9\ud574 \uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4.", 1, 0, false, null, 112);
        }

        // Fallback with empty texts, -1 as fourth argument, no resource and no estimate.
        return new HistoryDetailStateMessage(rcp.state, "", "", -1, 0, false, null, 112);
    }
}
