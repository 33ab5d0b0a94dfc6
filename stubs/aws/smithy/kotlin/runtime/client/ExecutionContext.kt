// Stand-in for the runtime's execution context: this module only passes it along.
package aws.smithy.kotlin.runtime.client

/**
 * Empty here; the runtime's context carries attributes.
 */
public class ExecutionContext
