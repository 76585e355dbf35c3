package action

/** MemberStateAction as HomeViewModel imports it: the class the build holds as a3.k_2. */
typealias MemberStateAction = a3.k_2
