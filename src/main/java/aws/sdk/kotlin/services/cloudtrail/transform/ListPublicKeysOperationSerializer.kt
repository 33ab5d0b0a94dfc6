/*
 * Builds the JSON request body for ListPublicKeys. Each call creates three field descriptors and
 * groups them into one object descriptor. Every request property that is not null is written
 * through that descriptor, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.cloudtrail.transform

import aws.sdk.kotlin.services.cloudtrail.model.ListPublicKeysRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeListPublicKeysOperationBody(context: ExecutionContext, input: ListPublicKeysRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Timestamps are formatted as epoch seconds and written with rawField rather than field,
        // so the formatted text goes out as given. A null property is skipped, so its key is
        // absent from the body.
        input.endTime?.let { rawField(ENDTIME_DESCRIPTOR, it.format(TimestampFormat.EPOCH_SECONDS)) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.startTime?.let { rawField(STARTTIME_DESCRIPTOR, it.format(TimestampFormat.EPOCH_SECONDS)) }
    }

    return serializer.toByteArray()
}
