/*
 * Holds one order's display status: an id, four text values and a visibility flag, with value
 * equality and a readable toString.
 */
package app.order;

import java.util.Objects;

public final class OrderStatus {

    public final int id;
    public final String branch;
    public final String state;
    public final String make;
    public final String count;
    public final boolean visible;

    /**
     * The constructor takes visible second, right after id, which differs from the field order, so
     * callers must not pass the strings in that slot.
     */
    public OrderStatus(int id, boolean visible, String branch, String state, String make, String count) {

        this.id = id;
        this.branch = branch;
        this.state = state;
        this.make = make;
        this.count = count;
        this.visible = visible;
    }

    /**
     * All six fields must match, and strings are compared through Objects.equals, so two nulls are
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderStatus == false) {
                return false;
            } else {
                OrderStatus other = (OrderStatus) obj;
                if (this.id != other.id) {
                    return false;
                } else {
                    if (Objects.equals(this.branch, other.branch) == false) {
                        return false;
                    } else if (Objects.equals(this.state, other.state) == false) {
                        return false;
                    } else if (Objects.equals(this.make, other.make) == false) {
                        return false;
                    } else if (Objects.equals(this.count, other.count) == false) {
                        return false;
                    } else {
                        if (this.visible != other.visible) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Unlike equals, this calls hashCode directly on each string field, so all four must be
     * non-null before an instance is hashed.
     */
    public final int hashCode() {
        return ((((this.id * 31 + this.branch.hashCode()) * 31 + this.state.hashCode()) * 31 + this.make.hashCode()) * 31 + this.count.hashCode()) * 31 + Boolean.hashCode(this.visible);
    }

    public final String toString() {
        return "OrderStatus(id=" + this.id + ", branch=" + this.branch + ", state=" + this.state + ", make=" + this.make + ", count=" + this.count + ", visible=" + this.visible + ")";
    }
}
