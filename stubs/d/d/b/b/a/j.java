// Stand-in for the ads SDK's full-screen content callback: a() closed, b() failed to show,
// c() shown.
package d.d.b.b.a;

public abstract class j {
    public abstract void a();

    public abstract void b(a error);

    public abstract void c();
}
