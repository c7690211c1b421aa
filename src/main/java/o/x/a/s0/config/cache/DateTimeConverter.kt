/*
 * Room type converters that store a LocalDateTime as ISO-8601 text and parse it back. A null value
 * passes through unchanged in both directions.
 */
package o.x.a.s0.config.cache

import androidx.room.TypeConverter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.time.LocalDateTime

@NBSInstrumented
class DateTimeConverter {
    @TypeConverter
    fun formatDateTime(time: LocalDateTime?): String? = time?.toString()

    @TypeConverter
    fun parseDateTime(s: String?): LocalDateTime? = s?.let { LocalDateTime.parse(s) }
}
