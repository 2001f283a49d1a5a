// Stand-in for the Google Play Billing library's ConsumeParams (obfuscated name p2.f_2):
// the purchase token to consume.
package p2;

public class f_2 {
    public String a;
}
