package app.repository;

import app.service.Storage;

// Repository on a Storage, made by ManagerModule
public class Repository {
    private final Storage storage;

    public Repository(Storage storage) {
        this.storage = storage;
    }
}
