package com.cylador.foodproapp.syvavia.ui.menu.detail

/** The order's point sheet names its rows' adapter so: [MenuDetailAdapter] of kind 1 (one row a point balance). */
typealias PointListAdapter = MenuDetailAdapter
