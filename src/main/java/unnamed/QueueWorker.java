/*
 * The worker thread's body of SerialExecutor: it runs the queued tasks one after another, in
 * order, and ends when the queue is empty, so the next execute starts a new worker.
 */
package unnamed;

final class QueueWorker implements Runnable {
    private final SerialExecutor executor;

    QueueWorker(SerialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (executor) {
                task = executor.taskQueue.poll();
                if (task == null) {
                    executor.workerThread = null;
                    return;
                }
            }
            task.run();
        }
    }
}
