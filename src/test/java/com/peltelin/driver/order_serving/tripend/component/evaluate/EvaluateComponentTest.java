/*
 * Drives EvaluateComponent, the trip-end feedback view, against a local HttpServer that plays both
 * the question and satisfaction submit endpoints and the trip detail endpoint. Each test renders
 * questions or satisfaction levels, taps options and dialog buttons, then waits until the
 * component redraws from the server's answer or shows a toast. The server keeps its state in the
 * answers map, and hits counts requests per path. Taps are spaced one second apart on the main
 * looper clock to get past FastClickUtil.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.*;
import android.widget.TextView;
import androidx.fragment.app.*;
import com.didi.sdk.tools.utils.FastClickUtil;
import com.google.gson.Gson;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.*;
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.*;
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequester;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EvaluateComponentTest {
    /**
     * Written by the server's handler thread and read by the test thread, hence concurrent; keys
     * are question ids plus "level" for the chosen satisfaction state.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Request count per path, used to prove that a second tap or a failed reload sent exactly one
     * request.
     */
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer server;
    private FragmentActivity activity;
    private EvaluateComponent component;
    private TextView title, entrance;
    private ViewGroup content;

    /** Server: only order o1 exists; a question takes one answer; trip detail shows the chosen level. */
    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler serves every path: it merges query and form body into one map, answers errno
        // 1 for any order but o1, lets a question accept its first answer only (putIfAbsent, errno
        // 2 on a repeat), records a submitted satisfaction level, and answers any other path with
        // trip detail built from the recorded level.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // getRawQuery is null for a POST, which parse turns into a "null" segment with no "="
            // and then drops.
            Map<String, String> p = parse(exchange.getRequestURI().getRawQuery() + "&"
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            hits.merge(path, 1, Integer::sum);
            NTripDetailResponse r = new NTripDetailResponse();
            if (!"o1".equals(p.get("oid"))) {
                r.errno = 1;
            } else if (path.equals("/question/submit")) {
                r.errno = answers.putIfAbsent(p.get("question_id"), p.get("answer_state")) == null ? 0 : 2;
            } else if (path.equals("/satisfaction/submit")) {
                answers.put("level", p.get("state_evaluate"));
            } else {
                r.data = new NTripDetailResponse.Data();
                r.data.evaluateInfo = info(answers.get("level"));
            }
            byte[] body = new Gson().toJson(r).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both requesters must point at the local server before the component is built.
        TripDetailRequester.setBaseUrl(url);
        QuestionSubmitter.setBaseUrl(url);
        FastClickUtil.isFastClick(); // its last tap outlives a test: each tap() below comes 1 s after this
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        component = new EvaluateComponent(activity);
        activity.setContentView(component);
        // Order o1 is the only one the server accepts, so every test starts on the success path
        // unless it calls this again.
        component.initGlobalData(activity, "o1", 2, "t1");
        title = component.findViewById(R.id.component_tv_evaluate_title);
        entrance = component.findViewById(R.id.component_tv_toDetail);
        content = component.findViewById(R.id.component_container_evaluate_content);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void v1_answerSubmitsAndRedrawsSkippingAnswered() {
        List<FeedbackQuestionnaire> list = Arrays.asList(question("q1", 1), question("q2", 0));
        // The true flag makes the component skip q1, whose status is 1, so q2 is shown with its
        // two options.
        component.refreshQuestionEvaluateView(true, list, 0);
        assertEquals("q2?", title.getText().toString());
        assertEquals(2, content.getChildCount());
        // The second option is "No", answerState 2, so the server must record "2".
        tap(content.getChildAt(1));
        content.getChildAt(1).performClick(); // too soon after the first tap: dropped
        // The component marks the question answered once the submit succeeds, and that is what
        // this waits for.
        await(() -> list.get(1).questionAnswerStatus == 1);
        assertEquals("2", answers.get("q2"));
        // Exactly one submit proves the click on the line above never reached the server.
        assertEquals(1, (int) hits.get("/question/submit"));
        // After the redraw only the chosen answer is left, disabled so it cannot be sent again.
        View chosen = content.getChildAt(0);
        assertEquals(1, content.getChildCount());
        assertFalse(chosen.isEnabled());
        assertEquals("No", text(chosen).getText().toString());
    }

    @Test
    public void v1_rejectedAnswerShowsToast() {
        // Pre-answering q2 makes the server refuse the next submit with errno 2.
        answers.put("q2", "1");
        List<FeedbackQuestionnaire> list = Arrays.asList(question("q1", 1), question("q2", 0));
        // With false, index 0 is shown even though q1 is already answered, so no skipping happens.
        component.refreshQuestionEvaluateView(false, list, 0);
        assertEquals("q1?", title.getText().toString());
        component.refreshQuestionEvaluateView(false, list, 1);
        tap(content.getChildAt(0));
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("fail to upload feedback question data", ShadowToast.getTextOfLatestToast());
        // A refused answer leaves the status at 0 and the option enabled, so the user can try
        // again.
        assertEquals(0, list.get(1).questionAnswerStatus);
        assertTrue(content.getChildAt(0).isEnabled());
    }

    @Test
    public void v1_satisfactionItemEvaluatedThenReloaded() {
        // Unreplied satisfaction, so all three levels are drawn and the detail entrance stays
        // hidden.
        component.refreshEvaluateView(info(null).feedbackSatisfaction);
        assertEquals(3, content.getChildCount());
        assertEquals("Good", text(content.getChildAt(2)).getText().toString());
        // Unchosen levels are expected in this text color; the chosen one after the reload uses a
        // different one.
        assertEquals(0xFF333333, text(content.getChildAt(2)).getCurrentTextColor());
        assertEquals(View.GONE, entrance.getVisibility());
        tap(content.getChildAt(2));
        View dialog = shown(EvaluateDialogFragment.class);
        assertEquals("Good", text(dialog).getText().toString());
        Dialog evaluate = ShadowDialog.getLatestDialog();
        // Confirming submits state_evaluate 3 and then reloads the trip detail, which now marks
        // level 3 as chosen.
        tap(dialog.findViewById(R.id.dialog_tv_evaluate_button));
        await(() -> content.getChildCount() == 1);
        assertEquals("3", answers.get("level"));
        // The latest dialog is no longer the evaluate dialog but the loading one shown during the
        // reload, and both must be closed once the content is redrawn.
        assertNotSame(evaluate, ShadowDialog.getLatestDialog()); // the loading shown for the reload
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || evaluate.isShowing());
        assertEquals("explain 3", text(content.getChildAt(0)).getText().toString());
        assertEquals(0xFFFA6528, text(content.getChildAt(0)).getCurrentTextColor());
        assertEquals("View evaluation details", entrance.getText().toString());
    }

    @Test
    public void v1_entranceOpensDialogByReplyState() {
        EvaluateInfo info = info(null);
        // Without change text the entrance stays hidden even though the satisfaction data exists.
        info.feedbackChangeText = null;
        component.refreshEvaluateDetailEntrance(info);
        assertEquals(View.GONE, entrance.getVisibility());
        info.feedbackChangeText = "Change";
        component.refreshEvaluateDetailEntrance(info);
        // Unreplied data makes the entrance open the selection dialog rather than the detail
        // dialog.
        tap(entrance);
        View dialog = shown(SatisfactionDialogFragment.class);
        View submit = dialog.findViewById(R.id.dialog_tv_satisfaction_submit);
        // Submit stays disabled until a level is picked.
        assertFalse(submit.isEnabled());
        tap(((ViewGroup) dialog.findViewById(R.id.dialog_container_satisfaction)).getChildAt(0));
        tap(submit);
        await(() -> content.getChildCount() == 1);
        assertEquals("1", answers.get("level"));
        assertEquals(0xFFFE2D21, text(content.getChildAt(0)).getCurrentTextColor());
        // Once the data shows a reply, the same entrance opens EvaluateDialogFragment with the
        // chosen level's explanation.
        component.refreshEvaluateDetailEntrance(info(answers.get("level")));
        tap(entrance);
        View detail = shown(EvaluateDialogFragment.class);
        assertEquals("explain 1", ((TextView) detail.findViewById(R.id.dialog_tv_evaluate_explain)).getText().toString());
    }

    @Test
    public void v1_submitErrorAfterCloseStillToasts() {
        // Order o2 makes the server answer errno 1 to every request.
        component.initGlobalData(activity, "o2", 2, "t1"); // unknown order: every submit is refused
        component.refreshEvaluateView(info(null).feedbackSatisfaction);
        tap(content.getChildAt(0));
        tap(shown(EvaluateDialogFragment.class).findViewById(R.id.dialog_tv_evaluate_button));
        // The dialog is closed before the error response arrives, so the toast cannot depend on
        // the dialog still being attached.
        close(EvaluateDialogFragment.class);
        await(() -> ShadowToast.shownToastCount() == 1);
        component.refreshEvaluateDetailEntrance(info(null));
        tap(entrance);
        View dialog = shown(SatisfactionDialogFragment.class);
        tap(((ViewGroup) dialog.findViewById(R.id.dialog_container_satisfaction)).getChildAt(0));
        tap(dialog.findViewById(R.id.dialog_tv_satisfaction_submit));
        close(SatisfactionDialogFragment.class);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Submission failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void v1_reloadErrorsAndMissingOrder() {
        // With a null order id, refreshEvaluateData shows no loading dialog at all.
        component.initGlobalData(activity, null, 2, "t1");
        component.refreshEvaluateData();
        assertNull(ShadowDialog.getLatestDialog());
        component.initGlobalData(activity, "o2", 1, "t1");
        component.refreshEvaluateData();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A failed reload must still hide the loading dialog and leave the content empty, after a
        // single trip detail request.
        await(() -> !loading.isShowing());
        assertEquals(1, (int) hits.get("/trip/detail"));
        assertEquals(0, content.getChildCount());
    }

    /**
     * Builds three levels, Bad, Ok and Good with states 1 to 3; a level whose number as text
     * equals the argument is chosen, and a non-null argument marks the data as replied. For
     * example info("3") chooses Good.
     */
    private static EvaluateInfo info(String level) {
        FeedbackSatisfaction s = new FeedbackSatisfaction();
        s.titleEvaluate = "How was it?";
        s.isReplied = level == null ? 0 : 1;
        s.contentEvaluateCollection = new ArrayList<>();
        String[] names = {"Bad", "Ok", "Good"};
        for (int i = 1; i <= 3; i++) {
            ContentEvaluate c = new ContentEvaluate();
            c.stateEvaluate = i;
            c.isChosen = String.valueOf(i).equals(level) ? 1 : 0;
            c.iconText = names[i - 1];
            c.explainText = "explain " + i;
            s.contentEvaluateCollection.add(c);
        }
        EvaluateInfo info = new EvaluateInfo();
        info.feedbackSatisfaction = s;
        info.feedbackChangeText = "Change";
        return info;
    }

    /**
     * Two answers, Yes as state 1 and No as state 2; status 1 marks Yes as chosen, matching an
     * answered question.
     */
    private static FeedbackQuestionnaire question(String id, int status) {
        FeedbackQuestionnaire q = new FeedbackQuestionnaire();
        q.questionId = id;
        q.questionBody = id + "?";
        q.questionAnswerStatus = status;
        q.answerList = new ArrayList<>();
        for (String text : new String[] {"Yes", "No"}) {
            FeedbackQuestionnaire.Answer a = new FeedbackQuestionnaire.Answer();
            a.answerText = text;
            a.answerState = q.answerList.size() + 1;
            a.answerIsChosen = status == 1 && a.answerState == 1 ? 1 : 0;
            q.answerList.add(a);
        }
        return q;
    }

    /**
     * Keeps only pairs that contain "=", splits at the first "=" and decodes the value; a later
     * duplicate key replaces an earlier one.
     */
    private static Map<String, String> parse(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) map.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
        }
        return map;
    }

    /**
     * Idles the main looper so the pending show transaction commits, then finds the fragment by
     * its class name, which the component is expected to use as the tag.
     */
    private View shown(Class<? extends DialogFragment> type) {
        shadowOf(getMainLooper()).idle();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        assertTrue(f.getDialog().isShowing());
        return f.requireView();
    }

    /**
     * dismissNow removes the fragment synchronously, so the next step already runs without the
     * dialog.
     */
    private void close(Class<? extends DialogFragment> type) {
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())).dismissNow();
    }

    /**
     * Advances the main looper clock one second before every click so FastClickUtil accepts it.
     */
    private static void tap(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * Waits on wall-clock time because responses come from the server thread; each loop runs the
     * main looper so posted callbacks apply, then parks 5 ms, and fails after 5 s.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000);
        }
    }

    /**
     * Option rows in the content and in both dialogs share the evaluate_content_text id.
     */
    private static TextView text(View option) {
        return option.findViewById(R.id.evaluate_content_text);
    }
}
