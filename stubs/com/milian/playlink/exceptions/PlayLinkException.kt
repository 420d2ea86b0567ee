// Stand-in for the PlayLink mini-game SDK (outside host): its exception type.
package com.milian.playlink.exceptions

class PlayLinkException(message: String, cause: Throwable? = null) : Exception(message, cause)
