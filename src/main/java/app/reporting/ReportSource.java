/*
 * Three report sources, each carrying a fixed label string; the label of UNKNOWN is empty.
 */
package app.reporting;

/**
 * Источник события для репортера.
 */
public enum ReportSource {
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    private final String label;

    ReportSource(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
