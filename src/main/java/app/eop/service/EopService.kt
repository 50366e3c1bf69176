/*
 * Records analytics events as Eop rows in a local repository and later uploads the stored rows in
 * batches. Every public track method only picks an EventType, a ScreenId and a contents string,
 * sometimes built from its arguments, and hands them to the private sendEop. sendEop stamps each
 * row with a UTC time, the current userAgent value, device constants and a random event id,
 * inserts it, and passes the outcome to resultCallback, which only logs. The userAgent setter also
 * saves the id to settings, and sendAllEops and deleteEopLogs read that saved id back, so it
 * should be set before uploads or deletions are expected to find rows. sendAllEops runs under a
 * mutex: it fetches rows, posts them through eopRequest, deletes them and records a sent time.
 */
package app.eop.service

import app.analytics.EventType
import app.analytics.ScreenId
import app.api.EopRequest
import app.api.client.ApiModuleProvider
import app.api.client.EopUserAgent
import app.eop.EOP_MODEL
import app.eop.EOP_SYSTEM_VERSION
import app.eop.randomBytes
import app.util.AppLogger
import app.util.DateUtils
import app.util.HexCodec
import com.m3.mya.mpp.data.model.Eop
import com.m3.mya.mpp.data.repository.EopRepository
import com.m3.mya.mpp.data.repository.MppSettingsRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Takes its dependencies from the injector's DI container and holds only the user id and a mutex
 * as its own state, so one shared instance must be used if the mutex is to serialize uploads.
 */
class EopService(injector: ApiModuleProvider) : DIAware {

    /**
     * The four properties below use Kodein's lazy `by instance()` delegate, so each is resolved
     * from this container on first access, not at construction.
     */
    override val di = injector.di

    /**
     * Only its value is read, once per event, and copied into the row's userAgent field.
     */
    private val eopUserAgent: EopUserAgent by instance()
    private val eopRepository: EopRepository by instance()
    private val mppSettingsRepository: MppSettingsRepository by instance()
    /**
     * Used only by sendAllEops to post the batch of stored rows.
     */
    private val eopRequest: EopRequest by instance()

    /**
     * Shared completion handler for every track method. Success logs the row's action, page and
     * contents, and failure logs the throwable's cause and message. Nothing is rethrown, so a
     * failed insert is never seen by the caller of a track method.
     */
    private val resultCallback: (Result<Eop>) -> Unit = { eopResult ->
        eopResult.onSuccess {
            AppLogger.info("Eop store. ${it.action}, ${it.page}, ${it.contents}")
        }
        eopResult.onFailure {
            // Here `it` is the throwable captured by runCatching in sendEop, for example an
            // IllegalArgumentException from toJsonPrimitive or whatever eopRepository.insert
            // threw.
            AppLogger.error("Eop error.", it.cause, it.message)
        }
    }

    /** EOPログに付与するユーザー */
    var userAgent = ""
        set(value) {
            // The field is assigned before saving, so if saveUserId throws, new events are still
            // tagged with the new value, while the id that sendAllEops reads from settings stays
            // old.
            field = value
            // sendAllEops and deleteEopLogs read this saved id through getUserId, not the
            // in-memory field.
            mppSettingsRepository.saveUserId(value)
        }

    companion object

    /**
     * Only sendAllEops takes this lock, so two overlapping uploads cannot fetch and post the same
     * rows before either deletes them. sendEop and deleteEopLogs run without it.
     */
    private val mutex = Mutex()

    /**
     * プッシュログ
     * @param pushMessageId メッセージID
     */
    fun trackPushEop(pushMessageId: String) {
        // This is the only track method that overrides the service field with "push-myaapp"; all
        // others use the "myaapp" default. The message id goes into contents exactly as passed.
        sendEop(EventType.PUSH, ScreenId.PUSH, pushMessageId, resultCallback, service = "push-myaapp")
    }

    /**
     * インストール経路ログ
     * @param referrer インストール元
     */
    fun trackInstallReferrer(referrer: String) {
        // The referrer is appended unchanged, for example "store" gives contents
        // "install_from_store".
        sendEop(EventType.PROPERTY, ScreenId.APP_REFERRER, "install_from_$referrer", resultCallback)
    }

    /**
     * ログアウトダイアログ表示ログ
     */
    fun trackLogoutDialogView() {
        sendEop(EventType.VIEW, ScreenId.LOGOUT_DIALOG, "logout_dialog", resultCallback)
    }

