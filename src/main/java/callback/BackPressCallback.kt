package callback

/** BackPressCallback as PasswordActivity imports it: the class the build holds as dispatch.BackPressCallback. */
typealias BackPressCallback = dispatch.BackPressCallback
