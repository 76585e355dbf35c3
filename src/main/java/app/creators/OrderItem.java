package app.creators;

import android.text.TextUtils;

/**
 * One push message in the message list: its id, the action type, a title, a link to open, the date
 * it was sent and, for order-state messages, the state number as text.
 */
public class OrderItem {
    public String id;
    public String type;
    public String title;
    public String link;
    public String date;
    public String state;

    /** A message with a type carries an action to run when it is tapped. */
    public boolean hasAction() {
        return !TextUtils.isEmpty(this.type);
    }

    /** Whether the message opens a link. */
    public boolean hasLink() {
        return !TextUtils.isEmpty(this.link);
    }

    /** MainActivity's drawer row is tapped only for a message that carries an action ([hasAction]). */
    public boolean isDownloadable() {
        return hasAction();
    }

    /** ... or one that opens a link ([hasLink]). */
    public boolean isUsable() {
        return hasLink();
    }

    /** The event detail's drawer opens a message that carries an action ([hasAction], as [isDownloadable]) ... */
    public boolean isCoupon() {
        return hasAction();
    }

    /** ... or one that opens a link ([hasLink], as [isUsable]). */
    public boolean isGiftCard() {
        return hasLink();
    }
}
