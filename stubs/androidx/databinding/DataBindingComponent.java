// Replacement for the data binding runtime (androidx.databinding:databinding-runtime and
// databinding-adapters), which is not served: it inflates a layout and finds its binding through
// the app's generated-style DataBinderMapperImpl; only the members the app calls are here.
package androidx.databinding;

public interface DataBindingComponent {
}
