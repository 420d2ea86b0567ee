package servicelocator

import services.ServiceLoader

/** The app's registered implementation of this service, or null when none is registered. */
fun <T : Any> Class<T>.service(): T? = ServiceLoader.get(this)
