package app.settings;

// Settings handed to a Presenter
public interface Settings {
}
