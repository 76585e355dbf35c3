package databinding

/**
 * The more tab's binding under the name MoreFragment imports: the decompiled binding of fragment_more,
 * app.databinding.MoreFragmentBinding (its MoreBinding the mapper's case), whose inflate the tab calls.
 */
typealias FragmentMoreBinding = app.databinding.MoreFragmentBinding
