package ardessert

/** DessertClickListener as ARDessertActivity imports it: the class the build holds as app.dessert.DessertClickListener. */
typealias DessertClickListener = app.dessert.DessertClickListener
