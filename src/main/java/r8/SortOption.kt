package r8

/** Sort orders of menu lists, with the label the sort menu shows. */
enum class SortOption(val label: String) {
    DEFAULT("기본순"),
    LIKE("좋아요순"),
    POPULAR("인기순"),
    RELEASE("신메뉴순"),
    HIGH_PRICE("높은가격순"),
    LOW_PRICE("낮은가격순"),
}
