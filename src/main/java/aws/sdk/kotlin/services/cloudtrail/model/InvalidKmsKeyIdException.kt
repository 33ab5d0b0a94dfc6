/*
 * Represents a client-side CloudTrail error whose only state is an optional message taken from a
 * nested Builder. The companion invoke applies a configuration block to a fresh Builder and builds
 * from it, while copy first seeds the Builder with this instance's message. Equals, hashCode and
 * toString all depend on the message alone.
 */
package aws.sdk.kotlin.services.cloudtrail.model

/**
 * This exception is thrown when the KMS key ARN is invalid.
 */
public class InvalidKmsKeyIdException private constructor(builder: Builder) : CloudTrailException() {
    override val message: kotlin.String? = builder.message

    init {
        // Runs for every instance, so each one marks its inherited error metadata with the Client
        // error type.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidKmsKeyIdException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("InvalidKmsKeyIdException(")
        append("message=$message")
        append(')')
    }

    public override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass or another exception type never equals this
        // one, even when the messages match.
        if (other == null || this::class != other::class) return false

        other as InvalidKmsKeyIdException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this instance with the changes made by [block] applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidKmsKeyIdException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: InvalidKmsKeyIdException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidKmsKeyIdException = InvalidKmsKeyIdException(this)
    }
}
