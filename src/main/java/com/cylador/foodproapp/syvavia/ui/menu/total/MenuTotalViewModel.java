package com.cylador.foodproapp.syvavia.ui.menu.total;
