package app.logging;

// Destination of log messages, such as LogcatLogger
public interface LogSink {
    void logMessage(String message);
}
