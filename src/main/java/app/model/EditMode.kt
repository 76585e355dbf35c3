package app.model

/** EditMode as GiftOrderSuccessComponent imports it: the class the build holds as common.DeleteAction. */
typealias EditMode = common.DeleteAction
