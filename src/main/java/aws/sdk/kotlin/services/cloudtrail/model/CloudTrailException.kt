/*
 * Declares the base exception of the service's errors on top of ServiceException, built either
 * with no message or with a message that may be null.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the service's exceptions; errors without a class of their own are thrown as it.
 */
public open class CloudTrailException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)
}
