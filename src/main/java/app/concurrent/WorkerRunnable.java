package app.concurrent;

// Runnable whose work is runTask()
public abstract class WorkerRunnable implements Runnable {
    @Override
    public void run() {
        runTask();
    }

    public abstract void runTask();
}
