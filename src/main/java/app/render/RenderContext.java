package app.render;

// Context that borders are rendered in
public interface RenderContext {
}
