package task

/** DelayedTask as PasswordActivity imports it: the class the build holds as app.core.DispatchRunnable. */
typealias DelayedTask = app.core.DispatchRunnable
