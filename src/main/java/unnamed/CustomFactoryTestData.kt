package unnamed

/**
 * One production test step: the value sent or measured and the bike's answer (0 success).
 */
data class CustomFactoryTestData(val testValue: Int = 0, val responseCode: Int = 1)
