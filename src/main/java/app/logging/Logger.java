package app.logging;

// Receiver of the ad controllers' log lines
public interface Logger {
    void log(String message);
}
