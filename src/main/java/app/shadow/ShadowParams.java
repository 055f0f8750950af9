package app.shadow;

// Shadow of a drawn shape or item
public class ShadowParams {
}
