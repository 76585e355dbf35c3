package settings

/** OrderConfig as PointViewModel imports it: the class the build holds as app.model.Config2. */
typealias OrderConfig = app.model.Config2
