// Stand-in for the runtime's service error types: only what this module calls.
package aws.smithy.kotlin.runtime

public open class ServiceException(message: kotlin.String? = null) : RuntimeException(message) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /**
     * Only Client exists here, while the runtime's ErrorType also has Server and Unknown.
     */
    public enum class ErrorType { Client }
}

public class ServiceErrorMetadata {
    public val attributes: MutableMap<kotlin.String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: kotlin.String = "ErrorType"
        public const val ErrorCode: kotlin.String = "ErrorCode"
    }
}
