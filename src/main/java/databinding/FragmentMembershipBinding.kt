package databinding

/** FragmentMembershipBinding as MembershipFragment imports it: the class the build holds as app.databinding.MembershipFragmentBinding. */
typealias FragmentMembershipBinding = app.databinding.MembershipFragmentBinding
