package okio;

// Buffer behind f_2 and g_2
public final class e_2 {
}
