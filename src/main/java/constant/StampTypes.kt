package constant

/**
 * The stamps the app keeps for a member: [main], the membership's stamp card (its history,
 * AppRepository.stampHistory, which the home's load refreshes once it was shown).
 */
object StampTypes {
    const val main = 0
}
