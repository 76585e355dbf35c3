package com.cylador.foodproapp.syvavia.ui.gift.card.order

/** A row of the gift order's payment list with the card category it belongs to ("전체" is every one). */
data class SelectedCategoryItem(val category: String = "전체")
