package app.service;

// Parent that services and sources are made for
public interface ServiceParent {
}
