/*
 * Holds the optional time range and page token of a ListPublicKeys request. Callers pass a DSL
 * block that sets a fresh mutable Builder, and the private constructor copies its three values
 * into read-only properties, so the request cannot change after it is built.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.time.Instant

public class ListPublicKeysRequest private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val nextToken: kotlin.String? = builder.nextToken
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPublicKeysRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var endTime: Instant? = null
        public var nextToken: kotlin.String? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal fun build(): ListPublicKeysRequest = ListPublicKeysRequest(this)
    }
}
