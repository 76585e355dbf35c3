package d8

/** EvaluationItem as EvaluationDialogFragment imports it: the class the build holds as app.menu.grade.EvaluationItem. */
typealias EvaluationItem = app.menu.grade.EvaluationItem
