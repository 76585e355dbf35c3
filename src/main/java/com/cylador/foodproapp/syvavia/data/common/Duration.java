package com.cylador.foodproapp.syvavia.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.DurationFactory;

/**
 * A date range for history queries. type 0 is the last month, 10 the last year, 100 a custom range;
 * from and to are FORMATTER strings. Built through Duration.of(type).
 */
public final class Duration implements Parcelable {
    public static final Companion Companion = new Companion();

    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);

    public static final Parcelable.Creator<Duration> CREATOR = new Parcelable.Creator<Duration>() {
        @Override
        public Duration createFromParcel(Parcel parcel) {
            return new Duration(parcel.readInt(), parcel.readString(), parcel.readString(), null);
        }

        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };

    public final int type;
    public final String from;
    public final String to;

    public Duration(int type, String from, String to, Object marker) {
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public static Duration of(int type) {
        return DurationFactory.buildDuration(type);
    }

    /** A direct-setting (type 100) period with the dates of [source]. */
    public static Duration copyOf(Duration source) {
        return new Duration(100, source.from, source.to, null);
    }

    /**
     * Whether this period can't be asked for: it ends before it starts, or it spans more than
     * maxYear years.
     */
    public boolean error(int maxYear) {
        Date from = getDateFrom();
        Date to = getDateTo();
        if (from.after(to)) return true;
        java.util.Calendar earliest = java.util.Calendar.getInstance();
        earliest.setTime(to);
        earliest.add(java.util.Calendar.YEAR, -maxYear);
        return from.before(earliest.getTime());
    }

    public int getType() {
        return this.type;
    }

    public String getFrom() {
        return this.from;
    }

    public String getTo() {
        return this.to;
    }

    /** {@link #getTypeName}, as the gift card history and received bindings name it. */
    public String getDurationName() {
        return getTypeName();
    }

    /** The period's name as the history screens show it: 1개월, 1년, or its dates (yyyy.MM.dd ~ yyyy.MM.dd). */
    public String getTypeName() {
        if (this.type == 0) return "1개월";
        if (this.type == 10) return "1년";
        SimpleDateFormat shown = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);
        return shown.format(getDateFrom()) + " ~ " + shown.format(getDateTo());
    }

    /** The period's dates as the history screens show them after 조회기간: yyyy.MM.dd ~ yyyy.MM.dd, whatever its type. */
    public String period() {
        SimpleDateFormat shown = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);
        return shown.format(getDateFrom()) + " ~ " + shown.format(getDateTo());
    }

    public Date getDateFrom() {
        return parse(this.from);
    }

    public Date getDateTo() {
        return parse(this.to);
    }

    private static Date parse(String text) {
        try {
            Date date = FORMATTER.parse(text);
            return date != null ? date : new Date();
        } catch (ParseException e) {
            return new Date();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.from);
        dest.writeString(this.to);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Duration)) return false;
        Duration duration = (Duration) other;
        return this.type == duration.type && this.from.equals(duration.from) && this.to.equals(duration.to);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.type) * 31 + this.from.hashCode()) * 31 + this.to.hashCode();
    }

    /** The period's dates ({@link #period()}): HistoryViewModel.durationText shows it after 조회기간 in the history header. */
    @Override
    public String toString() {
        return period();
    }

    public static final class Companion {
        private Companion() {
        }

        public Duration of(int type) {
            return DurationFactory.buildDuration(type);
        }
    }
}
