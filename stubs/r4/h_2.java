// Stand-in for Google Play services' Result (obfuscated name r4.h_2): the result of a call made
// through a GoogleApiClient, e.g. q5.f_2.
package r4;

public interface h_2 {
}
