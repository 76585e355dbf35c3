package rating

/** EvaluationDivision as EvaluationLoader and EvaluationViewModel import it: the class the build holds as app.history.EvaluationDivision. */
typealias EvaluationDivision = app.history.EvaluationDivision
