package app.effect

/** An effect a player applies to each video frame it renders. */
interface VideoEffect
