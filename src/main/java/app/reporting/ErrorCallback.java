package app.reporting;

/**
 * Приём сообщений и исключений от репортеров.
 */
public interface ErrorCallback {
    /**
     * Receives messages and exceptions from reporters, along with the source of each message.
     */
    void reportMessage(String message, ReportSource source);
    void reportException(Throwable exception);
}
