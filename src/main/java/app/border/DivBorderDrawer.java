package app.border;

// Drawer of a BorderHost's border
public class DivBorderDrawer {
}
