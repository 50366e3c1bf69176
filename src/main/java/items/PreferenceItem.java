package items;

/**
 * A preference entry, the new value that callbacks.ValueCallback reports.
 */
public interface PreferenceItem {
}
