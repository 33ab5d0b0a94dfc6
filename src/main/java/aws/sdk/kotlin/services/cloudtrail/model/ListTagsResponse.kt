/*
 * Holds one page of ListTags results: the resources with their tags, and the token for the next
 * page. Both are null when unset, and builder() hands out an empty Builder whose internal build()
 * fixes its values.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public class ListTagsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceTagList: List<ResourceTag>? = builder.resourceTagList

    public companion object {
        public fun builder(): Builder = Builder()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var resourceTagList: List<ResourceTag>? = null

        @PublishedApi
        internal fun build(): ListTagsResponse = ListTagsResponse(this)
    }
}
