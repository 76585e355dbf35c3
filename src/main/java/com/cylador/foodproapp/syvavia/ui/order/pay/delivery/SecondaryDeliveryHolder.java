package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

// DeliveryViewModel 인스턴스를 담는 정적 홀더
public final class SecondaryDeliveryHolder {
    public static final int DEFAULT = 0;

    /**
     * Starts null; nothing here assigns it.
     */
    static DeliveryViewModel instance = null;
}
