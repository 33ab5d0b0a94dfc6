// Stand-in for the runtime's JSON serde: only what this module calls, with jackson-core doing the JSON.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Unit = generator.writeStartObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun rawField(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeRawValue(value)
    }

    override fun endStruct(): Unit = generator.writeEndObject()

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

public class JsonDeserializer(payload: ByteArray) {
    private val parser = JsonFactory().createParser(payload).apply { nextToken() }

    /**
     * Walks the object at the current token: hands [block] each key that a field of [descriptor] names,
     * with the parser on its value, and skips every other key with its whole value.
     */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor, block: (SdkFieldDescriptor) -> Unit) {
        // The runtime's deserializeStruct takes only the descriptor and returns a field iterator,
        // whereas this one calls a block for each field.
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            val field = descriptor.fields.find { it.serialName == parser.currentName() }
            parser.nextToken()
            if (field == null) parser.skipChildren() else block(field)
        }
    }

    public fun deserializeString(): String? = if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.text

    /** Reads the array at the current token, [element] reading each item; null for a JSON null. */
    public fun <T> deserializeList(element: () -> T): List<T>? {
        if (parser.currentToken() == JsonToken.VALUE_NULL) return null
        val list = mutableListOf<T>()
        while (parser.nextToken() != JsonToken.END_ARRAY) list += element()
        return list
    }
}
