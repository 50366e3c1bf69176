// Backend stand-in (test sources, not part of the app): the stub server's in-memory data and its GraphQL resolvers.
// One member, whose points, coupons, quests, to-dos, lottery, likes, notification settings and inquiries change
// as the app acts (point-club-member logs in to the same data, with other tabs); sessions are the cookies handed out by login.
package stubs.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.ParseAndValidate;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

/** The member's data and the resolvers of all Query and Mutation fields; every call is synchronized on this object. */
public final class Backend {
    public static final String LOGIN_ID = "test-member";
    public static final String PASSWORD = "password";
    /** Logs in with {@link #PASSWORD} but must first check the profile: 401 with a redirectUrl. */
    public static final String PROFILE_CHECK_LOGIN_ID = "profile-check-member";
    /** Logs in with {@link #PASSWORD} but is refused: 403. */
    public static final String LOCKED_LOGIN_ID = "locked-member";
    /** Logs in with {@link #PASSWORD} as a second member who shares the member's data; the Point Club is among its tabs. */
    public static final String POINT_CLUB_LOGIN_ID = "point-club-member";
    public static final String SESSION_COOKIE = "mya_session";

    // error codes the app reads from extensions.errorCode
    public static final String SESSION_EXPIRED = "U001";
    public static final String TRIVIA_NOT_FOUND = "U023";
    public static final String TRIVIA_OVER = "U031";
    public static final String BAD_REQUEST = "E001";

    static final ZoneOffset JST = ZoneOffset.ofHours(9);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final String[] STATUSES = {"BRONZE", "GOLD", "PLATINUM"};
    private static final int[] STATUS_POINTS = {0, 300, 1000};

    private final String base;
    private final LocalDate today = LocalDate.now(JST);
    private final Random random = new Random(1056);
    private final GraphQL graphQL;

    // the member
    public final String memberId = "1001";
    public final String pointClubMemberId = "1002";
    public final String systemCode = "M0001001";
    public int activityPoint = 120;
    public int m3Point = 500;
    public String currentStatus = "BRONZE";
    /** Session cookie value to member id. */
    public final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Instant> sessionStarts = new HashMap<>();
    /** When set, a session ends this long after its login: its requests are answered as an ended session's. */
    public Duration sessionLifetime;
    /** When set, updateNotice asks for a forced update with this message. */
    public String forceUpdateMessage;
    /** When set (and no forced update is asked for), updateNotice offers an update that is not forced. */
    public String updateMessage;
    public final Map<String, String> abtestGroups = new HashMap<>(Map.of("TODOPLUSAPP578", "TEST", "TODOPLUSAPP555", "TEST"));
    public final List<Trivia> trivia = new ArrayList<>();
    public final Roulette roulette;
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Quest> quests = new ArrayList<>();
    public boolean questStarted;
    public final int todoParentId = 1;
    public final int todoBonusActionPoint = 5;
    /** The first to-dos and at most two additional generations a day. */
    static final int TODO_GENERATIONS = 3;
    public final List<List<ToDo>> todoGenerations = new ArrayList<>();
    public final Lottery lottery = new Lottery();
    public final List<Channel> channels = new ArrayList<>();
    public final Map<Long, String> pushReceivers = new LinkedHashMap<>();
    private long nextReceiverId = 1;
    public final List<long[]> pushConversions = new ArrayList<>();
    public final List<String> inquiries = new ArrayList<>();
    /** Paths with query of the view/click log URLs and event-log posts received. */
    public final List<String> logHits = new ArrayList<>();

    public static final class Trivia {
        public final String id, questionId, body, correctChoiceId, explanation;
        public final String[][] choices;
        public final OffsetDateTime start, end;
        public final int entryPoint = 1, correctPoint = 3, incorrectPoint = 1;
        public int likeCount;
        public boolean liked;
        public String selectedChoiceId;
        public int gainedEntry, gainedPlay;

        Trivia(int n, LocalDate day, String body, String[] choices, int correct, String explanation) {
            id = "trivia-" + n;
            questionId = "q-" + n;
            this.body = body;
            this.choices = new String[choices.length][];
            for (int i = 0; i < choices.length; i++) this.choices[i] = new String[]{id + "-c" + (i + 1), choices[i]};
            correctChoiceId = this.choices[correct][0];
            this.explanation = explanation;
            start = day.atStartOfDay().atOffset(JST);
            end = day.atTime(23, 59, 59).atOffset(JST);
            likeCount = 10 + n;
        }
    }

    public static final class Roulette {
        public final String id;
        public final OffsetDateTime start;
        public OffsetDateTime end;
        public final int multiple = 2;
        public Integer gained;

        Roulette(LocalDate day) {
            id = "roulette-" + day;
            start = day.atStartOfDay().atOffset(JST);
            end = day.atTime(23, 59, 59).atOffset(JST);
        }
    }

    public static final class Coupon {
        public final String id, name, brandName;
        public final int totalChanceCount, winOnDraw;
        public int remainingChanceCount;
        public String code, couponUrl;
        public OffsetDateTime issueDateTime, expirationDateTime;
        public boolean used;

