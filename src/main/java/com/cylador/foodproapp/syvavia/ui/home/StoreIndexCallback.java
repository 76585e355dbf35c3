/*
 * Maps a HomeStore to the Integer position of its fcode in one of two id lists held by a
 * ContentParameter: frequencyIds when classId is 0, and bookmarkIds for any other value.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import home.model.HomeStore;

import kotlin.jvm.functions.Function1;

public final class StoreIndexCallback implements Function1 {
    public final int classId;
    public final ContentParameter parameter;

    public StoreIndexCallback(ContentParameter contentParameter, int i) {
        this.classId = i;
        this.parameter = contentParameter;
    }

    @Override // nj.Function1
    public final Object invoke(Object obj) {
        int iIndexOf;
        int i = this.classId;
        HomeStore homeStore = (HomeStore) obj;
        ContentParameter contentParameter = this.parameter;
        switch (i) {
            case 0:
                // The result is whatever indexOf returns for that code, so a store missing from
                // the list gets that method's not-found value.
                iIndexOf = contentParameter.frequencyIds.indexOf(homeStore.fcode);
                break;
            default:
                iIndexOf = contentParameter.bookmarkIds.indexOf(homeStore.fcode);
                break;
        }
        return Integer.valueOf(iIndexOf);
    }
}
