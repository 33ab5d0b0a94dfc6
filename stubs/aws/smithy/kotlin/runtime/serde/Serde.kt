// Stand-in for the runtime's serde descriptors and struct serializer: only what this module calls.
package aws.smithy.kotlin.runtime.serde

/**
 * This enum has only three kinds, while the runtime has many more, such as Integer and Struct.
 */
public enum class SerialKind { String, List, Timestamp }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait)

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            fields += field
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

public interface StructSerializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun field(descriptor: SdkFieldDescriptor, value: kotlin.String)

    /** Writes [value] as it is, for numbers and other unquoted values. */
    public fun rawField(descriptor: SdkFieldDescriptor, value: kotlin.String)
    public fun endStruct()
}

public inline fun StructSerializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}
