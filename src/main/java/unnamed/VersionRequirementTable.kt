/*
 * Wraps a protobuf version-requirement list for lookup by index, returning null for ids out of
 * range; create returns the shared EMPTY instance for any table without requirements.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirementTable private constructor(private val requirements: List<ProtoBuf.VersionRequirement>) {

    operator fun get(id: Int): ProtoBuf.VersionRequirement? =
        requirements.getOrNull(id)

    companion object {
        val EMPTY =
            VersionRequirementTable(emptyList())

        fun create(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable =
            if (table.requirementCount == 0) EMPTY
            else VersionRequirementTable(table.requirementList)
    }
}
