/*
 * Runs each piece of the client's wire handling once by hand and prints what comes back. ListTags
 * responses are built in memory and deserialized for a success status and for an error status, a
 * ListPublicKeys request is serialized to its JSON body, and an InvalidNextTokenException is built
 * and then copied. Every call shares one ExecutionContext, and no network is involved.
 */
package aws.sdk.kotlin.services.cloudtrail

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.InvalidNextTokenException
import aws.sdk.kotlin.services.cloudtrail.model.ListPublicKeysRequest
import aws.sdk.kotlin.services.cloudtrail.transform.ListTagsOperationDeserializer
import aws.sdk.kotlin.services.cloudtrail.transform.serializeListPublicKeysOperationBody
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking

// Does the runtime's part for each job once and prints what comes back.
fun main() = runBlocking {
    val context = ExecutionContext()
    // Wraps the status and the UTF-8 bytes of the JSON body in an HttpResponse, then runs a new
    // ListTags deserializer on that response.
    suspend fun listTags(status: Int, body: String) =
        ListTagsOperationDeserializer().deserialize(context, HttpResponse(HttpStatusCode(status), HttpBody(body.encodeToByteArray())))

    val tags = listTags(200, """{"ResourceTagList":[{"ResourceId":"trail-1","TagsList":[{"Key":"team","Value":"ops"}]}],"NextToken":"t1"}""")
    tags.resourceTagList?.forEach { r -> println("ListTags: ${r.resourceId} ${r.tagsList?.map { "${it.key}=${it.value}" }}, next ${tags.nextToken}") }
    try {
        // A 404 is not a success status, so the call should throw a CloudTrailException whose
        // error code is the __type text after '#', which the deserializer test checks.
        listTags(404, """{"__type":"ns#ResourceNotFoundException","message":"No trail trail-9"}""")
    } catch (e: CloudTrailException) {
        println("ListTags error: ${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}: ${e.message}")
    }

    val request = ListPublicKeysRequest {
        startTime = Instant.fromEpochSeconds(1700000000)
        // The serializer test expects these times to serialize as the numbers 1700000000 and
        // 1700003600.5.
        endTime = Instant.fromEpochSeconds(1700003600, 500_000_000)
        nextToken = "page-2"
    }
    println("ListPublicKeys body: ${serializeListPublicKeysOperationBody(context, request).decodeToString()}")

    val error = InvalidNextTokenException { message = "token expired" }
    // copy() with no block gives an equal but separate object, and copy with a block changes only
    // the fields that the block sets.
    println("Error: $error, copy equal: ${error.copy() == error}, changed: ${error.copy { message = "reused" }}")
}
