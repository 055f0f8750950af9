package app.mapping;

// Mapper over a Source, made by ConverterModule
public class Mapper {
    private final Source source;

    public Mapper(Source source) {
        this.source = source;
    }
}
