package api

/** The REST services, see [fb.ServiceLocator]. */
typealias ServiceLocator = fb.ServiceLocator
