package app.manager;

// Configuration of a Manager
public interface ManagerConfig {
}
