/*
 * Gathers the view ids and navigation action ids of the trivia screens in one class. Each field
 * copies the R.id value of the matching name, keeping that name's case, as
 * action_trivia_result_to_acquisition shows.
 */
package com.m3.mya.ui.entertainment.trivia;

/** View and navigation ids of the trivia screens. */
public final class TriviaActionIds {
    /**
     * actionButton, container and titleText are the ids of the views that TriviaGameFragment
     * reaches through its binding. These are the button that submits the answer, the box that
     * receives one choice view per choice, and the text that shows the question body.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int actionGlobalToTop = R.id.actionGlobalToTop;
    public static final int actionGlobalToTopAndPopupToTop = R.id.actionGlobalToTopAndPopupToTop;
    public static final int actionToTriviaHistory = R.id.actionToTriviaHistory;
    public static final int actionTriviaGameToResult = R.id.actionTriviaGameToResult;
    public static final int actionTriviaHistoryToDetail = R.id.actionTriviaHistoryToDetail;
    public static final int actionTriviaTopToGame = R.id.actionTriviaTopToGame;
    public static final int actionUp = R.id.actionUp;
    public static final int action_trivia_result_to_acquisition = R.id.action_trivia_result_to_acquisition;
    /**
     * backgroundImage, headerView and iconView repeat fields of TriviaViewIds, and the two classes
     * resolve each of them to the same R.id value.
     */
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int badgeImage = R.id.badgeImage;
    public static final int captionText = R.id.captionText;
    public static final int closeButton = R.id.closeButton;
    public static final int container = R.id.container;
    public static final int decorationImage = R.id.decorationImage;
    public static final int guideline = R.id.guideline;
    public static final int headerIcon = R.id.headerIcon;
    public static final int headerView = R.id.headerView;
    public static final int iconImage = R.id.iconImage;
    public static final int iconView = R.id.iconView;
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int popBackStackDestination = R.id.popBackStackDestination;
    public static final int rootLayout = R.id.rootLayout;
    public static final int scrollHeaderView = R.id.scrollHeaderView;
    public static final int scrollTitleText = R.id.scrollTitleText;
    public static final int spacerView = R.id.spacerView;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toAction = R.id.toAction;

    /**
     * The private constructor leaves the class as a holder of static constants only.
     */
    private TriviaActionIds() {}
}
