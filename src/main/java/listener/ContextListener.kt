package listener

/** ContextListener as MenuDetailActivity imports it: the class the build holds as b8.ActivityInjector. */
typealias ContextListener = b8.ActivityInjector
