/*
 * Holds a single mutable subject play token string, with no parceling logic.
 */
package com.caldavan.tango.entity.party

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SubjectPlayTokenInfo(
    var subjectPlayToken: String
)
