package bi

/** ComponentManager as SyvaviaApplication imports it: the class the build holds as app.hilt.internal.ComponentManager. */
typealias ComponentManager = app.hilt.internal.ComponentManager
