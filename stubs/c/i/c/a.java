// Stand-in for the support library's ContextCompat under its shrunk name: only its lock object.
package c.i.c;

public class a {
    public static final Object a = new Object();
}
