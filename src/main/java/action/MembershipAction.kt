package action

/** MembershipAction as MembershipFragment imports it: the class the build holds as navigation.MainTab. */
typealias MembershipAction = navigation.MainTab
