package model

/** What an uploaded image is for: the user's profile picture or a review/Q&A attachment. */
enum class Purpose {
    PROFILE,
    REVIEW,
}
