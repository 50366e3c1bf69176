package app.trivia

data class TodoLotteryContentFragment(
    val id: String,
    val bannerTitle: String,
    val leftGradientColor: Int,
    val rightGradientColor: Int,
    val keyVisualUrl: String,
    val campaignPeriodLabel: String,
    val prizes: List<Prize>,
    val enabled: Boolean,
    val userData: UserData?,
) {
    data class Prize(
        val text: String,
    )

    /**
     * Pairs __typename with the user fields, and both are read from one JSON object.
     */
    data class UserData(
        val __typename: String,
        val todoLotteryUserDataFragment: TodoLotteryUserDataFragment,
    )
}
