/*
 * Carries the outcome of an order-readiness check: a success flag, a title and message, the config
 * and delivery config, a menu list, and two item numbers. A second constructor fills chosen fields
 * with defaults, selected by bit flags. equals and toString cover all eight fields.
 */
package app.order;

import app.model.Config2;
import kotlin.collections.EmptyList;
import delivery.DeliveryConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OrderReadyCheckResult {

    public final boolean success;
    public final String title;
    public final String message;
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final List menus;
    public final int moreItemId;
    public final int moreItemIce;

    public OrderReadyCheckResult(boolean success, String title, String message, Config2 config, DeliveryConfig deliveryConfig, List menus, int moreItemId, int moreItemIce) {
        this.success = success;
        this.title = title;
        this.message = message;
        this.config = config;
        this.deliveryConfig = deliveryConfig;
        this.menus = menus;
        this.moreItemId = moreItemId;
        this.moreItemIce = moreItemIce;
    }

    /**
     * Bit 2 blanks the title, bit 8 uses new Config2(0, 3, 0), bit 16 a fresh DeliveryConfig and
     * bit 32 an empty list; success and message always pass through, and moreItemId and
     * moreItemIce are always 0. Example: i = 34 (2 | 32) gives title "" and no menus, and keeps
     * config and deliveryConfig.
     */
    public OrderReadyCheckResult(boolean success, String title, String message, Config2 config, DeliveryConfig deliveryConfig, ArrayList list, int i) {
        this(success, (i & 2) != 0 ? "" : title, message, 
                (i & 8) != 0 ? new Config2(0, 3, 0) : config, 
                (i & 16) != 0 ? new DeliveryConfig() : deliveryConfig, 
                (i & 32) != 0 ? EmptyList.INSTANCE : list, 0, 0);
    }

    /**
     * References are compared through Objects.equals, so null fields are tolerated here.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderReadyCheckResult) {
                var readyCheckResult = (OrderReadyCheckResult) obj;
                return this.success == readyCheckResult.success && Objects.equals(this.title, readyCheckResult.title) && 
                       Objects.equals(this.message, readyCheckResult.message) && 
                       Objects.equals(this.config, readyCheckResult.config) && 
                       Objects.equals(this.deliveryConfig, readyCheckResult.deliveryConfig) && 
                       Objects.equals(this.menus, readyCheckResult.menus) && 
                       this.moreItemId == readyCheckResult.moreItemId && 
                       this.moreItemIce == readyCheckResult.moreItemIce;
            }
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode directly on title, message, config, deliveryConfig and menus, so hashing
     * throws NullPointerException if any of them is null.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.success);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.config.hashCode();
        result = result * 31 + this.deliveryConfig.hashCode();
        result = result * 31 + this.menus.hashCode();
        result = result * 31 + Integer.hashCode(this.moreItemId);
        result = result * 31 + Integer.hashCode(this.moreItemIce);
        return result;
    }

    public final String toString() {
        return "OrderReadyCheckResult(success=" + this.success + ", title=" + this.title + ", message=" + this.message + ", config=" + this.config + ", deliveryConfig=" + this.deliveryConfig + ", menus=" + this.menus + ", moreItemId=" + this.moreItemId + ", moreItemIce=" + this.moreItemIce + ")";
    }
}
