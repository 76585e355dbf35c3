package com.cylador.foodproapp.syvavia.ui.order.message;

// 라벨 메시지 뷰모델 인스턴스를 담는 정적 홀더
public final class PrimaryMessageHolder {
    public static final int DEFAULT = 0;

    /**
     * Starts null; nothing here assigns it.
     */
    static LabelMessageViewModel instance = null;
}
