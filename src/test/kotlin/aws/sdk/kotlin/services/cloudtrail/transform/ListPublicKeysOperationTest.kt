/*
 * Tests both halves of ListPublicKeys serde. On the request side it checks that timestamps are
 * written as numbers, that strings are escaped and that null fields are left out. On the response
 * side it checks the object descriptor built from the generated closure, and which JSON keys that
 * descriptor lets through to the field callback.
 */
package aws.sdk.kotlin.services.cloudtrail.transform

import aws.sdk.kotlin.services.cloudtrail.model.ListPublicKeysRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ListPublicKeysOperationTest {
    @Test
    fun serializesTimestampsAsNumbersAndSkipsNulls() {
        val request = ListPublicKeysRequest {
            startTime = Instant.fromEpochSeconds(1700000000)
            endTime = Instant.fromEpochSeconds(1700003600, 500_000_000)
            // The quote inside the token must come out escaped in the JSON string.
            nextToken = "a\"b"
        }
        // The keys come out in alphabetical order. 1700003600 seconds plus 500,000,000 nanoseconds
        // is written as 1700003600.5, and the whole-second start time is written with no fraction.
        assertEquals(
            """{"EndTime":1700003600.5,"NextToken":"a\"b","StartTime":1700000000}""",
            serializeListPublicKeysOperationBody(ExecutionContext(), request).decodeToString(),
        )
        // With every field null, no key is written at all and the body is just {}.
        assertEquals("{}", serializeListPublicKeysOperationBody(ExecutionContext(), ListPublicKeysRequest {}).decodeToString())
    }

    @Test
    fun responseDescriptorFromClosureMatchesOnlyItsKeys() {
        val nextToken = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val publicKeyList = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PublicKeyList"))
        val descriptor = SdkObjectDescriptor.build(
            ListPublicKeysOperationDeserializerDeserializeListPublicKeysOperationBodyOBJDESCRIPTORClosure(nextToken, publicKeyList),
        )
        // The array under Other holds a NextToken key, but Other is skipped together with its
        // whole value, so only the top-level t2 is seen. PublicKeyList's JSON null still reaches
        // the block and reads as null.
        val deserializer = JsonDeserializer("""{"Other":[{"NextToken":"x"}],"PublicKeyList":null,"NextToken":"t2"}""".encodeToByteArray())
        val seen = mutableMapOf<SdkFieldDescriptor, String?>()
        deserializer.deserializeStruct(descriptor) { seen[it] = deserializer.deserializeString() }
        assertEquals(mapOf(publicKeyList to null, nextToken to "t2"), seen)
    }
}
