// Backend stand-in (test sources, not part of the app): the GraphQL schema that the stub server answers,
// derived from the app's 36 operation documents and its response parsers (`!` where a parser requires a value).
package stubs.server;

final class Schema {
    private Schema() {}

    static final String SDL = """
        scalar Long
        scalar OffsetDateTime
        scalar PaginationAmount

        enum ABTestGroup { CTRL TEST }
        enum MemberStatus { BRONZE GOLD PLATINUM }
        enum TodoPlusBottomNavigationType { HOME ENTERTAINMENT QUEST CAMPAIGN COUPON POINT_CLUB }

        type Query {
          me: Me!
          announcements: [Announcement!]
          pointClubRecommends: [PointClubRecommend!]
          pointClubFeaturesV2: [PointClubFeature!]
          actionRewardContentLists: [ActionRewardContentList!]
          campaignRewardContents: [CampaignRewardContent!]
          statusUpActionContentsV2(version: Int): [StatusUpActionContent!]
          m3comServicePickups: [ServicePickup!]
          todoLotteryContents: [TodoLotteryContent!]
          abtestGroups(projectIds: [String!]!): [ABTestGroup!]
          statusUpActionLink(contentType: String!): String
          updateNotice(appVersion: String!, osVersion: String!): UpdateNotice
          todoPlusBottomNavigationItems(version: Int): [TodoPlusBottomNavigationItem!]
          campaignGaldaBexLists(displaySite: String!): [CampaignGaldaBexList!]!
          galdaBexLists(displaySites: [String!]!): [GaldaBexList!]!
          myaGaldaBexLists(displaySites: [String!]!): [MyaGaldaBexList!]!
          triviaContentsV2(since: OffsetDateTime!, until: OffsetDateTime!): [TriviaContent!]
          rouletteContents(multipliable: Boolean): [RouletteContent!]
          pastTriviaContents(first: PaginationAmount!, after: String): TriviaContentConnection!
          triviaContent(id: ID!): TriviaContent
          triviaContentByQuestionId(questionId: String!): TriviaContent
          triviaQuizCollaboration: TriviaQuizCollaboration
          pointClubOrderRankings: [PointClubOrderRanking!]
          pushNotificationChannels: [PushNotificationChannel!]!
          questContents(version: Int): [QuestContent!]
          legacyToDo(parentDisplaySite: String!, childDisplaySite: String!, additionalDisplaySite: String): LegacyToDo
          couponContents(version: Int): [CouponContent!]
          hitCouponContents: [CouponContent]
        }

        type Me {
          id: ID!
          systemCode: String!
          name: String!
          preferredTitle: String!
          m3Point: Int!
          activityPoint: Int!
          memberStatusDetailV2: MemberStatusDetailV2
        }
        type MemberStatusDetailV2 {
          currentStatus: MonthlyStatus!
          nextStatus: MonthlyStatus!
          remainActivityPointToUpperStatusForNextStatus: Int!
          remainDays: Int!
          pastStatuses: [MonthlyStatus!]!
        }
        type MonthlyStatus { yearMonth: String! status: MemberStatus! }
        type Announcement { text: String! }
        type PointClubPrize { name: String! linkUrl: String! imageUrl: String! point: Int! pointToGet: Int! }
        type PointClubRecommend { categoryType: String! categoryLabel: String prize: PointClubPrize! }
        type PointClubOrderRanking { categoryType: String! categoryLabel: String prizes: [PointClubPrize!]! }
        type PointClubFeature { categoryLinkUrl: String! imageUrl: String! }
        type ActionRewardContentList { contentType: String! actionRewardContents: [ActionRewardContent!] }
        type ActionRewardContent {
          contentType: String! name: String! additionalText: String extraLabel: String link: String
          activityPoint: Int! completed: Boolean! startDateTime: String endDateTime: String
        }
        type CampaignRewardContent {
          contentType: String! name: String! additionalText: String extraLabel: String link: String!
          activityPoint: Int! icon: String completed: Boolean!
        }
        type StatusUpActionContent {
          contentType: String! name: String! description: String link: String!
          statusUpActivityPoint: Int! pointPrefix: String completed: Boolean!
        }
        type ServicePickup { service: String! name: String! linkUrl: String! displayBadge: Boolean! }
        type TodoLotteryPrize { text: String! }
        type TodoLotteryUserData { prizeGrade: String! gainedActivityPoint: Int! }
        type TodoLotteryContent {
          id: ID! bannerTitle: String! leftGradientColor: Int! rightGradientColor: Int! keyVisualUrl: String!
          campaignPeriodLabel: String! prizes: [TodoLotteryPrize!]! enabled: Boolean! userData: TodoLotteryUserData
        }
        type UpdateNotice { isForce: Boolean! message: String storeUri: String! }
        type TodoPlusBottomNavigationItem { navigationType: TodoPlusBottomNavigationType! }
        type KeyValue { key: String! value: String! }
        type GaldaBex {
          groupId: Int! categoryId: Int! periodLabel: String text: String! serviceInfo: String!
          onePointImageUrl: String! detailUrl: String! viewLogUrl: String! clickLogUrl: String!
          replaceAfterTap: Boolean! params: [KeyValue!]!
        }
        type CampaignGaldaBexList { campaignType: String! heading: String! customizeAreas: [GaldaBex!]! }
        type GaldaBexList { displaySite: String! customizeAreas: [GaldaBex!]! }
        type MyaGaldaBex { groupId: Int! imageUrl: String! detailUrl: String! viewLogUrl: String! clickLogUrl: String! }
        type MyaGaldaBexList { displaySite: String! myaCustomizeAreas: [MyaGaldaBex!]! }

        type TriviaChoice { id: ID! text: String! }
        type TriviaQuestion { body: String! choices: [TriviaChoice!]! }
        type TriviaAnswer { correctChoice: TriviaChoice! explanation: String! }
        type TriviaEntryData { gainedEntryActivityPoint: Int! }
        type TriviaPlayData { selectedChoice: TriviaChoice! isCorrect: Boolean! gainedPlayActivityPoint: Int! }
        type TriviaUserData { entryData: TriviaEntryData! playData: TriviaPlayData! }
        type TriviaUserEvaluationData { liked: Boolean! }
        type TriviaContent {
          id: ID! startDateTime: String! endDateTime: String! likeCount: Int!
          entryActivityPoint: Int! correctActivityPoint: Int! incorrectActivityPoint: Int!
          userData: TriviaUserData userEvaluationData: TriviaUserEvaluationData!
          question: TriviaQuestion! answer: TriviaAnswer!
        }
        type TriviaContentEdge { node: TriviaContent! cursor: String! }
        type PageInfo { startCursor: String endCursor: String hasNextPage: Boolean! hasPreviousPage: Boolean! }
        type TriviaContentConnection { edges: [TriviaContentEdge!]! pageInfo: PageInfo! }
        type RoulettePlayData { gainedPlayActivityPoint: Int! }
        type RouletteUserData { playData: RoulettePlayData }
        type RouletteContent {
          id: ID! startDateTime: String! endDateTime: String! multiple: Int!
          multipleLandingPageLink: String! userData: RouletteUserData
        }
        type TriviaQuizCollaboration {
          quizAnswerable: Boolean! link: String! activityPoint: Int! startDateTime: String! endDateTime: String!
        }
        type PushNotificationChannel { id: ID! name: String! description: String! permissionEnabled: Boolean! }
        type QuestContent {
          id: ID! title: String! progressCount: Int! targetCount: Int! iconUrl: String! rewardName: String!
          rewardNumber: Int! detailUrl: String! rewardAcquiredDateTime: String endDateTime: String
        }
        type DateTimeRange { from: String! to: String! }
        type CautionLink { text: String! url: String! }
        type ToDoContent {
          id: ID! cppGroupId: Int service: String! title: String! body: String! cautionLink: CautionLink
          actionPoint: Int! doneToken: String! viewLogUrl: String clickLogUrl: String completed: Boolean!
          additionalText: String
        }
        type ToDoDetail {
          generation: Int! maxActionPoint: Int! contents: [ToDoContent!]! openDateTimeRange: DateTimeRange!
          appealText: String enabledButtonText: String disabledButtonText: String
        }
        type LegacyToDo { parentId: Int! parentCppGroupId: Int bonusActionPoint: Int! details: [ToDoDetail!]! }
        type CouponContent {
          id: ID! code: String name: String! nameForDetail: String! brandName: String! appealText: String!
          appealTextForDetail: String! description: String imageUrl: String! couponUrl: String
          expirationDateTime: String issueDateTime: String remainingChanceCount: Int! totalChanceCount: Int!
          wholeIssueDateTimeRange: DateTimeRange issueLimit: Int! isUsed: Boolean!
        }

        type Mutation {
          startQuest(input: StartQuestInput!): ClientMutationPayload
          acquireQuestReward(input: AcquireQuestRewardInput!): AcquireQuestRewardPayload
          playRoulette(input: PlayRouletteInput!): PlayRoulettePayload
          likeTrivia(input: LikeTriviaInput!): ClientMutationPayload!
          playTrivia(input: PlayTriviaInput!): PlayTriviaPayload!
          issueCoupon(input: IssueCouponInput!): IssueCouponPayload
          updateCouponUsedStatus(input: UpdateCouponUsedStatusInput!): ClientMutationPayload!
          registerPushNotificationReceiver(input: RegisterPushNotificationReceiverInput!): RegisterPushNotificationReceiverPayload!
          deletePushNotificationReceiver(input: DeletePushNotificationReceiverInput!): ClientMutationPayload!
          recordPushNotificationConversion(input: RecordPushNotificationConversionInput!): ClientMutationPayload!
          updatePushNotificationChannelPreference(input: UpdatePushNotificationChannelPreferenceInput!): ClientMutationPayload!
          submitInquiry(input: SubmitInquiryInput!): ClientMutationPayload!
          doneLagacyToDo(input: DoneLegacyToDoInput!): DoneLegacyToDoPayload
          createLegacyToDo(input: CreateLegacyToDoInput!): CreateLegacyToDoPayload
          drawTodoLottery(input: DrawTodoLotteryInput!): DrawTodoLotteryPayload
        }
        type ClientMutationPayload { clientMutationId: String }
        input StartQuestInput { clientMutationId: String }
        input AcquireQuestRewardInput { questContentId: ID! clientMutationId: String }
        type AcquireQuestRewardPayload { questContent: QuestContent! clientMutationId: String }
        input PlayRouletteInput { rouletteContentId: ID! multipliable: Boolean clientMutationId: String }
        type PlayRoulettePayload { clientMutationId: String roulettePlayData: RoulettePlayData! }
        input LikeTriviaInput { triviaContentId: ID! clientMutationId: String }
        input PlayTriviaInput { triviaContentId: ID! selectedChoiceId: String! clientMutationId: String }
        type PlayTriviaPayload {
          triviaAnswer: TriviaAnswer! triviaEntryData: TriviaEntryData! triviaPlayData: TriviaPlayData!
          clientMutationId: String
        }
        input IssueCouponInput { couponContentId: ID! numberOfCount: Int! clientMutationId: String }
        type IssueCouponPayload { couponUrl: String expirationDateTime: String issueDateTime: String clientMutationId: String }
        input UpdateCouponUsedStatusInput { couponContentId: ID! isUsed: Boolean! clientMutationId: String }
        input RegisterPushNotificationReceiverInput { deviceToken: String! isDevelopment: Boolean! clientMutationId: String }
        type RegisterPushNotificationReceiverPayload { receiverId: Long! clientMutationId: String }
        input DeletePushNotificationReceiverInput { receiverId: Long! clientMutationId: String }
        input RecordPushNotificationConversionInput { receiverId: Long! pushMessageId: Long! clientMutationId: String }
        input UpdatePushNotificationChannelPreferenceInput { channelId: ID! permissionEnabled: Boolean! clientMutationId: String }
        input SubmitInquiryInput { message: String! clientMutationId: String }
        input DoneLegacyToDoInput { token: String! clientMutationId: String }
        type DoneLegacyToDoPayload { todoUrl: String! clientMutationId: String }
        input CreateLegacyToDoInput { parentId: Int! parentDisplaySite: String! additionalDisplaySite: String! clientMutationId: String }
        type CreateLegacyToDoPayload { detail: ToDoDetail! clientMutationId: String }
        input DrawTodoLotteryInput { todoLotteryContentId: ID! clientMutationId: String }
        type DrawTodoLotteryPayload { todoLotteryUserData: TodoLotteryUserData! clientMutationId: String }
        """;
}
