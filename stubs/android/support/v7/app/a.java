// Stand-in for the support library's action bar type (android.support.v7), with the three Up-button
// switches its callers use. Nothing creates one: d.g() gives null.
package android.support.v7.app;

public abstract class a {
    public abstract void a(boolean showHome);
    public abstract void b(boolean homeAsUp);
    public abstract void c(boolean homeButton);
}
