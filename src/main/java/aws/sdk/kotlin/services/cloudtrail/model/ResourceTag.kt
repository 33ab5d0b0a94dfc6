/*
 * Pairs a resource id with that resource's tags, and either may be null. The invoke block fills a
 * new Builder, and build() then assigns the builder's list reference to the read-only property as
 * it is.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public class ResourceTag private constructor(builder: Builder) {
    public val resourceId: kotlin.String? = builder.resourceId
    public val tagsList: List<Tag>? = builder.tagsList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTag = Builder().apply(block).build()
    }

    public class Builder {
        public var resourceId: kotlin.String? = null
        public var tagsList: List<Tag>? = null

        @PublishedApi
        internal fun build(): ResourceTag = ResourceTag(this)
    }
}
