package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind

/**
 * The receiver of the contract description lambda.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
interface ContractBuilder {
    /**
     * Describes a contract for a function saying that the function invokes the specified [lambda]
     * in-place based on the provided [kind].
     */
    @ContractsDsl
    fun <R> callsInPlace(lambda: () -> R, kind: InvocationKind = InvocationKind.UNKNOWN): vu

    /**
     * Describes a contract for a function saying that the function returns normally.
     */
    @ContractsDsl
    fun returns(): ReturnsEffectBuilder

    /**
     * Describes a contract for a function saying that the function returns with
     * the specified [value].
     */
    @ContractsDsl
    fun returns(value: Any?): ReturnsEffectBuilder

    /**
     * Describes a contract for a function saying that the function returns a not null value.
     */
    @ContractsDsl
    fun returnsNotNull(): ReturnsNotNullEffectBuilder
}
