package common;

/**
 * A badge quest that the app completes itself (MultiCaseSuspendLambda case 26,
 * bana_app_badge_quest_execute): key, the setting that records it as sent, and code, the quest's
 * code sent to the back end.
 */
public final class PaymentType {
    public final String key;
    public final String code;

    public PaymentType(String key, String code) {
        this.key = key;
        this.code = code;
    }
}
