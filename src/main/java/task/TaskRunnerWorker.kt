/*
 * Runs queued tasks on a backend thread until the runner has none left, timing and logging each
 * run when fine logging is on. A crashing task makes the worker hand itself back to the backend
 * before rethrowing.
 */
package task

import java.util.logging.Level

internal class TaskRunnerWorker(private val runner: TaskRunner) : Runnable {
    override fun run() {
        while (true) {
            // The next task is taken while holding the runner's lock, and a null result ends this
            // worker.
            val task = synchronized(runner) { runner.nextTask() } ?: return
            val queue = task.queue!!
            // This is checked once per task so that the start and end log lines pair up, and
            // startNs stays -1 when logging is off.
            val loggable = TaskRunner.logger.isLoggable(Level.FINE)
            var startNs = -1L
            if (loggable) {
                startNs = queue.taskRunner.backend.nanoTime()
                TaskLogger.log(task, queue, "starting")
            }
            try {
                runner.runTask(task)
            } catch (e: Throwable) {
                try {
                    // The task crashed: start another worker so the queues keep being serviced
                    runner.backend.execute(this)
                    // Rethrowing ends this thread's loop, and the resubmitted worker carries on
                    // with the remaining tasks.
                    throw e
                } finally {
                    if (loggable) {
                        TaskLogger.log(
                            task,
                            queue,
                            "failed a run in ${TaskLogger.formatDuration(queue.taskRunner.backend.nanoTime() - startNs)}"
                        )
                    }
                }
            }
            if (loggable) {
                TaskLogger.log(
                    task,
                    queue,
                    "finished run in ${TaskLogger.formatDuration(queue.taskRunner.backend.nanoTime() - startNs)}"
                )
            }
        }
    }
}
