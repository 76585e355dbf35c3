package app.animation

/** ActionListener as StoryActivity imports it: the class the build holds as app.animation.SwitchClickListener. */
typealias ActionListener = app.animation.SwitchClickListener
