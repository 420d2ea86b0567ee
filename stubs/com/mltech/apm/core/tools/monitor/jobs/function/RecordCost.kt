// Stand-in for the in-house APM core's method-cost marker (com.mltech.apm.core), not served by
// any registry. The marked methods are timed by bytecode instrumentation, which this build has not.
package com.mltech.apm.core.tools.monitor.jobs.function

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class RecordCost
