package shop

/** SelectedStore as HomeViewModel imports it: the class the build holds as app.model.Config2. */
typealias SelectedStore = app.model.Config2
