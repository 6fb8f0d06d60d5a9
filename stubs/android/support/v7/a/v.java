// Stand-in for the support library's activity base (android.support.v7, served only as AARs that
// Maven puts on no class path): Android's own Activity does the work.
package android.support.v7.a;

public class v extends android.app.Activity {
}
