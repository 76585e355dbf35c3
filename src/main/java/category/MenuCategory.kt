package category

/** MenuCategory as HomeFragment imports it: the class the build holds as app.model.Config2. */
typealias MenuCategory = app.model.Config2
