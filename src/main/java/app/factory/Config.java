package app.factory;

// Configuration object made by ObjectFactory
public class Config {
}
