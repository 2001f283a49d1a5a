// Stand-in for the Google Mobile Ads SDK's client API handle (obfuscated name d5.ar), taken
// from d5.cr.a.c and passed to d5.qq. The stand-in creates its ad managers in d5.qq itself.
package d5;

public class ar {
}
