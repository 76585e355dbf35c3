package com.cylador.foodproapp.syvavia.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.TypeChecks;

/**
 * The signed-in member: franchise code and account number. Both are 0 when nobody is signed in.
 * Local rows (Room tables) are keyed by this pair as login_fcode and login_ano.
 */
public final class Login implements Parcelable {
    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel parcel) {
            return new Login(parcel.readInt(), parcel.readInt());
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

    public final int fcode;
    public final int ano;

    public Login(int fcode, int ano) {
        this.fcode = fcode;
        this.ano = ano;
    }

    public Login() {
        this(0, 0);
    }

    public int getFcode() {
        return this.fcode;
    }

    public int getAno() {
        return this.ano;
    }

    /** Personal number used in event links: the account number. */
    public int getPno() {
        return this.ano;
    }

    /** A login counts only when both codes are set. */
    public boolean getAvailable() {
        return this.fcode > 0 && this.ano > 0;
    }

    public static boolean isTypeFourOrTen(int type) {
        return TypeChecks.isTypeFourOrTen(type);
    }

    public static boolean isTypeThreeFiveEleven(int type) {
        return TypeChecks.isTypeThreeFiveEleven(type);
    }

    /** Whether a login code sends the intro flow through the agreements: a sign-up (3, 5 or 11). */
    public static boolean needsAgreement(int type) {
        return TypeChecks.isTypeThreeFiveEleven(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fcode);
        dest.writeInt(this.ano);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Login)) return false;
        Login login = (Login) other;
        return this.fcode == login.fcode && this.ano == login.ano;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fcode) * 31 + Integer.hashCode(this.ano);
    }

    @Override
    public String toString() {
        return "Login(fcode=" + this.fcode + ", ano=" + this.ano + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
