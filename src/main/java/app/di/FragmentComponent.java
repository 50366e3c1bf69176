package app.di;

import appcomponents.AboutAppFragmentInjector;

import com.m3.mya.ui.campaign.CampaignTopFragmentInjector;
import com.m3.mya.ui.components.fragment.AuthErrorDialogFragmentInjector;
import com.m3.mya.ui.coupon.CouponTopFragmentInjector;
import com.m3.mya.ui.entertainment.EntertainmentTopFragmentComponent;
import com.m3.mya.ui.entertainment.roulette.RouletteAcquisitionFragmentComponent;
import com.m3.mya.ui.entertainment.roulette.RouletteGameFragmentComponent;
import com.m3.mya.ui.entertainment.roulette.RouletteResultFragmentComponent;
import com.m3.mya.ui.entertainment.roulette.RouletteRuleDialogFragmentComponent;
import com.m3.mya.ui.entertainment.roulette.RouletteTopFragmentComponent;
import com.m3.mya.ui.entertainment.trivia.TriviaAcquisitionFragment_GeneratedInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaGameFragment_GeneratedInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryAnswerFragment_GeneratedInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryFragmentComponent;
import com.m3.mya.ui.entertainment.trivia.TriviaHistoryQuestionFragment_GeneratedInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaResultFragment_GeneratedInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaRuleDialogFragment_GeneratedInjector;
import com.m3.mya.ui.entertainment.trivia.TriviaTopFragment_GeneratedInjector;
import com.m3.mya.ui.home.dialog.NewFeatureQuestDialogFragmentInjector;
import com.m3.mya.ui.login.LoginFragmentInjector;
import com.m3.mya.ui.login.UsageFragmentInjector;
import com.m3.mya.ui.pointclub.PointClubTopFragmentInjector;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingListFragmentInjector;
import com.m3.mya.ui.pointclub.ranking.PointClubRankingTopFragmentInjector;
import com.m3.mya.ui.quest.QuestTopFragmentInjector;
import com.m3.mya.ui.settings.contact_us.ContactUsFragmentInjector;
import com.m3.mya.ui.settings.license.LicenseFragmentInjector;
import com.m3.mya.ui.settings.preference.PreferenceFragmentInjector;
import com.m3.mya.ui.todo.ToDoTopFragmentInjector;

/**
 * Component of one fragment: the fragments' Hilt bases cast it to their injector, and their
 * default view-model factory comes from it.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    AboutAppFragmentInjector,
    AuthErrorDialogFragmentInjector,
    CampaignTopFragmentInjector,
    ContactUsFragmentInjector,
    CouponTopFragmentInjector,
    EntertainmentTopFragmentComponent,
    LicenseFragmentInjector,
    LoginFragmentInjector,
    NewFeatureQuestDialogFragmentInjector,
    PointClubRankingListFragmentInjector,
    PointClubRankingTopFragmentInjector,
    PointClubTopFragmentInjector,
    PreferenceFragmentInjector,
    QuestTopFragmentInjector,
    RouletteAcquisitionFragmentComponent,
    RouletteGameFragmentComponent,
    RouletteResultFragmentComponent,
    RouletteRuleDialogFragmentComponent,
    RouletteTopFragmentComponent,
    ToDoTopFragmentInjector,
    TriviaAcquisitionFragment_GeneratedInjector,
    TriviaGameFragment_GeneratedInjector,
    TriviaHistoryAnswerFragment_GeneratedInjector,
    TriviaHistoryFragmentComponent,
    TriviaHistoryQuestionFragment_GeneratedInjector,
    TriviaResultFragment_GeneratedInjector,
    TriviaRuleDialogFragment_GeneratedInjector,
    TriviaTopFragment_GeneratedInjector,
    UsageFragmentInjector {
}
