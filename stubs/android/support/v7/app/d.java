// Stand-in for the support library's activity base (android.support.v7, served only as AARs that
// Maven puts on no class path): Android's own Activity does the work. It has no support action bar,
// so g() gives null and callers use the framework action bar.
package android.support.v7.app;

public class d extends android.app.Activity {
    public a g() {
        return null;
    }
}
