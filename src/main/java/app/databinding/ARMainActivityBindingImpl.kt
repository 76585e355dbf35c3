package app.databinding

/** ARMainActivityBindingImpl as ARMainActivity imports it: the class the build holds as app.databinding.ArEntryBinding. */
typealias ARMainActivityBindingImpl = app.databinding.ArEntryBinding
