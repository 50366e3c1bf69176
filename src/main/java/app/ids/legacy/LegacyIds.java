/*
 * Holds one reassignable static int that callers read through legacyId.
 */
package app.ids.legacy;

public final class LegacyIds {
    public static int legacyId = 2131297161;
}
