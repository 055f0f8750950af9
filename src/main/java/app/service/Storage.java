package app.service;

// Storage a Repository is made on
public interface Storage {
}
