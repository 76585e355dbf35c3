/*
 * Immutable value holding five URL-related fields, compared by value: two instances are equal only
 * when fcode, official, urlId, write and time all match.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

import helpers.NumberParser;

import app.membership2.HashHelper;


import kotlin.jvm.internal.Intrinsics;

public final class UrlParameter {
    public final int fcode;
    public final boolean official;
    public final String urlId;
    public final boolean write;
    public final long time;

    public UrlParameter(int n, boolean bl, String string, boolean bl2, long l) {
        this.fcode = n;
        this.official = bl;
        this.urlId = string;
        this.write = bl2;
        this.time = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UrlParameter)) {
            return false;
        }
        UrlParameter other = (UrlParameter) object;
        if (this.fcode != other.fcode) {
            return false;
        }
        if (this.official != other.official) {
            return false;
        }
        // areEqual is null-safe, so two null urlIds count as equal.
        if (!Intrinsics.areEqual(this.urlId, other.urlId)) {
            return false;
        }
        if (this.write != other.write) {
            return false;
        }
        return this.time == other.time;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same five fields that equals compares, passing 31 to each
        // helper. The time part is Long.hashCode, added last; for example, time 5 contributes 5.
        int n = NumberParser.combineBoolean(Integer.hashCode(this.fcode) * 31, 31, this.official);
        int n2 = NumberParser.combineBoolean(HashHelper.combine(this.urlId, n, 31), 31, this.write);
        return Long.hashCode(this.time) + n2;
    }

    @Override
    public final String toString() {
        // The urlId field prints under the label id, for example "UrlParameter(fcode=1,
        // official=true, id=a, write=false, time=5)".
        return new StringBuilder("UrlParameter(fcode=").append(this.fcode)
                .append(", official=").append(this.official)
                .append(", id=").append(this.urlId)
                .append(", write=").append(this.write)
                .append(", time=").append(this.time).append(")").toString();
    }
}
