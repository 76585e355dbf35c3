package app.creators

/**
 * Which evaluations a store asks for (bana_app_cs_evaluate_division_select): the coffee check and
 * new-menu survey counts, and the service division, coffee evaluation and new-menu survey texts.
 */
data class EvaluationDivision(
    val checkCoffeeCount: Int = 0,
    val newMenuSurveyCount: Int = 0,
    val serviceDivision: String = "",
    val coffeeEvaluate: String = "",
    val newMenuSurvey: String = "",
)
