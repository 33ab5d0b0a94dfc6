/*
 * Models a client-side CloudTrail error whose sole field is an optional message, filled in through
 * a nested Builder. Instances come from the companion invoke or from copy. Both run a
 * configuration block on a Builder and call build, so the message is fixed once the object exists.
 */
package aws.sdk.kotlin.services.cloudtrail.model

/**
 * A token that can be used in a request to the next page of results is not valid.
 */
public class InvalidNextTokenException private constructor(builder: Builder) : CloudTrailException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidNextTokenException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("InvalidNextTokenException(")
        append("message=$message")
        append(')')
    }

    public override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and objects of a different runtime class are rejected here, so the cast below
        // cannot throw.
        if (other == null || this::class != other::class) return false

        other as InvalidNextTokenException

        // Messages compare by value with null-safe equality, so two instances whose messages are
        // both null are equal.
        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this instance with the changes made by [block] applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidNextTokenException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: InvalidNextTokenException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidNextTokenException = InvalidNextTokenException(this)
    }
}
