package app.ui;

/**
 * Enum representing budget status states with display text.
 */
public enum BudgetStatus {
  /**
   * NORMAL has an empty display text.
   */
  OUT_OF_BUDGET("Out of budget"),
  NOT_IN_BUDGET("Not in budget"),
  NORMAL("");

  private final String displayText;

  BudgetStatus(String displayText) {
    this.displayText = displayText;
  }

  public final String getDisplayText() {
    return displayText;
  }
}
