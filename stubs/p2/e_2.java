// Stand-in for the Google Play Billing library's billing result (obfuscated name p2.e_2):
// holds only the response code the project reads and sets.
package p2;

public class e_2 {
    public int a;
}
