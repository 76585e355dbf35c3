package model

/** DeleteAction as LoadSimpleOrdersCoroutine imports it: the class the build holds as common.DeleteAction. */
typealias DeleteAction = common.DeleteAction
