package h0

/** l_2 as StoreMapViewModel imports it: the class the build holds as helpers.NumberParser. */
typealias l_2 = helpers.NumberParser
