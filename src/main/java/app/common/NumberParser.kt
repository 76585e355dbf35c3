package app.common

/** NumberParser as StoreViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias NumberParser = helpers.NumberParser
