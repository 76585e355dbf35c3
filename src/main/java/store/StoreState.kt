package store

/**
 * The chosen store and order place (the class is not in the decompile; the order settings' delivery
 * page names it): the repository's order setting, [app.model.Config2] (its store code and place;
 * place 2 a delivery, 99 none).
 */
typealias StoreState = app.model.Config2
