/*
 * Select clause holding a clause object, registration function and optional cancellation
 * constructor, with result processing always set to SelectKt.a.
 */
package unnamed

import kotlinx.coroutines.selects.SelectKt

internal class SelectClauseImpl(
    override val clauseObject: Any,
    override val regFunc: RegistrationFunction,
    override val onCancellationConstructor: OnCancellationConstructor? = null
) : SelectClause {
    override val processResFunc: ProcessResultFunction = SelectKt.a
}
