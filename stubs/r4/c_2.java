// Stand-in for Google Play services' GoogleApi (obfuscated name r4.c_2): the base of the location
// clients (q5.a_2, q5.h_2). c(method, call) runs a task call (method 0 reads, 1 writes) at once
// and returns its task; i is the manager that takes listener registrations.
package r4;

public abstract class c_2<O> {

    public final s4.g_2 i = new s4.g_2();

    protected c_2() {
    }

    public <R> a6.i_2<R> c(int method, s4.s_2<R> call) {
        a6.j_2<R> source = new a6.j_2<>();
        // This runs at once, whereas the library completes these tasks asynchronously.
        call.run(source);
        return source.a;
    }
}
