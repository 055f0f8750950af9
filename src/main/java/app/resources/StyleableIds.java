package app.resources;

/**
 * Each INDEX_ constant is a position inside the array above it. For example, INDEX_C = 2 selects
 * the third entry of ATTRS_C, so reordering an array breaks its index.
 */
public abstract class StyleableIds {
    public static final int[] ATTRS_A = {16843173, 16843551, 16844359, 2130968625, 2130969198};
    public static final int INDEX_A = 0;
    public static final int[] ATTRS_B = {2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102};
    public static final int INDEX_B = 1;
    public static final int[] ATTRS_C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969094, 2130969103, 2130969104, 2130969105, 2130969802};
    public static final int INDEX_C = 2;
    public static final int[] ATTRS_D = {16842755, 16842960, 16842961};
    public static final int INDEX_D = 0;
    public static final int[] ATTRS_E = {16842755, 16842961};
    public static final int INDEX_E = 1;
    public static final int[] ATTRS_F = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_G = {16843173, 16844052};
}
