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
) {
    // The names under which the evaluation screen reads these (EvaluationLoader).

    /** The new-menu survey items, comma-separated; each is graded. */
    val csPoints: String get() = newMenuSurvey

    /** 1 when the new-menu survey is asked. */
    val qualityYn: Int get() = newMenuSurveyCount

    /** The service divisions to choose from, comma-separated. */
    val divisions: String get() = serviceDivision

    /** The coffee evaluations to choose from, comma-separated, best first. */
    val absPoints: String get() = coffeeEvaluate

    /** How many coffee checks the order may still be given; the evaluation can be sent above 0. */
    val availableCount: Int get() = checkCoffeeCount
}
