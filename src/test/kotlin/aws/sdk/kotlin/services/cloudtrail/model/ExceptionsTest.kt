/*
 * Checks the value behavior of four generated error classes. Each error is built with message "a",
 * copied unchanged, and copied with message "b". check then asserts that the plain copy is a
 * distinct but equal object with the same hash, that the changed copy is unequal, that toString
 * has the form Name(message=a), and that the metadata marks the error as a Client error.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Test

class ExceptionsTest {
    // error has message "a", copy is its plain copy, changed a copy with message "b".
    private fun <T : CloudTrailException> check(error: T, copy: T, changed: T) {
        // This check comes first, so the equality asserted below cannot pass just because copy()
        // returned the same object.
        assertNotSame(error, copy)
        assertEquals(error, copy)
        assertEquals(error.hashCode(), copy.hashCode())
        assertEquals("b", changed.message)
        assertNotEquals(error, changed)
        // The expected text is built from the runtime class's simple name, for example
        // InvalidNextTokenException(message=a).
        assertEquals("${error::class.simpleName}(message=a)", error.toString())
        assertEquals(ServiceException.ErrorType.Client, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun buildsCopiesAndComparesEachError() {
        InvalidKmsKeyIdException { message = "a" }.let { check(it, it.copy(), it.copy { message = "b" }) }
        InvalidLookupAttributesException { message = "a" }.let { check(it, it.copy(), it.copy { message = "b" }) }
        InvalidMaxResultsException { message = "a" }.let { check(it, it.copy(), it.copy { message = "b" }) }
        InvalidNextTokenException { message = "a" }.let { check(it, it.copy(), it.copy { message = "b" }) }
        // Equality needs the same class, not only the same message.
        assertNotEquals(InvalidMaxResultsException { message = "a" } as Any, InvalidNextTokenException { message = "a" })
    }
}
