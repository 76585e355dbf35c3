/*
 * Bundles everything needed for a keyword search into one immutable value: the keyword, the
 * config, the delivery config, the store load and a list of histories. The constructor rejects
 * null for every part. Equality and hash cover all five fields, so a change in any one, including
 * the history list's contents, makes a different parameter.
 */
package com.cylador.foodproapp.syvavia.ui.store.search;

import java.util.List;

import app.model.Config2;

import delivery.DeliveryConfig;

import app.store.StoreLoad;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuild;

public final class WordParameter {
    public final String keyword;
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final StoreLoad load;
    /**
     * The list reference is stored as passed, and equality uses List.equals, which compares
     * elements in order; the same items in a different order give unequal parameters.
     */
    public final List histories;

    public WordParameter(String str, Config2 config2, DeliveryConfig deliveryConfig2, StoreLoad storeLoad2, List list) {
        Intrinsics.checkNotNullParameter(str, "keyword");
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(deliveryConfig2, "deliveryConfig");
        Intrinsics.checkNotNullParameter(storeLoad2, "load");
        Intrinsics.checkNotNullParameter(list, "histories");
        this.keyword = str;
        this.config = config2;
        this.deliveryConfig = deliveryConfig2;
        this.load = storeLoad2;
        this.histories = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordParameter)) {
            return false;
        }
        WordParameter wordParameter = (WordParameter) obj;
        if (!Intrinsics.areEqual(this.keyword, wordParameter.keyword) || !Intrinsics.areEqual(this.config, wordParameter.config) || !Intrinsics.areEqual(this.deliveryConfig, wordParameter.deliveryConfig) || !Intrinsics.areEqual(this.load, wordParameter.load) || !Intrinsics.areEqual(this.histories, wordParameter.histories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold left to right by multiplying by 31 and adding the next hash, with silent
        // int overflow; for hashes 1, 2, 3, 4 and 5 this gives ((((1·31+2)·31+3)·31+4)·31+5) =
        // 986115.
        return this.histories.hashCode() + ((this.load.hashCode() + ((this.deliveryConfig.hashCode() + ((this.config.hashCode() + (this.keyword.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WordParameter(keyword=");
        sb.append(this.keyword);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", deliveryConfig=");
        sb.append(this.deliveryConfig);
        sb.append(", load=");
        sb.append(this.load);
        sb.append(", histories=");
        // The helper receives the builder, the history list and the closing text, and its returned
        // string is the result of toString.
        return StringBuild.appendTail(sb, this.histories, ")");
    }
}
