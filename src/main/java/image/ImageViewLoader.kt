package image

/** The image loader under the name the gift list uses. */
typealias ImageViewLoader = ImageLoader
