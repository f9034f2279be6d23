/*
 * Marker interface that adds no members to the protobuf lite extendable message-or-builder type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface LiteExtension
        extends GeneratedMessageLite.ExtendableMessageOrBuilder
{
}
