package unnamed

/** The user data a repository serves. */
interface UserDataSource
