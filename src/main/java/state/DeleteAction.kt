package state

/** DeleteAction as OrderHistoryDetailViewModel imports it: the class the build holds as common.DeleteAction. */
typealias DeleteAction = common.DeleteAction
