/*
 * Turns a ListTags HTTP response into a ListTagsResponse, or throws. deserialize checks the status
 * first, and on success reads the whole body as nested JSON objects. The top level holds NextToken
 * and ResourceTagList, each ResourceTag holds ResourceId and TagsList, and each Tag holds Key and
 * Value. The nested helpers all read from the one JsonDeserializer, so each must be called where
 * its object sits in the stream. On failure, throwListTagsError turns the body's __type and
 * message into a CloudTrailException.
 */
package aws.sdk.kotlin.services.cloudtrail.transform

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.ListTagsResponse
import aws.sdk.kotlin.services.cloudtrail.model.ResourceTag
import aws.sdk.kotlin.services.cloudtrail.model.Tag
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListTagsOperationDeserializer : HttpDeserialize<ListTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsResponse {
        // throwListTagsError returns Nothing, so for a non-success status nothing below this check
        // runs.
        if (!response.status.isSuccess()) {
            throwListTagsError(context, response)
        }

        val builder = ListTagsResponse.builder()
        // If readAll yields null, the body step is skipped and a response is built with no field
        // assigned.
        response.body.readAll()?.let { deserializeListTagsOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeListTagsOperationBody(builder: ListTagsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCETAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTagList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCETAGLIST_DESCRIPTOR)
    }

    // The when has no else branch, so a field that matches neither descriptor gets no handling
    // here.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { field ->
        when (field) {
            NEXTTOKEN_DESCRIPTOR -> builder.nextToken = deserializer.deserializeString()
            // deserializeList runs the lambda once per element, and each run reads one ResourceTag
            // object from the shared deserializer.
            RESOURCETAGLIST_DESCRIPTOR -> builder.resourceTagList = deserializer.deserializeList { deserializeResourceTag(deserializer) }
        }
    }
}

/**
 * The descriptor and struct reading run inside the ResourceTag builder block, so resourceId and
 * tagsList are assigned directly on that builder. A key missing from the JSON object is never
 * assigned.
 */
private fun deserializeResourceTag(deserializer: JsonDeserializer): ResourceTag = ResourceTag {
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val TAGSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(TAGSLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { field ->
        when (field) {
            RESOURCEID_DESCRIPTOR -> resourceId = deserializer.deserializeString()
            TAGSLIST_DESCRIPTOR -> tagsList = deserializer.deserializeList { deserializeTag(deserializer) }
        }
    }
}

/**
 * Reads one Tag object the same way; Key and Value are both strings.
 */
private fun deserializeTag(deserializer: JsonDeserializer): Tag = Tag {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { field ->
        when (field) {
            KEY_DESCRIPTOR -> key = deserializer.deserializeString()
            VALUE_DESCRIPTOR -> value = deserializer.deserializeString()
        }
    }
}

// No ListTags error has a class of its own, so each is thrown as CloudTrailException with its code.
private suspend fun throwListTagsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Only __type and message are read from the error body. Both stay null when the body is
    // missing or lacks those keys.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    var code: kotlin.String? = null
    var message: kotlin.String? = null
    response.body.readAll()?.let { payload ->
        val deserializer = JsonDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) { field ->
            when (field) {
                // The type may start with a namespace and '#'; the code is what follows.
                TYPE_DESCRIPTOR -> code = deserializer.deserializeString()?.substringAfter('#')
                MESSAGE_DESCRIPTOR -> message = deserializer.deserializeString()
            }
        }
    }

    val exception = CloudTrailException(message)
    // The error code is attached only when __type was present. The message can be null, which
    // gives an exception without a message.
    code?.let { exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = it }
    throw exception
}
