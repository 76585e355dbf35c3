package entities

/** The payment password's settings, as the order's checks name them (ResumableTask case 18): the tree's Password. */
typealias PasswordInfo = app.model.Password
