package di

/** Marks an app-wide holder of a UI component that lives across screens (a float window, ...). */
interface ComponentHolder
