/*
 * Defines a client-side CloudTrail error that holds one optional message, assembled by a nested
 * Builder. Callers configure that Builder in a lambda passed to the companion invoke or to copy.
 * Build then turns it into an instance whose equals and hashCode depend only on the message text.
 */
package aws.sdk.kotlin.services.cloudtrail.model

/**
 * This exception is thrown if the limit specified is not valid.
 */
public class InvalidMaxResultsException private constructor(builder: Builder) : CloudTrailException() {
    override val message: kotlin.String? = builder.message

    init {
        // Tags every instance as a Client error in the metadata map inherited from the base
        // exception.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidMaxResultsException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("InvalidMaxResultsException(")
        // A null message is written out literally, giving
        // InvalidMaxResultsException(message=null).
        append("message=$message")
        append(')')
    }

    public override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidMaxResultsException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this instance with the changes made by [block] applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidMaxResultsException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: InvalidMaxResultsException) : this() {
            this.message = x.message
        }

        // With the constructor private, this is the only way to get an instance, and the message
        // is read once at that point, so later changes to the Builder do not reach a built
        // instance.
        @PublishedApi
        internal fun build(): InvalidMaxResultsException = InvalidMaxResultsException(this)
    }
}
