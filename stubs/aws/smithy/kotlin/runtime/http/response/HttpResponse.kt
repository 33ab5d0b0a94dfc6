// Stand-in for the runtime's HTTP response.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

/**
 * Holds no headers, unlike the runtime's response.
 */
public class HttpResponse(public val status: HttpStatusCode, public val body: HttpBody)
