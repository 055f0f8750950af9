package app.dialogs;

// Data of a dialog item: its id, text and whether it is enabled
public abstract class DialogData {
    private final int id;
    private final String text;
    private final boolean enabled;

    protected DialogData(int id, String text, boolean enabled) {
        this.id = id;
        this.text = text;
        this.enabled = enabled;
    }

    public int getId() {
        return id;
    }

    public CharSequence getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
