/*
 * Plays a short game to get the real intent that leads to the result screen, then checks the
 * counts and grade it shows and that "play again" returns to the game. A second test sets
 * MainActivity's static totals directly to check where each grade begins.
 */
package id.belvator.Quma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void showsGameCountsAndPlaysAgain() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One correct tap, then one deliberately wrong tap on the next cell.
        MainActivityTest.cell(game, game.gridlocation).performClick();
        MainActivityTest.cell(game, game.gridlocation % 4 + 1).performClick();
        // 10100 ms passes the no-answer deadline, so the game starts the result screen. Its intent
        // is then replayed here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10100));
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertEquals("2", text(result, R.id.answered_question_value));
        assertEquals("1", text(result, R.id.true_answer));
        assertEquals("1", text(result, R.id.wrong_answer_value));
        // Two answered with one right grades as D.
        assertEquals("D", text(result, R.id.score_result_value));

        result.findViewById(R.id.play_again_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void gradeThresholds() {
        // Each pair gives exactly one wrong answer, since the total is the right count plus one.
        // For example 16 right out of 17 must give "SS".
        int[] rightAnswers = {20, 16, 13, 10, 8, 6, 5};
        String[] grades = {"SSS", "SS", "S", "A", "B", "C", "D"};
        for (int i = 0; i < grades.length; i++) {
            MainActivity.totalTrueAnswer = rightAnswers[i];
            MainActivity.totalQuestion = rightAnswers[i] + 1;
            // Built without an intent, so the only input varied between rounds is the pair of
            // static totals set just above.
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
            assertEquals(grades[i], text(result, R.id.score_result_value));
        }
    }
}
