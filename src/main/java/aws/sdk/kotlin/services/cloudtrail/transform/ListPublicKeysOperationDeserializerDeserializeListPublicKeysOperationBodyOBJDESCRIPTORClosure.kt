/*
 * Registers the next-token field descriptor and then the public-key-list field descriptor on an
 * object-descriptor builder, as a callable object that can be passed wherever such a builder block
 * is expected.
 */
package aws.sdk.kotlin.services.cloudtrail.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal class ListPublicKeysOperationDeserializerDeserializeListPublicKeysOperationBodyOBJDESCRIPTORClosure(
    val nextTokenDescriptor: SdkFieldDescriptor,
    val publicKeyListDescriptor: SdkFieldDescriptor,
) : (SdkObjectDescriptor.DslBuilder) -> Unit {
    override fun invoke(builder: SdkObjectDescriptor.DslBuilder) {
        builder.field(nextTokenDescriptor)
        builder.field(publicKeyListDescriptor)
    }
}
