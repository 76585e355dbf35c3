package model

/** HomeInformation as HomeFragment imports it: the class the build holds as home.model.HomeCustom. */
typealias HomeInformation = home.model.HomeCustom
