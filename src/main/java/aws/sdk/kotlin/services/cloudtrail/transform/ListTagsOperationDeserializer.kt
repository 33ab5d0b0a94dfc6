package aws.sdk.kotlin.services.cloudtrail.transform

import aws.sdk.kotlin.services.cloudtrail.model.ListTagsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListTagsOperationDeserializer : HttpDeserialize<ListTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsResponse {
        // Non-2xx responses are handed to the error path, which is expected to throw, so the body
        // is never parsed as a success.
        if (!response.status.isSuccess()) {
            throwListTagsError(context, response)
        }

        val builder = ListTagsResponse.builder()
        // An absent body leaves the builder untouched, yielding a response with all fields unset.
        response.body.readAll()?.let { deserializeListTagsOperationBody(builder, it) }
        return builder.build()
    }
}
