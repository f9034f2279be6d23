package unnamed

/** The backend's answer codes, and the event sent when the token has expired. */
object ResponseConfig {
    const val responseSuccessCode = 0
    const val tokenInvalidCode = 401
    const val TOKEN_INVALID = "TOKEN_INVALID"
}
