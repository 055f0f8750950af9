package app.service;

import javax.inject.Provider;

import app.coordination.Coordinator;
import app.mapping.Mapper;

// Service made by ServiceModule for a parent, with its coordinator and mapper providers
public class Service {
    private final ServiceParent parent;
    private final Provider<Coordinator> options;
    private final Provider<Mapper> settings;

    public Service(ServiceParent parent, Provider<Coordinator> options, Provider<Mapper> settings) {
        this.parent = parent;
        this.options = options;
        this.settings = settings;
    }
}
