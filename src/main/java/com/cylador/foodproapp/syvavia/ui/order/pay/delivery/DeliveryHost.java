package com.cylador.foodproapp.syvavia.ui.order.pay.delivery;

// 생성된 컴포넌트가 구현하는 주입 인터페이스
public interface DeliveryHost {
}
