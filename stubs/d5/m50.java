// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (obfuscated name d5.m50).
// The stand-in serves its placeholder ads without mediation.
package d5;

public class m50 {
}
