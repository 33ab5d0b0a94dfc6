/*
 * Feeds ListTagsOperationDeserializer responses built in memory, then checks the model it builds
 * or the error it throws. The cases cover nested resources and tags with unknown keys skipped, a
 * response with no body, and an error status turned into a CloudTrailException that carries the
 * service's error code and message.
 */
package aws.sdk.kotlin.services.cloudtrail.transform

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListTagsOperationDeserializerTest {
    /**
     * A null body gives an HttpBody with no bytes, and runBlocking lets the suspend deserialize
     * call run inside a plain test method.
     */
    private fun deserialize(status: Int, body: String?) = runBlocking {
        ListTagsOperationDeserializer().deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(status), HttpBody(body?.encodeToByteArray())))
    }

    @Test
    fun readsResourcesAndTagsSkippingUnknownKeys() {
        // Other hides a ResourceId deep inside its value, and that id must not reach the result.
        // The second tag has no Value, and the second resource's TagsList is a JSON null.
        val response = deserialize(
            200,
            """{"Other":{"a":[1,{"ResourceId":"x"}]},"ResourceTagList":[{"ResourceId":"trail-1","TagsList":[{"Key":"team","Value":"ops"},{"Key":"env"}]},""" +
                """{"ResourceId":"trail-2","TagsList":null}],"NextToken":"t1"}""",
        )
        assertEquals("t1", response.nextToken)
        val resources = response.resourceTagList!!
        assertEquals(listOf("trail-1", "trail-2"), resources.map { it.resourceId })
        assertEquals(listOf("team" to "ops", "env" to null), resources[0].tagsList!!.map { it.key to it.value })
        assertNull(resources[1].tagsList)
    }

    @Test
    fun noBodyLeavesEveryFieldNull() {
        // With no body at all, deserializing still succeeds and leaves both fields unset.
        val response = deserialize(200, null)
        assertNull(response.nextToken)
        assertNull(response.resourceTagList)
    }

    @Test
    fun errorStatusThrowsTheServiceCodeAndMessage() {
        val error = assertThrows<CloudTrailException> {
            // The expected code is the __type text after '#', so the ns.v1 prefix is dropped, and
            // the message field becomes the exception's message.
            deserialize(400, """{"__type":"ns.v1#ResourceNotFoundException","message":"No trail x"}""")
        }
        assertEquals("ResourceNotFoundException", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("No trail x", error.message)
    }
}
