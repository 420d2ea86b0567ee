package imageloader

typealias ImageLoader = image.ImageLoader
