package app.settings;

// Application settings given to AppComponent.Builder
public interface AppSettings {
}
