/*
 * Wraps one order record (Rcp) with its order lines and a second list, and derives the texts that
 * history list rows and the order-settings history page show. The row accessors titleText,
 * typeText, countText, getThumbnailUrl and imageUrl only delegate to getDateLabel,
 * getOrderTypeLabel, getItemsSummary and getFirstItemTitle. A change to one of those labels
 * therefore reaches every view reading it. Each label prefers a value already on the Rcp and falls
 * back to scanning items, whose elements must be OrderLine instances or the cast throws.
 */
package app.history;

import com.lantevik.utils.LLog;


import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuItem;
import app.menu.VisibleItem;

import app.order.OrderLine;
import app.order.Rcp;


import common.DateFormats;

import app.bridge.AppUtils;

public final class HistoryRcp {
    public final Rcp rcp;
    public final List items;
    public final List makings;

    public HistoryRcp(Rcp rcp, List items, List makings) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.rcp = rcp;
        this.items = items;
        this.makings = makings;
        // visibleItems is assigned the same list object as makings, so changes made through either
        // name show in both.
        this.visibleItems = makings;
    }

    // The order settings' history page (OrderSettingHistoryFragment) reads the row's order under these names.

    /** A delivery order is neither put in the cart again nor reordered from the page. */
    public final boolean isDisabled() {
        return rcp.hasDelivery();
    }

    /** The order's id (its detail screen's "ORDER_ID"). */
    public final int getOrderId() {
        return rcp.id;
    }

    /** The store whose story the row opens (StoryActivity.newIntent takes the store's code). */
    public final int getStoryId() {
        return rcp.fcode;
    }

    /** The request the order was placed with. */
    public final String getMessage() {
        return rcp.getStoreRequest();
    }

    // The history list's row (OrderItemBinding6) reads the row's texts under these names.

    /** The menus being made ahead of this order in the store ({@link #makings}). */
    public final List visibleItems;

    /** The row's date ({@link #getDateLabel()}). */
    public final String titleText() {
        return getDateLabel();
    }

    /** How the order was received ({@link #getOrderTypeLabel()}). */
    public final String typeText() {
        return getOrderTypeLabel();
    }

    /** The order's menus in one line, as HTML ({@link #getItemsSummary()}). */
    public final String countText() {
        return getItemsSummary();
    }

    /** The order's thumbnail ({@link #getFirstItemTitle()}), as the order row's binding (OrderDetailBinding) names it. */
    public final String getThumbnailUrl() {
        return getFirstItemTitle();
    }

    /** The order's thumbnail ({@link #getFirstItemTitle()}). */
    public final String imageUrl() {
        return getFirstItemTitle();
    }

    public final String getDateLabel() {
        Rcp rcp = this.rcp;
        // Parsing and formatting sit inside one try that catches any Throwable, logs it and
        // returns an empty label instead of failing the row.
        try {
            DateFormat dateFormat = DateFormats.DATE;
            // dateRcp is tried first; dateTakeout is used only when dateRcp does not parse to a
            // date, and if neither parses the label is empty.
            Date parseDate = AppUtils.parseDate(rcp.dateRcp);
            if (parseDate == null) {
                parseDate = AppUtils.parseDate(rcp.dateTakeout);
            }
            if (parseDate != null) {
                String format = dateFormat.format(parseDate);
                if (format != null) {
                    String today = dateFormat.format(new Date());
                    Calendar instance = Calendar.getInstance();
                    // Field 5 is Calendar.DATE, so this moves the calendar back one day. Comparing
                    // formatted strings means the match depends only on what DateFormats.DATE
                    // prints.
                    instance.add(5, -1);
                    String yesterday = dateFormat.format(instance.getTime());
                    // Example: an order dated today returns the today label, one from the day
                    // before returns the yesterday label, and anything else returns its formatted
                    // date.
                    if (format.equals(today)) {
                        return "오늘";
                    }
                    if (format.equals(yesterday)) {
                        return "어제";
                    }
                    return format;
                }
            }
            return "";
        } catch (Throwable e) {
            LLog.e(e);
            return "";
        }
    }

    public final String getOrderTypeLabel() {
        // Ordinals 0 and 3 share the in-store label, ordinals 1, 2 and 4 have their own, and any
        // other ordinal gives an empty string.
        int ordinal = this.rcp.getReceiveType().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "테이크아웃";
            }
            if (ordinal == 2) {
                return "배달";
            }
            if (ordinal != 3) {
                return ordinal != 4 ? "" : "텀블러";
            }
        }
        return "매장이용";
    }

    /**
     * Returns a thumbnail, not a title: rcp.thumbnail when it is non-empty, else the first
     * non-empty thumbnail of a line whose toCartItem() is non-null, else the empty rcp.thumbnail.
     * rcp.thumbnail must be non-null.
     */
    public final String getFirstItemTitle() {
        String thumbnail = this.rcp.thumbnail;
        if (thumbnail.length() != 0) {
            return thumbnail;
        }
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Lines whose toCartItem() is null are skipped rather than ending the search.
            VisibleItem visibleItem = ((OrderLine) it.next()).toCartItem();
            if (visibleItem != null) {
                String itemThumbnail = visibleItem.getThumbnail();
                if ((itemThumbnail == null || itemThumbnail.length() == 0 ? null : itemThumbnail) != null) {
                    thumbnail = itemThumbnail;
                    break;
                }
            }
        }
        return thumbnail == null ? "" : thumbnail;
    }

    public final String getItemsSummary() {
        String title = this.rcp.title;
        // A non-empty rcp.title is returned at once, without the count suffix.
        if (title.length() != 0) {
            return title;
        }
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Otherwise the first line with a non-empty menu name supplies the title; lines
            // without a MenuItem or with an empty name are skipped.
            MenuItem menuItem = ((OrderLine) it.next())._item;
            if (menuItem != null) {
                String name = menuItem.name;
                String itemName = !(name == null || name.length() == 0) ? name : null;
                if (itemName != null) {
                    title = itemName;
                    break;
                }
            }
        }
        if (title == null) {
            title = "";
        }
        // The suffix is added only for a non-empty title and a count above 1. Example: title
        // "Latte" with count 3 gives "Latte 외 <font …>2 </font>개", which the row renders as HTML.
        if (title.length() <= 0 || this.rcp.count <= 1) {
            return title;
        }
        StringBuilder builder = new StringBuilder(title);
        builder.append(" 외 <font color=\"#f1658a\">");
        builder.append(this.rcp.count - 1);
        builder.append(" </font>개");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRcp)) {
            return false;
        }
        HistoryRcp historyRcp = (HistoryRcp) obj;
        // Equality and hashing cover rcp, items and makings. visibleItems is the same list as
        // makings, so it adds nothing.
        return Intrinsics.areEqual(this.rcp, historyRcp.rcp) && Intrinsics.areEqual(this.items, historyRcp.items) && Intrinsics.areEqual(this.makings, historyRcp.makings);
    }

    @Override
    public final int hashCode() {
        int h = ((this.rcp.hashCode() * 31) + (this.items).hashCode()) * 31;
        return this.makings.hashCode() + h;
    }

    @Override
    public final String toString() {
        Rcp rcp = this.rcp;
        List items = this.items;
        StringBuilder sb = new StringBuilder("HistoryRcp(rcp=");
        sb.append(rcp);
        sb.append(", items=");
        sb.append(items);
        sb.append(", makings=");
        return sb.append(this.makings).append(")").toString();
    }
}
