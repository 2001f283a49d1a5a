// Stand-in for Google Play services' OnFailureListener (obfuscated name a6.e_2): what
// a6.h0_2.c(executor, listener) takes, e.g. the location task's failure listener.
package a6;

public interface e_2 {

    /** Called with the exception of a failed task (onFailure). */
    void b(Exception e);
}
