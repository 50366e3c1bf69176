package res;

/** Themes that screens set in code (R.style). */
public final class ThemeIds {
  private ThemeIds() {
  }

  public static final int DEFAULT = R.style.DefaultTheme;
}
