package app.border;

import java.util.concurrent.Future;

// Interface for loading task control
public interface LoadingTaskController {
    /**
     * Held as a Future so a pending load can be cancelled or checked for completion.
     */
    void setLoadingTask(Future task);

    void cancelLoading();

    Future getLoadingTask();
}
