package com.cylador.foodproapp.syvavia.ui.order.point

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit

/** The load request with [benefit] in place of its own (PointViewModel.fetchPointData). */
fun LoadParameter.copy(benefit: RcpBenefit = this.benefit): LoadParameter =
    LoadParameter(config, menus, membership, benefit, deliveryCharge, time)
