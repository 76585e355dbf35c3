package text

/**
 * Text of a coffee evaluation as the evaluation screen shows it (EvaluationLoader): the server's
 * option with its taste tag already taken out, without the spaces left around it.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text.trim()
}
