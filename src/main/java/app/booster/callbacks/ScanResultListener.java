package app.booster.callbacks;

/**
 * Told of a boost scan's results.
 */
public interface ScanResultListener {
}
