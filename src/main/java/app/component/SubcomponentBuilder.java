package app.component;

// Builder of a subcomponent, handed out by AppComponent
public interface SubcomponentBuilder {
}
