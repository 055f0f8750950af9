package app.binding;

// Context a border is applied in
public interface BindingContext {
}
