/*
 * Logging helpers for the task runner: FINE-level messages prefixed with queue and task name, and
 * compact duration text.
 */
package task

import java.util.logging.Level
import kotlin.math.abs

object TaskLogger {
    fun log(task: Task, queue: TaskQueue, message: String) {
        TaskRunner.logger.log(Level.FINE, "${queue.name}: ${task.name} $message")
    }

    /**
     * A duration in nanoseconds as whole seconds, milliseconds or microseconds.
     */
    fun formatDuration(ns: Long): String = when {
        // Division truncates toward zero and keeps the sign: 1_500_000_000 gives "1 s", -2_500_000
        // gives "-2 ms" and 999 gives "0 µs".
        abs(ns) >= 1_000_000_000L -> "${ns / 1_000_000_000L} s"
        abs(ns) >= 1_000_000L -> "${ns / 1_000_000L} ms"
        else -> "${ns / 1_000L} µs"
    }
}
