/*
 * Wraps two predicates as one Predicate. test passes both stored predicates and the input to
 * PredicateDefaults.testCombined, which decides how they combine. and, negate and or each pass
 * this instance to the matching PredicateDefaults helper, so combined predicates can nest.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate
        implements Predicate
{
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate one, Predicate two)
    {
        this.first = one;
        this.second = two;
    }

    @Override
    public boolean test(Object t)
    {
        return PredicateDefaults.testCombined(this.first, this.second, t);
    }

    @Override
    public Predicate and(Predicate other)
    {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate negate()
    {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate other)
    {
        return PredicateDefaults.or(this, other);
    }
}
