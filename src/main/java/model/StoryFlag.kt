package model

/**
 * The story page's state that the main screen keeps (MainViewModel.flagLiveData; the class is not
 * in the decompile). The more tab posts an all-zero one before it opens the story screen, so that the
 * page starts from no store, no official story, no story id and no writing.
 */
data class StoryFlag(val fcode: Int, val official: Int, val id: Int, val write: Int)
