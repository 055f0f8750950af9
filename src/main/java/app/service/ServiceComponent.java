package app.service;

// Component that AppComponent exposes
public interface ServiceComponent {
}
