/*
 * Stores a point as two scaled ints so that parceling, equals and hashCode work on exact whole
 * values rather than on doubles. The constructors build it from degrees, from another Position or
 * from a Kotlin-style default mask, and the latitude and longitude getters divide back by
 * 1,000,000.
 */
package com.cylador.foodproapp.syvavia.data.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point as whole micro-degrees: x is the longitude and y the latitude, each times 1,000,000
 * (as Kakao's transcoord results are stored). (0, 0) means no position.
 */
public final class Position implements Parcelable {
    /**
     * Reads x then y, the order writeToParcel writes them, so the two must change together.
     */
    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel parcel) {
            return new Position(parcel.readInt(), parcel.readInt());
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };

    public final int x;
    public final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Kotlin-style defaults: mask bit 1 takes x = 0, bit 2 takes y = 0. */
    public Position(int x, int y, int mask, Object marker) {
        // For example, mask 3 gives (0, 0) whatever x and y are passed, and mask 2 keeps x but
        // sets y to 0.
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y);
    }

    public Position() {
        this(0, 0);
    }

    /**
     * Latitude comes first here but goes to y, and the cast cuts toward zero: latitude 37.5 and
     * longitude 127.25 give x = 127250000 and y = 37500000, inside int range for any degree up to
     * 180.
     */
    public Position(double latitude, double longitude) {
        this((int) (longitude * 1000000), (int) (latitude * 1000000));
    }

    public Position(Position position) {
        this(position.x, position.y);
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public double getLatitude() {
        return this.y / 1000000.0d;
    }

    public double getLongitude() {
        return this.x / 1000000.0d;
    }

    /**
     * Both coordinates must be nonzero, so a point on the equator or the prime meridian also
     * counts as unavailable.
     */
    public boolean getAvailable() {
        return this.x != 0 && this.y != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.x);
        dest.writeInt(this.y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Position)) return false;
        Position position = (Position) other;
        return this.x == position.x && this.y == position.y;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.x) * 31 + Integer.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "Position(x=" + this.x + ", y=" + this.y + ")";
    }
}
