package model

/** SelectedStore as StoreFragment imports it: the class the build holds as app.model.Config2. */
typealias SelectedStore = app.model.Config2
