package app.booster.callbacks;

/**
 * Told of a boost scan's state.
 */
public interface ScanStateListener {
}
