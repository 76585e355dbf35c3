package task

/** HomeTask as HomeFragment imports it: the class the build holds as app.core.DispatchRunnable. */
typealias HomeTask = app.core.DispatchRunnable
