// Stand-in for the runtime's Instant, handing on to java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Only EPOCH_SECONDS exists here, while the runtime's TimestampFormat also has ISO_8601 and
 * RFC_5322.
 */
public enum class TimestampFormat { EPOCH_SECONDS }

public class Instant private constructor(private val value: java.time.Instant) {
    /** Epoch seconds as a JSON number, with a fraction only when there is one. */
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.EPOCH_SECONDS ->
            BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
