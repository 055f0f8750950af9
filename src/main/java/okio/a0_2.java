package okio;

import java.io.Closeable;

// Source that g_2 buffers
public interface a0_2 extends Closeable {
}
