package model

/**
 * What the order's label (the sticker on the cup) carries: today's fortune, the member's own short
 * word, or an event message chosen from the list.
 */
enum class LabelType {
    TodayFortune,
    TodayWord,
    Event,
}