        /** winOnDraw: the draw (1-based) that wins, 0 for a coupon that never wins. */
        Coupon(String id, String name, String brandName, int chances, int winOnDraw) {
            this.id = id;
            this.name = name;
            this.brandName = brandName;
            totalChanceCount = remainingChanceCount = chances;
            this.winOnDraw = winOnDraw;
        }
    }

    public static final class Quest {
        public final String id, title, action;
        public final int targetCount, rewardNumber;
        public int progressCount;
        public OffsetDateTime rewardAcquired;

        Quest(String id, String title, String action, int target, int reward) {
            this.id = id;
            this.title = title;
            this.action = action;
            targetCount = target;
            rewardNumber = reward;
        }
    }

    public static final class ToDo {
        public final String id, service, title, doneToken;
        public final int actionPoint;
        public boolean completed;

        ToDo(String id, String service, String title, int actionPoint) {
            this.id = id;
            this.service = service;
            this.title = title;
            this.actionPoint = actionPoint;
            doneToken = "done-" + id;
        }
    }

    public static final class Lottery {
        public final String id = "lottery-1";
        public String prizeGrade;
        public int gainedActivityPoint;
    }

    public static final class Channel {
        public final String id, name, description;
        public boolean enabled;

        Channel(String id, String name, String description, boolean enabled) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.enabled = enabled;
        }
    }

    /** base: the server's own URL ending in '/', used in the links and log URLs it hands out. */
    Backend(String base) {
        this.base = base;
        String[][] questions = {
            {"Which organ produces insulin?", "Liver|Pancreas|Kidney|Spleen", "1", "Insulin is made by the beta cells of the pancreatic islets."},
            {"What is the normal pH of arterial blood?", "7.00|7.20|7.40|7.60", "2", "Arterial blood is kept between 7.35 and 7.45."},
            {"A lack of which vitamin causes scurvy?", "Vitamin A|Vitamin B12|Vitamin C|Vitamin D", "2", "Vitamin C is needed to make collagen."},
            {"How many bones does an adult human have?", "186|206|226|246", "1", "Some bones of a newborn fuse as it grows."},
        };
        for (int n = 0; n < 7; n++) {
            String[] q = questions[n % questions.length];
            trivia.add(new Trivia(n + 1, today.minusDays(n), q[0], q[1].split("\\|"), Integer.parseInt(q[2]), q[3]));
        }
        roulette = new Roulette(today);
        coupons.add(new Coupon("coupon-1", "100 yen off a coffee", "Corner Cafe", 3, 2));
        coupons.add(new Coupon("coupon-2", "Free sweets", "Town Store", 1, 0));
        coupons.add(new Coupon("coupon-3", "5% off books", "Book Street", 2, 1));
        quests.add(new Quest("quest-1", "Spin the roulette", "roulette", 1, 10));
        quests.add(new Quest("quest-2", "Answer a trivia quiz", "trivia", 1, 10));
        quests.add(new Quest("quest-3", "Draw coupons three times", "coupon", 3, 30));
        todoGenerations.add(List.of(new ToDo("todo-1", "news", "Read today's news", 2),
            new ToDo("todo-2", "drug", "Look up a drug", 2), new ToDo("todo-3", "survey", "Answer a survey", 2)));
        // a push's categoryId is its channel's id, a number (the app posts the notification to that channel)
        channels.add(new Channel("1", "Campaigns", "New campaigns and coupons", true));
        channels.add(new Channel("2", "Trivia", "Today's trivia quiz", true));
        channels.add(new Channel("3", "To-do", "To-do reminders", false));
        graphQL = GraphQL.newGraphQL(schema()).build();
    }

    // ---------------------------------------------------------------- login and sessions

    /** HTTP status and JSON body of a login, and the new session's cookie value (null unless 200). */
    record Login(int status, String body, String session) {}

    synchronized Login login(String loginId, String password) {
        if (!PASSWORD.equals(password)) return new Login(401, "{\"redirectUrl\":null}", null);
        return switch (loginId) {
            case LOGIN_ID, POINT_CLUB_LOGIN_ID -> {
                String session = UUID.randomUUID().toString();
                sessions.put(session, loginId.equals(LOGIN_ID) ? memberId : pointClubMemberId);
                sessionStarts.put(session, Instant.now());
                yield new Login(200, "{}", session);
            }
            case PROFILE_CHECK_LOGIN_ID -> new Login(401, Json.write(m("redirectUrl", base + "web/profile-check")), null);
            case LOCKED_LOGIN_ID -> new Login(403, "{\"message\":\"This account is locked.\"}", null);
            default -> new Login(401, "{\"redirectUrl\":null}", null);
        };
    }

    synchronized void logout(String session) {
        if (session != null) sessions.remove(session);
    }

    synchronized void logHit(String what) {
        logHits.add(what);
    }

    // ---------------------------------------------------------------- GraphQL

    /** Runs one request; the answer as sent ({"data","errors"}), each error's errorCode copied to its top level. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String session) {
        Map<String, Object> context = new HashMap<>();
        String member = session == null ? null : sessions.get(session);
        boolean ended = sessionLifetime != null && member != null && sessionStarts.get(session).plus(sessionLifetime).isBefore(Instant.now());
        if (member != null && !ended) context.put("member", member);
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput().query(query)
            .operationName(operationName).variables(variables == null ? Map.of() : variables).graphQLContext(context));
        Map<String, Object> answer = new LinkedHashMap<>(result.toSpecification());
        if (answer.get("errors") instanceof List<?> errors) {
            answer.put("errors", errors.stream().map(e -> {
                Map<String, Object> error = new LinkedHashMap<>((Map<String, Object>) e);
                if (error.get("extensions") instanceof Map<?, ?> ext && ext.get("errorCode") != null) error.put("errorCode", ext.get("errorCode"));
                return error;
            }).toList());
        }
        return answer;
    }

    /** Parse and validation errors of a document against the schema (empty when valid). */
    List<String> validate(String document) {
        return ParseAndValidate.parseAndValidate(graphQL.getGraphQLSchema(), ExecutionInput.newExecutionInput().query(document).build())
            .getErrors().stream().map(Object::toString).toList();
    }

    private GraphQLSchema schema() {
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(scalar("Long", v -> v instanceof Number n ? (Object) n.longValue() : (Object) Long.parseLong(v.toString())))
            .scalar(scalar("PaginationAmount", v -> v instanceof Number n ? (Object) n.intValue() : (Object) Integer.parseInt(v.toString())))
            .scalar(scalar("OffsetDateTime", v -> parseDateTime(v.toString())))
            .type(queries())
            .type(mutations())
            .build();
        return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Schema.SDL), wiring);
    }

    private static GraphQLScalarType scalar(String name, Function<Object, Object> parse) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value instanceof OffsetDateTime t ? ISO.format(t) : value;
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply(input);
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException("not a " + name + ": " + input);
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                Object raw = input instanceof IntValue i ? i.getValue() : input instanceof StringValue s ? s.getValue() : null;
                try {
                    return parse.apply(raw);
                } catch (RuntimeException e) {
                    throw new CoercingParseLiteralException("not a " + name + ": " + input);
                }
            }
        }).build();
    }

    /** Lenient: 2025-01-01T00:00+09:00, with seconds, with a zone id, or a bare date (midnight in Japan). */
    private static OffsetDateTime parseDateTime(String s) {
        try {
            return OffsetDateTime.parse(s);
        } catch (RuntimeException e) {
            try {
                return ZonedDateTime.parse(s).toOffsetDateTime();
            } catch (RuntimeException e2) {
                return LocalDate.parse(s).atStartOfDay().atOffset(JST);
            }
        }
    }

    /** Resolvers of the member's fields answer only a known session; others get errorCode U001. */
    private static DataFetcher<Object> member(DataFetcher<Object> f) {
        return env -> env.getGraphQlContext().get("member") == null
            ? error(env, SESSION_EXPIRED, "The session has expired. Please log in again.") : f.get(env);
    }

    private static DataFetcherResult<Object> error(DataFetchingEnvironment env, String code, String message) {
        return DataFetcherResult.<Object>newResult().error(GraphqlErrorBuilder.newError(env).message(message)
            .extensions(Map.of("errorCode", code)).build()).build();
    }

    private static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String iso(OffsetDateTime t) {
        return t == null ? null : ISO.format(t);
    }

    private OffsetDateTime now() {
        return OffsetDateTime.now(JST).withNano(0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(DataFetchingEnvironment env) {
        return (Map<String, Object>) env.getArgument("input");
    }

    private TypeRuntimeWiring.Builder queries() {
        TypeRuntimeWiring.Builder q = TypeRuntimeWiring.newTypeWiring("Query");
        q.dataFetcher("updateNotice", env -> forceUpdateMessage == null && updateMessage == null ? null
            : m("isForce", forceUpdateMessage != null, "message", forceUpdateMessage != null ? forceUpdateMessage : updateMessage,
                "storeUri", "market://details?id=com.m3.mya"));
        q.dataFetcher("me", member(env -> me()));
        q.dataFetcher("announcements", member(env -> List.of(m("text", "Spin today's roulette for activity points."))));
        q.dataFetcher("pointClubRecommends", member(env -> List.of(
            m("categoryType", "GIFT_CARD", "categoryLabel", "Gift cards", "prize", prize("Gift card 500", 500)))));
        q.dataFetcher("pointClubFeaturesV2", member(env -> List.of(
            m("categoryLinkUrl", base + "web/pointclub/gift", "imageUrl", base + "img/pointclub-gift.png"))));
        q.dataFetcher("actionRewardContentLists", member(env -> List.of(
            m("contentType", "TODO", "actionRewardContents", List.of(actionReward("TODO", "To-do", "m3mya://todo/",
                todoGenerations.get(0).stream().mapToInt(t -> t.actionPoint).sum(), allDone(todoGenerations.get(0))))))));
        q.dataFetcher("campaignRewardContents", member(env -> List.of(m("contentType", "CAMPAIGN", "name", "Spring campaign",
            "additionalText", "Until the end of the month", "extraLabel", "NEW", "link", base + "web/campaign/spring",
            "activityPoint", 20, "icon", base + "img/campaign.png", "completed", false))));
        q.dataFetcher("statusUpActionContentsV2", member(env -> List.of(
            m("contentType", "PROFILE", "name", "Complete your profile", "description", "Fill in your specialty",
                "link", "m3mya://home/statusup/?type=PROFILE", "statusUpActivityPoint", 50, "pointPrefix", "+", "completed", false),
            m("contentType", "QUEST", "name", "Finish a quest", "description", null, "link", "m3mya://quest",
                "statusUpActivityPoint", 30, "pointPrefix", "+", "completed", quests.stream().anyMatch(x -> x.rewardAcquired != null)))));
        q.dataFetcher("statusUpActionLink", member(env -> switch ((String) env.getArgument("contentType")) {
            case "PROFILE" -> base + "web/profile";
            case "QUEST" -> "m3mya://quest";
            default -> null;
        }));
        q.dataFetcher("m3comServicePickups", member(env -> List.of(
            m("service", "news", "name", "News", "linkUrl", base + "web/news", "displayBadge", true),
            m("service", "survey", "name", "Surveys", "linkUrl", base + "web/survey", "displayBadge", false))));
        q.dataFetcher("todoLotteryContents", member(env -> List.of(lottery())));
        q.dataFetcher("abtestGroups", member(env -> {
            List<String> ids = env.getArgument("projectIds");
            return ids.stream().map(id -> abtestGroups.getOrDefault(id, "CTRL")).toList();
        }));
        q.dataFetcher("todoPlusBottomNavigationItems", member(env -> (pointClubMemberId.equals(env.getGraphQlContext().get("member"))
            ? List.of("HOME", "ENTERTAINMENT", "QUEST", "COUPON", "POINT_CLUB")
            : List.of("HOME", "ENTERTAINMENT", "QUEST", "CAMPAIGN", "COUPON", "POINT_CLUB")).stream().map(t -> m("navigationType", t)).toList()));
        q.dataFetcher("galdaBexLists", member(env -> {
            List<String> sites = env.getArgument("displaySites");
            return sites.stream().map(site -> m("displaySite", site, "customizeAreas", galdaBex(site))).toList();
        }));
        q.dataFetcher("myaGaldaBexLists", member(env -> {
            List<String> sites = env.getArgument("displaySites");
            return sites.stream().map(site -> m("displaySite", site, "myaCustomizeAreas", galdaBex(site).stream().map(g -> m(
                "groupId", g.get("groupId"), "imageUrl", base + "img/banner-" + g.get("groupId") + ".png", "detailUrl", g.get("detailUrl"),
                "viewLogUrl", g.get("viewLogUrl"), "clickLogUrl", g.get("clickLogUrl"))).toList())).toList();
        }));
        q.dataFetcher("campaignGaldaBexLists", member(env -> {
            String site = env.getArgument("displaySite");
            // the recommended campaign shows as a banner of its list image
            Map<String, Object> recommended = galdaBex(site + "/recommended").get(0);
            recommended.put("text", "Recommended for you");
            recommended.put("params", List.of(m("key", "displaySite", "value", site + "/recommended"),
                m("key", "myaCpListImageUrl", "value", base + "img/campaign-recommended.png")));
            return List.of(m("campaignType", "recommended", "heading", "Recommended", "customizeAreas", List.of(recommended)),
                m("campaignType", "LIMITED", "heading", "Limited-time campaigns", "customizeAreas", galdaBex(site)),
                m("campaignType", "REGULAR", "heading", "Ongoing campaigns", "customizeAreas", galdaBex(site + "/regular")));
        }));
        q.dataFetcher("triviaContentsV2", member(env -> {
            OffsetDateTime since = env.getArgument("since"), until = env.getArgument("until");
            return trivia.stream().filter(t -> t.start.isBefore(until) && t.end.isAfter(since)).map(this::trivia).toList();
        }));
        q.dataFetcher("rouletteContents", member(env -> List.of(m("id", roulette.id, "startDateTime", iso(roulette.start),
            "endDateTime", iso(roulette.end), "multiple", Boolean.FALSE.equals(env.getArgument("multipliable")) ? 1 : roulette.multiple,
            "multipleLandingPageLink", base + "web/roulette/multiple",
            "userData", roulette.gained == null ? null : m("playData", m("gainedPlayActivityPoint", roulette.gained))))));
        q.dataFetcher("pastTriviaContents", member(env -> {
            List<Trivia> past = trivia.stream().filter(t -> t.end.isBefore(now())).toList();
            int from = 0;
            String after = env.getArgument("after");
            if (after != null) {
                for (int i = 0; i < past.size(); i++) if (("cursor-" + past.get(i).id).equals(after)) from = i + 1;
            }
            int first = env.getArgument("first");
            List<Trivia> page = past.subList(Math.min(from, past.size()), Math.min(from + Math.max(first, 0), past.size()));
            return m("edges", page.stream().map(t -> m("node", trivia(t), "cursor", "cursor-" + t.id)).toList(),
                "pageInfo", m("startCursor", page.isEmpty() ? null : "cursor-" + page.get(0).id,
                    "endCursor", page.isEmpty() ? null : "cursor-" + page.get(page.size() - 1).id,
                    "hasNextPage", from + page.size() < past.size(), "hasPreviousPage", from > 0));
        }));
        q.dataFetcher("triviaContent", member(env -> trivia.stream()
            .filter(t -> t.id.equals(env.getArgument("id"))).findFirst().map(this::trivia).orElse(null)));
        q.dataFetcher("triviaContentByQuestionId", member(env -> trivia.stream()
            .filter(t -> t.questionId.equals(env.getArgument("questionId"))).findFirst().map(this::trivia).orElse(null)));
        q.dataFetcher("triviaQuizCollaboration", member(env -> m("quizAnswerable", trivia.get(0).selectedChoiceId == null,
            "link", base + "web/quiz-collaboration", "activityPoint", 5, "startDateTime", iso(trivia.get(0).start),
            "endDateTime", iso(trivia.get(0).end))));
        q.dataFetcher("pointClubOrderRankings", member(env -> List.of(
            m("categoryType", "GIFT_CARD", "categoryLabel", "Gift cards", "prizes", List.of(prize("Gift card 500", 500), prize("Gift card 1000", 1000))),
            m("categoryType", "GOODS", "categoryLabel", null, "prizes", List.of(prize("Stethoscope", 12000))))));
        q.dataFetcher("pushNotificationChannels", member(env -> channels.stream().map(c -> m("id", c.id, "name", c.name,
            "description", c.description, "permissionEnabled", c.enabled)).toList()));
        q.dataFetcher("questContents", member(env -> quests.stream().map(this::quest).toList()));
        q.dataFetcher("legacyToDo", member(env -> {
            List<Map<String, Object>> details = new ArrayList<>();
            details.add(todoDetail(0));
            // additional to-dos are shown where the app asks for the additional display site
            if (env.getArgument("additionalDisplaySite") != null) {
                for (int g = 1; g < todoGenerations.size(); g++) details.add(todoDetail(g));
                // the next generation is announced with no to-dos yet; createLegacyToDo delivers them
                int next = todoGenerations.size();
                if (next < TODO_GENERATIONS) details.add(todoDetail(next, additionalToDos(next + 1), false));
            }
            return m("parentId", todoParentId, "parentCppGroupId", 100, "bonusActionPoint", todoBonusActionPoint, "details", details);
        }));
        q.dataFetcher("couponContents", member(env -> coupons.stream().map(this::coupon).toList()));
        q.dataFetcher("hitCouponContents", member(env -> coupons.stream().filter(c -> c.couponUrl != null).map(this::coupon).toList()));
        return q;
    }

    private TypeRuntimeWiring.Builder mutations() {
        TypeRuntimeWiring.Builder q = TypeRuntimeWiring.newTypeWiring("Mutation");
        q.dataFetcher("startQuest", member(env -> {
            questStarted = true;
            return m("clientMutationId", input(env).get("clientMutationId"));
        }));
        q.dataFetcher("acquireQuestReward", member(env -> {
            Object id = input(env).get("questContentId");
            Quest quest = quests.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
            if (quest == null) return error(env, BAD_REQUEST, "No such quest.");
            if (quest.rewardAcquired != null) return error(env, BAD_REQUEST, "The reward has already been acquired.");
            if (quest.progressCount < quest.targetCount) return error(env, BAD_REQUEST, "The quest is not completed yet.");
            quest.rewardAcquired = now();
            activityPoint += quest.rewardNumber;
            return m("questContent", quest(quest), "clientMutationId", input(env).get("clientMutationId"));
        }));
        q.dataFetcher("playRoulette", member(env -> {
            Map<String, Object> in = input(env);
            if (!roulette.id.equals(in.get("rouletteContentId"))) return error(env, BAD_REQUEST, "No such roulette.");
            if (roulette.gained != null) return error(env, BAD_REQUEST, "Today's roulette has already been played.");
            int[] segments = {1, 2, 3, 5, 10};
            roulette.gained = segments[random.nextInt(segments.length)] * (Boolean.TRUE.equals(in.get("multipliable")) ? roulette.multiple : 1);
            activityPoint += roulette.gained;
            progress("roulette");
            return m("clientMutationId", in.get("clientMutationId"), "roulettePlayData", m("gainedPlayActivityPoint", roulette.gained));
        }));
        q.dataFetcher("likeTrivia", member(env -> {
            Trivia t = findTrivia(input(env).get("triviaContentId"));
            if (t == null) return error(env, TRIVIA_NOT_FOUND, "No such trivia.");
            if (!t.liked) {
                t.liked = true;
                t.likeCount++;
            }
            return m("clientMutationId", input(env).get("clientMutationId"));
        }));
        q.dataFetcher("playTrivia", member(env -> {
            Map<String, Object> in = input(env);
            Trivia t = findTrivia(in.get("triviaContentId"));
            if (t == null) return error(env, TRIVIA_NOT_FOUND, "No such trivia.");
            if (t.selectedChoiceId != null || t.end.isBefore(now())) return error(env, TRIVIA_OVER, "This trivia can no longer be answered.");
            String choice = (String) in.get("selectedChoiceId");
            if (choice(t, choice) == null) return error(env, BAD_REQUEST, "No such choice.");
            t.selectedChoiceId = choice;
            t.gainedEntry = t.entryPoint;
            t.gainedPlay = choice.equals(t.correctChoiceId) ? t.correctPoint : t.incorrectPoint;
            activityPoint += t.gainedEntry + t.gainedPlay;
            progress("trivia");
            Map<String, Object> user = triviaUserData(t);
            return m("triviaAnswer", m("correctChoice", choice(t, t.correctChoiceId), "explanation", t.explanation),
                "triviaEntryData", user.get("entryData"), "triviaPlayData", user.get("playData"), "clientMutationId", in.get("clientMutationId"));
        }));
        q.dataFetcher("issueCoupon", member(env -> {
            Map<String, Object> in = input(env);
            Coupon c = coupons.stream().filter(x -> x.id.equals(in.get("couponContentId"))).findFirst().orElse(null);
            if (c == null) return error(env, BAD_REQUEST, "No such coupon.");
            if (c.couponUrl != null || c.remainingChanceCount == 0) return error(env, BAD_REQUEST, "No chance is left for this coupon.");
            int draw = c.totalChanceCount - c.remainingChanceCount + 1;
            c.remainingChanceCount--;
            progress("coupon");
            if (draw != c.winOnDraw) return m("couponUrl", null, "expirationDateTime", null, "issueDateTime", null);
            c.code = "CODE-" + c.id.toUpperCase(Locale.ROOT) + "-" + draw;
            c.couponUrl = base + "web/coupon/" + c.id;
            c.issueDateTime = now();
            c.expirationDateTime = today.plusDays(7).atTime(23, 59, 59).atOffset(JST);
            return m("couponUrl", c.couponUrl, "expirationDateTime", iso(c.expirationDateTime), "issueDateTime", iso(c.issueDateTime));
        }));
        q.dataFetcher("updateCouponUsedStatus", member(env -> {
            Map<String, Object> in = input(env);
            Coupon c = coupons.stream().filter(x -> x.id.equals(in.get("couponContentId")) && x.couponUrl != null).findFirst().orElse(null);
            if (c == null) return error(env, BAD_REQUEST, "No such winning coupon.");
            c.used = (Boolean) in.get("isUsed");
            return m("clientMutationId", in.get("clientMutationId"));
        }));
        q.dataFetcher("registerPushNotificationReceiver", member(env -> {
            String token = (String) input(env).get("deviceToken");
            // one receiver per device token: registering the same token again answers its receiver
            long id = pushReceivers.entrySet().stream().filter(e -> e.getValue().equals(token)).map(Map.Entry::getKey)
                .findFirst().orElseGet(() -> nextReceiverId++);
            pushReceivers.put(id, token);
            return m("receiverId", id);
        }));
        q.dataFetcher("deletePushNotificationReceiver", member(env -> {
            if (pushReceivers.remove((Long) input(env).get("receiverId")) == null) return error(env, BAD_REQUEST, "No such receiver.");
            return m("clientMutationId", input(env).get("clientMutationId"));
        }));
        q.dataFetcher("recordPushNotificationConversion", member(env -> {
            pushConversions.add(new long[]{(Long) input(env).get("receiverId"), (Long) input(env).get("pushMessageId")});
            return m("clientMutationId", input(env).get("clientMutationId"));
        }));
        q.dataFetcher("updatePushNotificationChannelPreference", member(env -> {
            Map<String, Object> in = input(env);
            Channel c = channels.stream().filter(x -> x.id.equals(in.get("channelId"))).findFirst().orElse(null);
            if (c == null) return error(env, BAD_REQUEST, "No such channel.");
            c.enabled = (Boolean) in.get("permissionEnabled");
            return m("clientMutationId", in.get("clientMutationId"));
        }));
        q.dataFetcher("submitInquiry", member(env -> {
            String message = (String) input(env).get("message");
            if (message.isBlank()) return error(env, BAD_REQUEST, "The message is empty.");
            inquiries.add(message);
            return m("clientMutationId", input(env).get("clientMutationId"));
        }));
        q.dataFetcher("doneLagacyToDo", member(env -> {
            Object token = input(env).get("token");
            for (List<ToDo> generation : todoGenerations) {
                for (ToDo t : generation) {
                    if (!t.doneToken.equals(token)) continue;
                    if (!t.completed) {
                        t.completed = true;
                        activityPoint += t.actionPoint + (allDone(generation) ? todoBonusActionPoint : 0);
                    }
                    return m("todoUrl", base + "web/todo/" + t.id);
                }
            }
            return error(env, BAD_REQUEST, "No such to-do.");
        }));
        q.dataFetcher("createLegacyToDo", member(env -> {
            Map<String, Object> in = input(env);
            if (!Integer.valueOf(todoParentId).equals(in.get("parentId"))) return error(env, BAD_REQUEST, "No such to-do.");
            if (!allDone(todoGenerations.get(todoGenerations.size() - 1))) return error(env, BAD_REQUEST, "Finish the current to-dos first.");
            if (todoGenerations.size() >= TODO_GENERATIONS) return error(env, BAD_REQUEST, "No more to-dos today.");
            todoGenerations.add(additionalToDos(todoGenerations.size() + 1));
            return m("detail", todoDetail(todoGenerations.size() - 1));
        }));
        q.dataFetcher("drawTodoLottery", member(env -> {
            if (!lottery.id.equals(input(env).get("todoLotteryContentId"))) return error(env, BAD_REQUEST, "No such lottery.");
            if (lottery.prizeGrade != null) return error(env, BAD_REQUEST, "The lottery has already been drawn.");
            if (!allDone(todoGenerations.get(0))) return error(env, BAD_REQUEST, "Finish today's to-dos first.");
            int roll = random.nextInt(10);
            lottery.prizeGrade = roll == 0 ? "A" : roll < 4 ? "B" : "C";
            lottery.gainedActivityPoint = roll == 0 ? 100 : roll < 4 ? 30 : 10;
            activityPoint += lottery.gainedActivityPoint;
            return m("todoLotteryUserData", m("prizeGrade", lottery.prizeGrade, "gainedActivityPoint", lottery.gainedActivityPoint));
        }));
        return q;
    }

    // ---------------------------------------------------------------- answers built from the data

    private Map<String, Object> me() {
        int level = 0;
        for (int i = 0; i < STATUS_POINTS.length; i++) if (activityPoint >= STATUS_POINTS[i]) level = i;
        YearMonth month = YearMonth.from(today);
        List<Map<String, Object>> past = new ArrayList<>();
        for (int i = 1; i <= 3; i++) past.add(m("yearMonth", month.minusMonths(i).toString(), "status", "BRONZE"));
        return m("id", memberId, "systemCode", systemCode, "name", "Test Member", "preferredTitle", "Dr.",
            "m3Point", m3Point, "activityPoint", activityPoint,
            "memberStatusDetailV2", m("currentStatus", m("yearMonth", month.toString(), "status", currentStatus),
                "nextStatus", m("yearMonth", month.plusMonths(1).toString(), "status", STATUSES[level]),
                "remainActivityPointToUpperStatusForNextStatus", level + 1 < STATUS_POINTS.length ? STATUS_POINTS[level + 1] - activityPoint : 0,
                "remainDays", month.lengthOfMonth() - today.getDayOfMonth(), "pastStatuses", past));
    }

    private Map<String, Object> prize(String name, int point) {
        return m("name", name, "linkUrl", base + "web/pointclub/prize/" + point, "imageUrl", base + "img/prize-" + point + ".png",
            "point", point, "pointToGet", Math.max(0, point - m3Point));
    }

    private static Map<String, Object> actionReward(String type, String name, String link, int point, boolean completed) {
        return m("contentType", type, "name", name, "additionalText", null, "extraLabel", null, "link", link,
            "activityPoint", point, "completed", completed, "startDateTime", null, "endDateTime", null);
    }

    private List<Map<String, Object>> galdaBex(String site) {
        List<Map<String, Object>> areas = new ArrayList<>();
        for (int k = 1; k <= 2; k++) {
            int groupId = Math.floorMod(site.hashCode(), 10000) * 10 + k;
            areas.add(m("groupId", groupId, "categoryId", k, "periodLabel", "Until " + today.plusDays(7), "text", "Pick " + k + " for you",
                "serviceInfo", "Sample service", "onePointImageUrl", base + "img/point-" + k + ".png",
                "detailUrl", base + "web/galdabex/" + groupId, "viewLogUrl", base + "log/view?g=" + groupId,
                "clickLogUrl", base + "log/click?g=" + groupId, "replaceAfterTap", k == 2,
                "params", List.of(m("key", "displaySite", "value", site))));
        }
        return areas;
    }

    private Trivia findTrivia(Object id) {
        return trivia.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> choice(Trivia t, String id) {
        for (String[] c : t.choices) if (c[0].equals(id)) return m("id", c[0], "text", c[1]);
        return null;
    }

    private static Map<String, Object> triviaUserData(Trivia t) {
        return m("entryData", m("gainedEntryActivityPoint", t.gainedEntry), "playData", m("selectedChoice", choice(t, t.selectedChoiceId),
            "isCorrect", t.selectedChoiceId.equals(t.correctChoiceId), "gainedPlayActivityPoint", t.gainedPlay));
    }

    private Map<String, Object> trivia(Trivia t) {
        List<Map<String, Object>> choices = new ArrayList<>();
        for (String[] c : t.choices) choices.add(m("id", c[0], "text", c[1]));
        return m("id", t.id, "startDateTime", iso(t.start), "endDateTime", iso(t.end), "likeCount", t.likeCount,
            "entryActivityPoint", t.entryPoint, "correctActivityPoint", t.correctPoint, "incorrectActivityPoint", t.incorrectPoint,
            "userData", t.selectedChoiceId == null ? null : triviaUserData(t), "userEvaluationData", m("liked", t.liked),
            "question", m("body", t.body, "choices", choices),
            "answer", m("correctChoice", choice(t, t.correctChoiceId), "explanation", t.explanation));
    }

    private void progress(String action) {
        if (!questStarted) return;
        for (Quest quest : quests) {
            if (quest.action.equals(action) && quest.progressCount < quest.targetCount) quest.progressCount++;
        }
    }

    private Map<String, Object> quest(Quest x) {
        return m("id", x.id, "title", x.title, "progressCount", x.progressCount, "targetCount", x.targetCount,
            "iconUrl", base + "img/quest-" + x.action + ".png", "rewardName", "Activity points", "rewardNumber", x.rewardNumber,
            "detailUrl", base + "web/quest/" + x.id, "rewardAcquiredDateTime", iso(x.rewardAcquired),
            "endDateTime", iso(today.plusDays(6).atTime(23, 59, 59).atOffset(JST)));
    }

    private static boolean allDone(List<ToDo> todos) {
        return todos.stream().allMatch(t -> t.completed);
    }

    /** The to-dos of additional generation g (2 and up). */
    private static List<ToDo> additionalToDos(int g) {
        return List.of(new ToDo("todo-" + g + "-1", "news", "Read one more article", 1),
            new ToDo("todo-" + g + "-2", "drug", "Look up one more drug", 1));
    }

    private Map<String, Object> todoDetail(int g) {
        return todoDetail(g, todoGenerations.get(g), true);
    }

    /** Generation g+1 with its to-dos; delivered false: announced, its contents still empty. */
    private Map<String, Object> todoDetail(int g, List<ToDo> todos, boolean delivered) {
        return m("generation", g + 1, "maxActionPoint", todos.stream().mapToInt(t -> t.actionPoint).sum() + todoBonusActionPoint,
            "contents", !delivered ? List.of() : todos.stream().map(t -> m("id", t.id, "cppGroupId", 100 + g, "service", t.service, "title", t.title,
                "body", t.title + " and earn " + t.actionPoint + " points.", "cautionLink", m("text", "Notes", "url", base + "web/todo/notes"),
                "actionPoint", t.actionPoint, "doneToken", t.doneToken, "viewLogUrl", base + "log/view?todo=" + t.id,
                "clickLogUrl", base + "log/click?todo=" + t.id, "completed", t.completed, "additionalText", null)).toList(),
            "openDateTimeRange", m("from", iso(today.atStartOfDay().atOffset(JST)), "to", iso(today.atTime(23, 59, 59).atOffset(JST))),
            "appealText", "Finish every to-do for " + todoBonusActionPoint + " bonus points",
            "enabledButtonText", "More to-dos", "disabledButtonText", "Finish the to-dos first");
    }

    private Map<String, Object> lottery() {
        return m("id", lottery.id, "bannerTitle", "To-do lottery", "leftGradientColor", 0xFFFF8A65, "rightGradientColor", 0xFFFFD54F,
            "keyVisualUrl", base + "img/lottery.png", "campaignPeriodLabel", today + " - " + today.plusDays(6),
            "prizes", List.of(m("text", "A: 100 points"), m("text", "B: 30 points"), m("text", "C: 10 points")),
            "enabled", allDone(todoGenerations.get(0)),
            "userData", lottery.prizeGrade == null ? null : m("prizeGrade", lottery.prizeGrade, "gainedActivityPoint", lottery.gainedActivityPoint));
    }

    private Map<String, Object> coupon(Coupon c) {
        return m("id", c.id, "code", c.code, "name", c.name, "nameForDetail", c.name + " at " + c.brandName, "brandName", c.brandName,
            "appealText", "Draw for a chance to win", "appealTextForDetail", "Show this coupon at the counter",
            "description", "One coupon per member.", "imageUrl", base + "img/" + c.id + ".png", "couponUrl", c.couponUrl,
            "expirationDateTime", iso(c.expirationDateTime), "issueDateTime", iso(c.issueDateTime),
            "remainingChanceCount", c.remainingChanceCount, "totalChanceCount", c.totalChanceCount,
            "wholeIssueDateTimeRange", m("from", iso(today.atStartOfDay().atOffset(JST)), "to", iso(today.plusDays(6).atTime(23, 59, 59).atOffset(JST))),
            "issueLimit", 1000, "isUsed", c.used);
    }
}
