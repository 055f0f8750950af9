/*
 * Declares a byte source that is also a readable NIO channel. Ten of its thirteen methods declare
 * EOFException, which the JDK uses to signal that a stream ended before the requested data was
 * read.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

// Interface for byte sources
public interface g_2 extends Source, ReadableByteChannel {
    String C(long p0) throws EOFException;

    short D() throws EOFException;

    void G(long p0) throws EOFException;

    long J() throws EOFException;

    InputStream K();

    byte L() throws EOFException;

    ByteString c(long p0) throws EOFException;

    void f(long p0) throws EOFException;

    Buffer r();

    int u() throws EOFException;

    String w() throws EOFException;

    boolean x();

    byte[] z(long p0) throws EOFException;
}
