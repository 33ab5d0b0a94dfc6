/*
 * Describes a client-side CloudTrail error that carries just an optional message and is created
 * only through its nested Builder. Both the companion invoke and copy run a block on a Builder and
 * then call the private constructor. They differ only in whether the Builder starts empty or
 * already holds the current message.
 */
package aws.sdk.kotlin.services.cloudtrail.model

/**
 * Occurs when a lookup attribute is specified that is not valid.
 */
public class InvalidLookupAttributesException private constructor(builder: Builder) : CloudTrailException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidLookupAttributesException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("InvalidLookupAttributesException(")
        append("message=$message")
        append(')')
    }

    public override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message?.hashCode() ?: 0
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidLookupAttributesException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this instance with the changes made by [block] applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidLookupAttributesException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: InvalidLookupAttributesException) : this() {
            // Seeding the builder here is what lets copy keep the existing message, so an empty
            // block yields an instance equal to the original.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidLookupAttributesException = InvalidLookupAttributesException(this)
    }
}
