@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.regex.Pattern
import kotlin.internal.InlineOnly

/**
 * Converts the given [Pattern] to a [Regex].
 */
@InlineOnly
public inline fun Pattern.toRegex(): Regex = Regex(this)
