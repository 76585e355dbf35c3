package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

public interface PointChargeEntryPoint {
}
