package ardessert

/**
 * The AR dessert intro's two buttons, under the name ARDessertIntroActivity uses: the tree's
 * [app.dessert.IntroStartClickListener] (mode 0 closes the intro, any other starts the AR dessert
 * screen in its place).
 */
typealias IntroClickListener = app.dessert.IntroStartClickListener
