package app.view

/** Something that holds a view, as ViewHolder does. */
interface ViewContainer
