/*
 * Declares a byte sink that is also a writable NIO channel; write returns the sink, allowing
 * chained calls.
 */
package okio;

import java.nio.channels.WritableByteChannel;

// Interface for byte sinks
public interface f_2 extends Sink, WritableByteChannel {
    f_2 A(byte[] p0);

    f_2 B(ByteString p0);

    f_2 H(String p0);

    /**
     * Declared without a throws clause, so callers holding this type need not catch a checked
     * exception from flush.
     */
    @Override
    void flush();

    Buffer r();

    f_2 s(long p0);

    f_2 t(int p0);

    f_2 v(int p0);

    f_2 write(byte[] p0, int p1, int p2);

    f_2 y(int p0);
}
