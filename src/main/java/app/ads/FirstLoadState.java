package app.ads;

/**
 * State of the first native ad load. AdManager holds one instance and FirstLoadListener checks
 * it is there; it carries no data.
 */
public final class FirstLoadState {
}
