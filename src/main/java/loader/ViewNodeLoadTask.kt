package loader

/**
 * ViewNodeLoadTask as ARDessertActivity.loadModelNode imports it (kind 1): the class the build
 * holds as app.syvavia.auth.ViewSetupCallback, whose kind 1 fills the photo node once its view
 * renderable is built and hands the node on.
 */
typealias ViewNodeLoadTask = app.syvavia.auth.ViewSetupCallback
