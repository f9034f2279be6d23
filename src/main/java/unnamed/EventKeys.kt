package unnamed

/** Event keys shared across screens; the token expiry one is the one BaseViewModel sends. */
object EventKeys {
    const val TOKEN_INVALID = ResponseConfig.TOKEN_INVALID
}
