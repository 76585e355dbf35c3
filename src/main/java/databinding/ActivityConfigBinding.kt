package databinding

/** ActivityConfigBinding as ConfigActivity imports it: the class the build holds as app.databinding.ConfigBase. */
typealias ActivityConfigBinding = app.databinding.ConfigBase
