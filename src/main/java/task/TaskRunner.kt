/*
 * A small task scheduler. A TaskQueue stamps each Task with itself and passes it to its
 * TaskRunner, which appends it to one shared ready deque. The runner starts at most one worker at
 * a time by handing a TaskRunnerWorker to Backend.execute. nextTask must be called while holding
 * the runner's monitor, which also guards readyTasks and workerCount. runTask runs a task under
 * its own thread name.
 */
package task

import java.util.logging.Logger

/**
 * A unit of work run once by a worker of its queue's runner.
 */
abstract class Task(val name: String) {
    /**
     * Set by TaskQueue.schedule; null until the task is first scheduled.
     */
    var queue: TaskQueue? = null

    abstract fun runOnce()
}

/**
 * Tasks scheduled through one queue run on its runner's workers, in scheduling order.
 */
class TaskQueue(val taskRunner: TaskRunner, val name: String) {
    fun schedule(task: Task) {
        task.queue = this
        taskRunner.enqueue(task)
    }
}

/**
 * Runs the ready tasks on worker threads taken from [backend]; a worker stops when none is left.
 */
class TaskRunner(val backend: Backend) {

    /**
     * Source of time and of threads for the runner.
     */
    interface Backend {
        fun nanoTime(): Long
        fun execute(runnable: Runnable)
    }

    private val readyTasks = ArrayDeque<Task>()
    private var workerCount = 0

    fun newQueue(name: String) = TaskQueue(this, name)

    internal fun enqueue(task: Task) {
        // The append, the zero check and the increment share one lock, so two concurrent enqueues
        // cannot both see no worker and start two.
        val startWorker = synchronized(this) {
            readyTasks.addLast(task)
            (workerCount == 0).also { if (it) workerCount++ }
        }
        // execute is called only after the lock is released.
        if (startWorker) backend.execute(TaskRunnerWorker(this))
    }

    /**
     * Called under this runner's lock: the next ready task, or null (the calling worker then ends).
     */
    internal fun nextTask(): Task? = readyTasks.removeFirstOrNull() ?: run {
        // On an empty deque the count drops back to 0, so the next enqueue starts a fresh worker.
        workerCount--
        null
    }

    internal fun runTask(task: Task) {
        val thread = Thread.currentThread()
        val oldName = thread.name
        // The thread carries the task's name while it runs. The finally restores the old name even
        // when runOnce throws, and the exception still propagates.
        thread.name = task.name
        try {
            task.runOnce()
        } finally {
            thread.name = oldName
        }
    }

    companion object {
        /**
         * Shared logger, named after TaskRunner's class, written to by TaskLogger.
         */
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
    }
}
