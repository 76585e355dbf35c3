/*
 * Creates a new empty array sized to the number of given flows on each invoke.
 * IntroAgreementCombinedFlow passes it, with mode 0, to the combine routine as the holder for each
 * flow's latest value.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class IntroAgreementArrayFactory implements Function0 {

    public final int mode;
    public final Flow[] arrays;

    public IntroAgreementArrayFactory(Flow[] arrays, int mode) {
        this.mode = mode;
        this.arrays = arrays;
    }

    @Override
    public final Object invoke() {
        // Mode 0 gives a Boolean array and any other mode an Object array; with three flows, mode
        // 0 returns a Boolean[3] of nulls.
        switch (mode) {
            case 0:
                return new Boolean[arrays.length];
            default:
                return new Object[arrays.length];
        }
    }
}