    /**
     * ログインログ
     */
    fun trackLoginIdPwView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.LOGIN_ID_PASS, "login_id_pw", resultCallback)
    }

    /**
     * ログイン失敗ログ
     */
    fun trackLoginFailureCallback() {
        sendEop(EventType.CALLBACK, ScreenId.LOGIN_ID_PASS, "login_failure", resultCallback)
    }

    /**
     * ログイン成功ログ
     */
    fun trackLoginSuccessCallback() {
        sendEop(EventType.CALLBACK, ScreenId.LOGIN_ID_PASS, "login_success", resultCallback)
    }

    /**
     * ログインタップログ
     */
    fun trackLoginTap() {
        sendEop(EventType.TAP, ScreenId.LOGIN_ID_PASS, "login", resultCallback)
    }

    /**
     * パスワード再発行タップログ
     */
    fun trackForgotPasswordTap() {
        sendEop(EventType.TAP, ScreenId.LOGIN_ID_PASS, "forgot_password", resultCallback)
    }

    /**
     * 連係login画面ログ
     */
    fun trackLoginTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.LOGIN_TOP, "login_top", resultCallback)
    }

    /**
     * 連係login画面カルーセルログ
     */
    fun trackLoginCarouselItemView(itemIndex: Int) {
        // The index is written as passed, with no offset, so item 0 is logged as
        // "carousel_item_0".
        sendEop(EventType.VIEW, ScreenId.LOGIN_TOP, "carousel_item_$itemIndex", resultCallback)
    }

    /**
     * 連係login画面カルーセルM3comappログ
     */
    fun trackCarouselItemM3comappTap() {
        sendEop(EventType.TAP, ScreenId.LOGIN_TOP, "carousel_item_m3comapp", resultCallback)
    }

    /**
     * ログインリンクタップログ
     */
    fun trackLoginLinkTap() {
        sendEop(EventType.TAP, ScreenId.LOGIN_TOP, "login_link", resultCallback)
    }

    /**
     * 連係login失敗ログ
     */
    fun trackLoginLinkageFailureCallback() {
        sendEop(EventType.CALLBACK, ScreenId.LOGIN_TOP, "login_linkage_failure", resultCallback)
    }

    /**
     * 連係login成功ログ
     */
    fun trackLoginLinkageSuccessCallback() {
        sendEop(EventType.CALLBACK, ScreenId.LOGIN_TOP, "login_linkage_success", resultCallback)
    }

    /**
     * ナビゲーションログ
     */
    fun trackNavigationMenuTap() {
        sendEop(EventType.TAP, ScreenId.NAVIGATION, "menu", resultCallback)
    }

    /**
     * 保有M3comappログ
     */
    fun trackNavigationM3comappTap() {
        sendEop(EventType.TAP, ScreenId.NAVIGATION, "m3comapp", resultCallback)
    }

    /**
     * 保有アクションログ
     */
    fun trackPossessionActionTap() {
        sendEop(EventType.TAP, ScreenId.NAVIGATION, "possession_action", resultCallback)
    }

    /**
     * 保有ポイントログ
     */
    fun trackPossessionPointTap() {
        sendEop(EventType.TAP, ScreenId.NAVIGATION, "possession_point", resultCallback)
    }

    /**
     * ホームタブログ
     */
    fun trackHomeTabTap() {
        sendEop(EventType.TAP, ScreenId.TAB, "home", resultCallback)
    }

    /**
     * クエストログ
     */
    fun trackQuestTabTap() {
        sendEop(EventType.TAP, ScreenId.TAB, "quest", resultCallback)
    }

    /**
     * キャンペーンログ
     */
    fun trackCampaignTabTap() {
        sendEop(EventType.TAP, ScreenId.TAB, "campaign", resultCallback)
    }

    /**
     * クーポンログ
     */
    fun trackCouponTabTap() {
        sendEop(EventType.TAP, ScreenId.TAB, "coupon", resultCallback)
    }

    /**
     * Entertainmentログ
     */
    fun trackEntertainmentTabTap() {
        sendEop(EventType.TAP, ScreenId.TAB, "entertainment", resultCallback)
    }

    /**
     * ポイントクラブログ
     */
    fun trackPointClubTabTap() {
        sendEop(EventType.TAP, ScreenId.TAB, "pointclub", resultCallback)
    }

    /**
     * Entertainment画面状態ログ
     */
    fun trackRouletteParticipateStatusProperty(isFirst: Boolean, isSecond: Boolean) {
        // isFirst is checked before isSecond, so both true gives "1", only isSecond gives "2", and
        // both false gives "3".
        val status = if (isFirst) {
            "1"
        } else if (isSecond) {
            "2"
        } else {
            "3"
        }
        // For example, isFirst false and isSecond true gives "roulette_participate_status_2" on
        // ENTERTAINMENT_TOP.
        sendEop(EventType.PROPERTY, ScreenId.ENTERTAINMENT_TOP, "roulette_participate_status_$status", resultCallback)
    }

    /**
     * クーポン抽選当選一覧画面ログ
     */
    fun trackCouponOwnedView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.COUPON_LOTTERY_WINNING_LIST, "coupon_owned", resultCallback)
    }

    /**
     * クーポン抽選当選結果ボタンログ
     */
    fun trackCheckDetailsTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_WINNING_LIST, "check_details", resultCallback)
    }

    /**
     * クーポン抽選画面ログ
     */
    fun trackCouponLotteryTodayView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.COUPON_LOTTERY_TOP, "coupon_lottery_today", resultCallback)
    }

    /**
     * クーポン抽選2回ログ
     */
    fun trackCouponLotteryDoubleTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_TOP, "coupon_lottery_double", resultCallback)
    }

    /**
     * クーポン抽選1回ログ
     */
    fun trackCouponLotterySingleTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_TOP, "coupon_lottery_single", resultCallback)
    }

    /**
     * クーポン抽選外れログ
     */
    fun trackCouponLotteryLostTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_TOP, "coupon_lottery_lost", resultCallback)
    }

    /**
     * クーポン抽選当選ログ
     */
    fun trackCouponLotteryWonTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_TOP, "coupon_lottery_won", resultCallback)
    }

    /**
     * クーポン抽選外れ詳細画面ログ
     */
    fun trackCouponLotteryDetailsLostView() {
        sendEop(
            EventType.PAGE_VIEW,
            ScreenId.COUPON_LOTTERY_DETAIL,
            "coupon_lottery_details_lost",
            resultCallback
        )
    }

    /**
     * クーポン抽選通常詳細画面ログ
     */
    fun trackCouponLotteryDetailsNormalView() {
        sendEop(
            EventType.PAGE_VIEW,
            ScreenId.COUPON_LOTTERY_DETAIL,
            "coupon_lottery_details_normal",
            resultCallback
        )
    }

    /**
     * クーポン抽選ダブルチャンス詳細画面ログ
     */
    fun trackCouponLotteryDetailsDoubleChanceView() {
        sendEop(
            EventType.PAGE_VIEW,
            ScreenId.COUPON_LOTTERY_DETAIL,
            "coupon_lottery_details_doublechance",
            resultCallback
        )
    }

    /**
     * クーポン抽選当選詳細画面ログ
     */
    fun trackCouponLotteryDetailsWonView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.COUPON_LOTTERY_DETAIL, "coupon_lottery_details_won", resultCallback)
    }

    /**
     * クーポン抽選回数ログ
     */
    fun trackLotteryTwiceTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_DETAIL, "lottery_twice", resultCallback)
    }

    /**
     * クーポン抽選使うログ
     */
    fun trackRedeemTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_DETAIL, "redeem", resultCallback)
    }

    /**
     * クーポン抽選応募ログ
     */
    fun trackLotteryTap() {
        sendEop(EventType.TAP, ScreenId.COUPON_LOTTERY_DETAIL, "lottery", resultCallback)
    }

    /**
     * キャンペーンログ
     * @param campaignFlag キャンペーンフラグ
     */
    fun trackCampaignTopTap(campaignFlag: String) {
        sendEop(EventType.TAP, ScreenId.CAMPAIGN_TOP, "campaign_$campaignFlag", resultCallback)
    }

    /**
     * キャンペーン画面ログ
     */
    fun trackCampaignTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.CAMPAIGN_TOP, "campaign_top", resultCallback)
    }

    /**
     * ルーレットルールタップログ
     */
    fun trackRouletteTopRuleTap() {
        sendEop(EventType.TAP, ScreenId.ROULETTE_TOP, "rule", resultCallback)
    }

    /**
     * ルーレット参加状態ログ
     */
    fun trackRouletteParticipateStatusProperty2(isFirst: Boolean, isSecond: Boolean) {
        // Same precedence as trackRouletteParticipateStatusProperty: isFirst wins, then isSecond,
        // otherwise "3".
        val status = if (isFirst) {
            "1"
        } else if (isSecond) {
            "2"
        } else {
            "3"
        }
        // Differs from trackRouletteParticipateStatusProperty only in screen (ROULETTE_TOP) and
        // the shorter prefix, for example "participate_status_1".
        sendEop(EventType.PROPERTY, ScreenId.ROULETTE_TOP, "participate_status_$status", resultCallback)
    }

    /**
     * ルーレットプレイボタン
     */
    fun trackRouletteTopPlayTap() {
        sendEop(EventType.TAP, ScreenId.ROULETTE_TOP, "play", resultCallback)
    }

    /**
     * ルーレット画面ログ
     */
    fun trackRouletteTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.ROULETTE_TOP, "roulette", resultCallback)
    }

    /**
     * ルーレットルールモーダル
     */
    fun trackRouletteRuleModalView() {
        sendEop(EventType.VIEW, ScreenId.ROULETTE_RULE, "roulette_rule_modal", resultCallback)
    }

    /**
     * ルーレットスタート画面
     */
    fun trackRouletteStartView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.ROULETTE_GAME, "roulette_start", resultCallback)
    }

    /**
     * ルーレットスタートボタン
     */
    fun trackRouletteGameStartTap() {
        sendEop(EventType.TAP, ScreenId.ROULETTE_GAME, "start", resultCallback)
    }

    /**
     * ルーレット結果画面
     */
    fun trackRouletteResultView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.ROULETTE_RESULT, "roulette_result", resultCallback)
    }

    /**
     * ルーレット結果次へボタン
     */
    fun trackRouletteResultNextTap() {
        sendEop(EventType.TAP, ScreenId.ROULETTE_RESULT, "next", resultCallback)
    }

    /**
     * ルーレット終了画面
     */
    fun trackRouletteEndView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.ROULETTE_END, "roulette_end", resultCallback)
    }

    /**
     * ルーレット終了戻るボタン
     */
    fun trackRouletteEndBackTap() {
        sendEop(EventType.TAP, ScreenId.ROULETTE_END, "back", resultCallback)
    }

    /**
     * トリビアルールタップ
     */
    fun trackTriviaTopRuleTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_TOP, "rule", resultCallback)
    }

    /**
     * トリビアスタートボタン
     */
    fun trackTriviaTopStartTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_TOP, "start", resultCallback)
    }

    /**
     * トリビアスタートトゥクイズ
     */
    fun trackTriviaTopToQuizTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_TOP, "to_quiz", resultCallback)
    }

    /**
     * トリビア参加状態
     */
    fun trackTriviaParticipateProperty(participated: Boolean) {
        // The whole if-expression is the right operand of +, so contents are exactly
        // "participate_yes" or "participate_no".
        sendEop(
            EventType.PROPERTY,
            ScreenId.TRIVIA_TOP,
            "participate_" + if (participated) "yes" else "no",
            resultCallback
        )
    }

    /**
     * トリビア画面ログ
     */
    fun trackTriviaTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.TRIVIA_TOP, "trivia", resultCallback)
    }

    /**
     * トリビアルールモーダル
     */
    fun trackTriviaRuleModalView() {
        sendEop(EventType.VIEW, ScreenId.TRIVIA_RULE, "trivia_rule_modal", resultCallback)
    }

    /**
     * トリビアスタート画面
     * @param id 質問ID
     */
    fun trackTriviaStartView(id: String) {
        // The question id is appended raw, for example id "q7" gives "trivia_start_q7".
        sendEop(EventType.PAGE_VIEW, ScreenId.TRIVIA_GAME, "trivia_start_$id", resultCallback)
    }

    /**
     * トリビア回答
     * @param id 質問ID
     * @param selectNum 回答番号
     */
    fun trackTriviaAnswerItemTap(id: String, selectNum: Int) {
        // The braces around id are needed because `$id_` would be read as a variable named id_.
        // For example, id "q7" with selectNum 2 gives "answer_item_q7_2".
        sendEop(EventType.TAP, ScreenId.TRIVIA_GAME, "answer_item_${id}_$selectNum", resultCallback)
    }

    /**
     * トリビア結果評価タップ
     * @param id 質問ID
     */
    fun trackTriviaResultEvaluationTap(id: String) {
        sendEop(EventType.TAP, ScreenId.TRIVIA_RESULT, "evaluation_$id", resultCallback)
    }

    /**
     * トリビア結果画面ログ
     */
    fun trackTriviaResultView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.TRIVIA_RESULT, "trivia_result", resultCallback)
    }

    /**
     * トリビア次へ遷移
     */
    fun trackTriviaResultNextTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_RESULT, "next", resultCallback)
    }

    /**
     * トリビア終了画面ログ
     */
    fun trackTriviaEndView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.TRIVIA_END, "trivia_end", resultCallback)
    }

    /**
     * トリビア終了画面からクイズ選択画面表示ログ
     */
    fun trackTriviaEndToQuizTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_END, "to_quiz", resultCallback)
    }

    /**
     * トリビア終了画面アクション数
     * @param anniversary アクション数
     */
    fun trackTriviaActionCountTotalCallback(anniversary: Int) {
        // The anniversary argument is the number written into contents, for example 5 gives
        // "action_count_total_5" on TRIVIA_END. trackActionCountTotalCallback uses the same prefix
        // on ROULETTE_END.
        sendEop(EventType.CALLBACK, ScreenId.TRIVIA_END, "action_count_total_$anniversary", resultCallback)
    }

    /**
     * トリビア完了
     */
    fun trackTriviaActionCountCompleteCallback() {
        sendEop(EventType.CALLBACK, ScreenId.TRIVIA_END, "action_count_complete", resultCallback)
    }

    /**
     * トリビアルーレットボタン
     */
    fun trackTriviaEndRouletteButtonTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_END, "roulette_button", resultCallback)
    }

    /**
     * トリビア戻る
     */
    fun trackTriviaEndBackTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_END, "back", resultCallback)
    }

    /**
     * トリビアバックナンバー
     * @param id ID
     */
    fun trackTriviaArchiveTap(id: String) {
        sendEop(EventType.TAP, ScreenId.TRIVIA_ARCHIVES, "archive_$id", resultCallback)
    }

    /**
     * トリビアバックナンバー画面ログ
     */
    fun trackTriviaArchivesView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.TRIVIA_ARCHIVES, "trivia_archive", resultCallback)
    }

    /**
     * トリビア解説画面
     * @param id 質問ID
     */
    fun trackTriviaArchiveCommentaryAnswerView(id: String) {
        sendEop(
            EventType.PAGE_VIEW,
            ScreenId.TRIVIA_ARCHIVE_COMMENTALY,
            "trivia_archive_answer_$id",
            resultCallback
        )
    }

    /**
     * トリビア解説答え表示タップ
     */
    fun trackTriviaArchiveViewAnswerTap() {
        sendEop(EventType.TAP, ScreenId.TRIVIA_ARCHIVE_COMMENTALY, "view_answer", resultCallback)
    }

    /**
     * トリビア解説評価
     * @param id 質問ID
     */
    fun trackTriviaArchiveEvaluationTap(id: String) {
        sendEop(EventType.TAP, ScreenId.TRIVIA_ARCHIVE_COMMENTALY, "evaluation_$id", resultCallback)
    }

    /**
     * ポイントクラブログ
     */
    fun trackPointClubTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.POINT_CLUB_TOP, "pointclub_top", resultCallback)
    }

    /**
     * ポイントクラブランキングタップ
     * @param category カテゴリ
     */
    fun trackPointClubRankingCategoryTap(category: String, index: Int) {
        // Both parts are joined with underscores, for example category "weekly" and index 3 give
        // "pointclub_ranking_weekly_3".
        sendEop(EventType.TAP, ScreenId.POINT_CLUB_RANKING, "pointclub_ranking_${category}_$index", resultCallback)
    }

    /**
     * ポイントクラブ特集アイテムタップ
     */
    fun trackPointClubFeatureItemTap(index: Int) {
        // Logged under HOME_TOP_ACTION, not a point club screen, with the raw index, for example
        // "pointclub_feature_item_0".
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "pointclub_feature_item_$index", resultCallback)
    }

    /**
     * ポイントクラブもっと見るタップ
     */
    fun trackPointClubReadMoreTap() {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "pointclub_readmore", resultCallback)
    }

    /**
     * ポイントクラブランキング画面ログ
     */
    fun trackPointClubRankingView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.POINT_CLUB_RANKING, "pointclub_ranking", resultCallback)
    }

    /**
     * ポイントクラブスワイプログ
     */
    fun trackSwipe() {
        // This is the only track method that sends EventType.BY_USER.
        sendEop(EventType.BY_USER, ScreenId.POINT_CLUB_RANKING, "swipe", resultCallback)
    }

    /**
     * ポイントクラブアイテムログ
     */
    fun trackPointClubRecommendItemTap() {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "pointclub_recommend_item", resultCallback)
    }

    /**
     * クエスト画面表示ログ
     */
    fun trackQuestTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.QUEST_TOP, "quest", resultCallback)
    }

    /**
     * クエストチャレンジタップ
     */
    fun trackQuestChallengeTap() {
        sendEop(EventType.TAP, ScreenId.QUEST_TOP, "challenge", resultCallback)
    }

    /**
     * クエスト報酬タップ
     */
    fun trackQuestRewardTap() {
        sendEop(EventType.TAP, ScreenId.QUEST_TOP, "reward", resultCallback)
    }

    /**
     * CA閉じるタップログ
     */
    fun trackCaCloseTap(displaySite: String) {
        // displaySite is used as a prefix, for example "home" gives "home_close". Image taps use
        // the suffix "_image", and views send displaySite alone.
        sendEop(EventType.TAP, ScreenId.CA, "${displaySite}_close", resultCallback)
    }

    /**
     * CA画像タップログ
     * @param displaySite 表示ページ
     */
    fun trackCaImageTap(displaySite: String) {
        sendEop(EventType.TAP, ScreenId.CA, "${displaySite}_image", resultCallback)
    }

    /**
     * CA表示ログ
     */
    fun trackCaView(displaySite: String) {
        // Contents are displaySite unchanged, so only the VIEW action separates this row from
        // other CA rows.
        sendEop(EventType.VIEW, ScreenId.CA, displaySite, resultCallback)
    }

    /**
     * CAログ
     * @param displaySite 表示ページ
     */
    fun trackHomeTopCaTap(displaySite: String) {
        // trackEntertainmentCaTap builds the same "ca_" contents, so only the screen id tells the
        // two apart.
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "ca_$displaySite", resultCallback)
    }

    /**
     * CAログ
     * @param displaySite 表示ページ
     */
    fun trackEntertainmentCaTap(displaySite: String) {
        sendEop(EventType.TAP, ScreenId.ENTERTAINMENT_TOP, "ca_$displaySite", resultCallback)
    }

    /**
     * 次月ステータス
     * @param statusNextMonth 次月ステータス
     */
    fun trackNextStatusProperty(statusNextMonth: String) {
        sendEop(EventType.PROPERTY, ScreenId.HOME_TOP_STATUS, "next_$statusNextMonth", resultCallback)
    }

    /**
     * 当月ステータスログ
     * @param statusThisMonth 当月ステータス
     */
    fun trackCurrentStatusProperty(statusThisMonth: String) {
        sendEop(EventType.PROPERTY, ScreenId.HOME_TOP_STATUS, "current_$statusThisMonth", resultCallback)
    }

    /**
     * 残日数ログ
     * @param days 残日数
     */
    fun trackRemainingDaysCallback(days: Int) {
        sendEop(EventType.CALLBACK, ScreenId.HOME_TOP_STATUS, "remaining_days_$days", resultCallback)
    }

    /**
     * ActionCountStatusUp
     * @param score スコア
     */
    fun trackActionCountStatusUpCallback(score: Int) {
        sendEop(EventType.CALLBACK, ScreenId.HOME_TOP_STATUS, "action_count_status_up_$score", resultCallback)
    }

    /**
     * 当日リストログ
     * @param serviceName サービス名
     */
    fun trackHomeTopStatusTodaysListTap(serviceName: String) {
        // Same contents as trackTodaysListTap, for example "todays_list_quest", but on
        // HOME_TOP_STATUS instead of HOME_TOP_ACTION.
        sendEop(EventType.TAP, ScreenId.HOME_TOP_STATUS, "todays_list_$serviceName", resultCallback)
    }

    /**
     * 当日リストログ
     * @param serviceName サービス名
     */
    fun trackTodaysListTap(serviceName: String) {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "todays_list_$serviceName", resultCallback)
    }

    /**
     * トップPcareerバナーログ
     */
    fun trackTopPcareerBannerTap() {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "top_pcareer_banner", resultCallback)
    }

    /**
     * その他サービスログ
     * @param serviceName サービス名
     */
    fun trackOtherServiceTap(serviceName: String) {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "other_service_$serviceName", resultCallback)
    }

    /**
     * 当日リストトリビアログ
     */
    fun trackTodaysListTriviaTap() {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "todays_list_trivia", resultCallback)
    }

    /**
     * 当日リスト表示ログ
     * @param serviceName サービス名
     */
    fun trackTodaysListDisplay(serviceName: String) {
        // Same contents and screen as trackTodaysListTap, so only the DISPLAY action separates a
        // shown item from a tapped one.
        sendEop(EventType.DISPLAY, ScreenId.HOME_TOP_ACTION, "todays_list_$serviceName", resultCallback)
    }

    /**
     * MissedOutProperty
     */
    fun trackActionMissedOutProperty() {
        sendEop(EventType.PROPERTY, ScreenId.HOME_TOP_ACTION, "action_missed_out", resultCallback)
    }

    /**
     * ActionCompleteBalloonログ
     */
    fun trackActionCountCompleteBalloonTap() {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "action_count_complete_balloon", resultCallback)
    }

    /**
     * ActionCompleteProperty
     * @param level レベル
     */
    fun trackActionCountCompleteProperty(level: Int) {
        sendEop(EventType.PROPERTY, ScreenId.HOME_TOP_ACTION, "action_count_complete_$level", resultCallback)
    }

    /**
     * ActionCount Molecule Property
     * @param molecule molecule
     */
    fun trackActionCountMoleculeProperty(molecule: Int) {
        sendEop(EventType.PROPERTY, ScreenId.HOME_TOP_ACTION, "action_count_molecule_$molecule", resultCallback)
    }

    /**
     * ActionCount Total Callback
     * @param bonusAction アクション数
     */
    fun trackActionCountTotalCallback(bonusAction: Int) {
        // Shares the "action_count_total_" prefix with trackTriviaActionCountTotalCallback; here
        // the row is filed under ROULETTE_END.
        sendEop(EventType.CALLBACK, ScreenId.ROULETTE_END, "action_count_total_$bonusAction", resultCallback)
    }

    /**
     * ルーレット結果ボーナスアクション
     * @param bonus ボーナス
     */
    fun trackBonusActionCallback(bonus: Int) {
        sendEop(EventType.CALLBACK, ScreenId.ROULETTE_RESULT, "bonus_action_$bonus", resultCallback)
    }

    /**
     * 設定タブ通知ログ
     * @param itemName 項目名
     * @param isChecked 通知設定
     */
    fun trackNotificationSettingCallback(itemName: String, isChecked: Boolean) {
        // String concatenation adds the suffix, for example itemName "news" with isChecked true
        // gives "notification_setting_news_on". trackNotificationSettingTap sends the same text
        // without the on/off suffix.
        sendEop(
            EventType.CALLBACK,
            ScreenId.SETTINGS_SETTING,
            "notification_setting_$itemName" + "_" + if (isChecked) "on" else "off",
            resultCallback
        )
    }

    /**
     * 設定タブ通知ログ
     * @param itemName 項目名
     */
    fun trackNotificationSettingTap(itemName: String) {
        sendEop(EventType.TAP, ScreenId.SETTINGS_SETTING, "notification_setting_$itemName", resultCallback)
    }

    /**
     * 設定タブユーザー設定画面ログ
     */
    fun trackUserSettingView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.SETTINGS_SETTING, "user_setting", resultCallback)
    }

    /**
     * 設定タブライセンス画面ログ
     */
    fun trackLicenseView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.SETTINGS_LICENSE, "license", resultCallback)
    }

    /**
     * 設定タブログアウトタップログ
     */
    fun trackSettingsTopLogoutTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_TOP, "logout", resultCallback)
    }

    /**
     * Settings M3comapp タップ
     */
    fun trackSettingsTopM3comappTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_TOP, "m3comapp", resultCallback)
    }

    /**
     * Settings about タップ
     */
    fun trackSettingsTopAboutTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_TOP, "about", resultCallback)
    }

    /**
     * Settings contact タップ
     */
    fun trackSettingsTopContactTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_TOP, "contact", resultCallback)
    }

    /**
     * Settings question タップ
     */
    fun trackSettingsTopQuestionTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_TOP, "question", resultCallback)
    }

    /**
     * Settings user setting タップ
     */
    fun trackSettingsTopUserSettingTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_TOP, "user_setting", resultCallback)
    }

    /**
     * 設定タブ利用規約タップログ
     */
    fun trackTermsOfServiceTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_ABOUT, "terms_of_service", resultCallback)
    }

    /**
     * 設定タブプライバシーポリシータップログ
     */
    fun trackPrivacyPolicyTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_ABOUT, "privacy_policy", resultCallback)
    }

    /**
     * 設定タブライセンスタップログ
     */
    fun trackSettingsAboutLicenseTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_ABOUT, "license", resultCallback)
    }

    /**
     * 設定タブアバウト画面ログ
     */
    fun trackSettingsAboutView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.SETTINGS_ABOUT, "about", resultCallback)
    }

    /**
     * 設定タブお問い合わせ画面ログ
     */
    fun trackSettingsContactView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.SETTINGS_CONTACT, "contact", resultCallback)
    }

    /**
     * 設定タブお問い合わせ送信ログ
     */
    fun trackContactSubmitTap() {
        sendEop(EventType.TAP, ScreenId.SETTINGS_CONTACT, "submit", resultCallback)
    }

    /**
     * ログアウトダイアログはいログ
     */
    fun trackLogoutDialogYesTap() {
        sendEop(EventType.TAP, ScreenId.LOGOUT_DIALOG, "logout_dialog_yes", resultCallback)
    }

    /**
     * ログアウトダイアログいいえログ
     */
    fun trackLogoutDialogNoTap() {
        sendEop(EventType.TAP, ScreenId.LOGOUT_DIALOG, "logout_dialog_no", resultCallback)
    }

    /**
     * 設定タブ画面ログ
     */
    fun trackSettingsTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.SETTINGS_TOP, "setting", resultCallback)
    }

    /**
     * Entertainmentトップ画面ログ
     */
    fun trackEntertainmentTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.ENTERTAINMENT_TOP, "entertainment_top", resultCallback)
    }

    /**
     * トップ画面ログ
     */
    fun trackHomeActionTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.HOME_TOP_ACTION, "home_action_top", resultCallback)
    }

    /**
     * Entertainmentトップルーレットバナータップ
     */
    fun trackRouletteBannerTap() {
        sendEop(EventType.TAP, ScreenId.ENTERTAINMENT_TOP, "roulette_banner", resultCallback)
    }

    /**
     * Entertainmentトップトリビアバナータップ
     */
    fun trackTriviaBannerTap() {
        sendEop(EventType.TAP, ScreenId.ENTERTAINMENT_TOP, "trivia_banner", resultCallback)
    }

    /**
     * 当日リストEntertainmentもっと見るタップ
     */
    fun trackTodaysListEntertainmentMoreTap() {
        sendEop(EventType.TAP, ScreenId.HOME_TOP_ACTION, "todays_list_entertainment_more", resultCallback)
    }

    /**
     * Todo画面ログ
     */
    fun trackTodoTopView() {
        sendEop(EventType.PAGE_VIEW, ScreenId.TODO_TOP, "todo", resultCallback)
    }

    /**
     * todoタップ
     */
    fun trackTodoTap(serviceName: String, id: String) {
        sendEop(EventType.TAP, ScreenId.TODO_TOP, "todo_${serviceName}_$id", resultCallback)
    }

    /**
     * todo additionalLink
     */
    fun trackTodoAdditionalLinkTap(serviceName: String, id: String) {
        sendEop(EventType.TAP, ScreenId.TODO_TOP, "todo_${serviceName}_${id}_additional_link", resultCallback)
    }

    /**
     * todo抽選結果表示ログ
     */
    fun trackTodoLotteryResultView() {
        sendEop(EventType.VIEW, ScreenId.TODO_LOTTERY_RESULT, "lottery_result", resultCallback)
    }

    /**
     * おかわりTodo表示ログ
     * @param serviceAndIdList 表示したTodoのサービスとID
     */
    fun trackTodoOkawariListDisplay(serviceAndIdList: List<ServiceAndId>) {
        val extras = serviceAndIdList.mapIndexed { index, serviceAndId ->
            "todo-item-${index + 1}" to "${serviceAndId.service}_${serviceAndId.id}"
        }.toMap()
        sendEop(EventType.DISPLAY, ScreenId.TODO_TOP, "todo_okawari", resultCallback, extras = extras)
    }

    /**
     * おかわりTodo表示ログ
     */
    fun trackTodoOkawariDisplay() {
        // Sends no extras, so this row cannot be told apart by contents from the list variant
        // above.
        sendEop(EventType.DISPLAY, ScreenId.TODO_TOP, "todo_okawari", resultCallback)
    }

    /**
     * おかわりボタンエラー表示ログ
     */
    fun trackTodoOkawariButtonErrorDisplay() {
        sendEop(EventType.DISPLAY, ScreenId.TODO_TOP, "todo_okawari_button_error", resultCallback)
    }

    /**
     * おかわりボタン有効表示ログ
     */
    fun trackTodoOkawariButtonEnabledDisplay() {
        sendEop(EventType.DISPLAY, ScreenId.TODO_TOP, "todo_okawari_button_enabled", resultCallback)
    }

    /**
     * おかわりボタン無効表示ログ
     */
    fun trackTodoOkawariButtonDisabledDisplay() {
        sendEop(EventType.DISPLAY, ScreenId.TODO_TOP, "todo_okawari_button_disabled", resultCallback)
    }

    /**
     * おかわりボタンタップログ
     */
    fun trackTodoOkawariButtonTap() {
        sendEop(EventType.TAP, ScreenId.TODO_TOP, "todo_okawari_button", resultCallback)
    }

    /**
     * 通常Todo表示ログ
     * @param serviceAndIdList 表示したTodoのサービスとID
     */
    fun trackTodoDefaultDisplay(serviceAndIdList: List<ServiceAndId>) {
        val extras = serviceAndIdList.mapIndexed { index, serviceAndId ->
            "todo-item-${index + 1}" to "${serviceAndId.service}_${serviceAndId.id}"
        }.toMap()
        // The contents are the fixed word "default"; the shown items travel only in extras.
        sendEop(EventType.DISPLAY, ScreenId.TODO_TOP, "default", resultCallback, extras = extras)
    }

    // EOPログを端末に保存し、結果をonCompleteに渡す
    private fun sendEop(
        eventType: EventType,
        screenId: ScreenId,
        contents: String,
        onComplete: (Result<Eop>) -> Unit,
        service: String = "myaapp",
        extras: Map<String, Any> = emptyMap()
    ) {
        // Building the row and inserting it both run inside runCatching, so any throwable,
        // including the IllegalArgumentException from toJsonPrimitive, becomes a failed Result
        // instead of escaping to the track method.
        val eopResult = runCatching {
            // The time pattern gives UTC with milliseconds and a literal Z, for example
            // "2024-01-02T03:04:05.678Z". user copies userAgent as it is now, so later changes to
            // userAgent do not retag rows already stored. eventId is the hex text of 16 fresh
            // random bytes per row. Each extras value is converted here, so one unsupported value
            // fails the whole event.
            val eop = Eop(
                time = DateUtils.nowUtc().format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                action = eventType.label,
                page = screenId.label,
                contents = contents,
                user = userAgent,
                userAgent = eopUserAgent.value,
                service = service,
                model = EOP_MODEL,
                systemVersion = EOP_SYSTEM_VERSION,
                eventId = HexCodec.encode(randomBytes(16)),
                extras = extras.mapValues { toJsonPrimitive(it.value) }
            )
            // The row is returned only after insert returns. If insert throws, nothing is returned
            // and the failure goes to onComplete.
            eopRepository.insert(eop)
            eop
        }
        // The callback runs synchronously on the caller's thread, right after the insert.
        onComplete(eopResult)
    }

    /**
     * Maps one extras value to JSON. Numbers, strings and booleans keep their type; any other
     * type, for example a List, throws, and sendEop turns that into a failed Result, so the event
     * is not stored.
     */
    private fun toJsonPrimitive(value: Any?): JsonPrimitive {
        if (value == null) {
            return JsonNull
        }
        // Each branch smart-casts value to the matching JsonPrimitive overload, so a Boolean is
        // written as a JSON boolean, not as text.
        return when (value) {
            is Number -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> throw IllegalArgumentException("$value is not supported")
        }
    }

    /**
     * 端末からEOPログを送信するメソッド
     * 同時に実行されないよう排他制御する
     */
    suspend fun sendAllEops() {
        // withLock suspends a second caller until the first releases the lock, so the second fetch
        // happens after the first batch has already been deleted.
        mutex.withLock {
            try {
                // This is the id the userAgent setter saved, which may differ from the in-memory
                // userAgent if saving failed.
                val userId = mppSettingsRepository.getUserId()
                // The result depends on getEops and the saved id. Rows created with a different
                // user value may not be in this batch.
                val eops = eopRepository.getEops(userId)
                if (eops.isNotEmpty()) {
                    // If sendEops throws, the catch below logs it and the rows stay stored, so the
                    // next call sends them again.
                    eopRequest.sendEops(eops)
                    // Rows are deleted once sent, before the last-sent time is saved. If delete throws,
                    // saveLastSentTime is skipped and the stored time stays as it was. If getEops
                    // returns an empty list, nothing is deleted and no time is saved.
                    eopRepository.delete(eops)
                    // Saves the time string of the first row in the order getEops returned them,
                    // not a time computed here.
                    mppSettingsRepository.saveLastSentTime(eops.first().time)
                    AppLogger.info("All eop logs sent successfully.")
                }
            } catch (e: Exception) {
                // Catches, logs the full stack trace text with cause and message, and does not
                // rethrow, so callers of sendAllEops see a normal return even when nothing was
                // sent.
                AppLogger.error("Failed to send eop logs. ${e.stackTraceToString()}", e.cause, e.message)
            }
        }
    }

    /**
     * EOPログを削除するメソッド
     */
    fun deleteEopLogs() {
        try {
            // If no user id is saved, the method returns without deleting anything. It does not
            // take the mutex, so it can run while sendAllEops is in progress.
            val userId = mppSettingsRepository.getUserId() ?: return
            eopRepository.deleteAll(userId)
        } catch (e: Exception) {
            // Failures are logged with the stack trace and not rethrown, so callers cannot tell
            // whether the rows were removed.
            AppLogger.error("Failed to delete eop logs. ${e.stackTraceToString()}", e.cause, e.message)
        }
    }

    data class ServiceAndId(
        val service: String,
        val id: String
    )
}
