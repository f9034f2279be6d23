package unnamed

/** Turns on the socket and ride logs (the debug build's switch); off in this build. */
val socketIsDebug: Boolean = false
