package app.di

/** Process-wide state object the application creates at start; it holds nothing yet. */
class AppState
