/*
 * Drives a real MainActivity through its lifecycle and the paused main looper. The tests parse the
 * "a + b = ?" question, tap grid cells and advance virtual time to check scoring, persistence
 * across pause and resume, the no-answer timeout and the end of the game timer. The game's
 * gridlocation field tells the tests which cell holds the correct sum.
 */
package id.belvator.Quma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity game = controller.get();

    /**
     * Maps location 1 to 4 onto the grid cells in the order 11, 12, 21, 22. Any other location
     * throws ArrayIndexOutOfBoundsException.
     */
    static TextView cell(MainActivity game, int location) {
        return game.findViewById(new int[] {R.id.grid11, R.id.grid12, R.id.grid21, R.id.grid22}[location - 1]);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock, running any delayed tasks that fall due in that span, such
     * as the game's timers.
     */
    private void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertSumInItsCell() {
        // For example "3 + 4 = ?" parses to 7, and the cell at gridlocation must show "7".
        Matcher question = Pattern.compile("(\\d+) \\+ (\\d+) = \\?").matcher(text(R.id.question));
        assertTrue(question.matches());
        int sum = Integer.parseInt(question.group(1)) + Integer.parseInt(question.group(2));
        assertEquals(String.valueOf(sum), cell(game, game.gridlocation).getText().toString());
    }

    @Test
    public void newGameShowsQuestionWithSumInItsCell() {
        assertSumInItsCell();
        // The current question already counts in the total before any answer, hence "0/1".
        assertEquals("0/1", text(R.id.answered_and_total_question));
    }

    @Test
    public void tapScoresAndBringsNextQuestion() {
        cell(game, game.gridlocation).performClick();
        assertEquals("1/1", text(R.id.answered_and_total_question));
        assertSumInItsCell();
        // The expression moves to the next cell in a cycle, for example 4 to 1 or 2 to 3, so the
        // tap is always wrong. The score stays 1 while the total rises to 2.
        cell(game, game.gridlocation % 4 + 1).performClick();
        assertEquals("1/2", text(R.id.answered_and_total_question));
        assertSumInItsCell();
    }

    @Test
    public void leavingAndComingBackKeepsScore() {
        cell(game, game.gridlocation).performClick();
        controller.pause().resume();
        assertEquals("1/2", text(R.id.answered_and_total_question));
    }

    @Test
    public void closingGameStopsItsTimers() {
        controller.pause().stop().destroy();
        // Advances time well past every delay the other tests rely on; a destroyed game must start
        // nothing.
        idle(31000);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void tenSecondsWithoutAnswerEndsGame() {
        // No result screen is started at 10000 ms, but one is by 10200 ms, which pins the
        // no-answer deadline to that window.
        idle(10000);
        assertNull(shadowOf(game).getNextStartedActivity());
        idle(200);
        assertEquals(ResultActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameTimerEndOpensOneResultScreen() {
        // Six correct taps, each followed by 5 s, keep the 10 s no-answer limit from firing while
        // 30 s pass in total.
        for (int i = 0; i < 6; i++) {
            cell(game, game.gridlocation).performClick();
            idle(5000);
        }
        assertEquals(ResultActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
        // getNextStartedActivity removes the intent it returns, so null here means no second
        // result screen was started.
        idle(10000);
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
