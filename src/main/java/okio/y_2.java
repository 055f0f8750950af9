package okio;

import java.io.Closeable;
import java.io.Flushable;

// Sink that f_2 buffers
public interface y_2 extends Closeable, Flushable {
}
