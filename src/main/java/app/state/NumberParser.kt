package app.state

/** NumberParser as MenuViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias NumberParser = helpers.NumberParser
