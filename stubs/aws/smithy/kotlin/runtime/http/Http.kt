// Stand-in for the runtime's HTTP status and body: only what this module calls.
package aws.smithy.kotlin.runtime.http

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** A body held in memory; [bytes] is null when there is no body. */
public class HttpBody(public val bytes: ByteArray? = null)

public suspend fun HttpBody.readAll(): ByteArray? = bytes
