// Stand-in for the ads SDK's error that j.b reports.
package d.d.b.b.a;

public class a {
}
