package image

/** Where a loaded picture may be kept; the loader keeps recent pictures in memory only. */
enum class CacheType { MEM, DISK, ALL }

typealias ImageCacheType = CacheType

typealias ImageLoaderType = CacheType
