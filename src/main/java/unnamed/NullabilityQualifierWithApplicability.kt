/*
 * An immutable value that pairs a nullability qualifier with the applicability types it covers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver

data
class
NullabilityQualifierWithApplicability(
        val nullabilityQualifier: NullabilityQualifier,
        val qualifierApplicabilityTypes: Collection<AnnotationTypeQualifierResolver.QualifierApplicabilityType>
)
