package d8

/** RankingGrade as Address imports it: the class the build holds as app.menu.grade.RankingGrade. */
typealias RankingGrade = app.menu.grade.RankingGrade
