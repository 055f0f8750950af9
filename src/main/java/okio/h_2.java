package okio;

// Byte string read by g_2 and written by f_2
public final class h_2 {
}
