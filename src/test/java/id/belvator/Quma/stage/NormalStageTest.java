/*
 * Samples 1000 freshly built stages and asserts that the first random number is never below the
 * second. The number of samples makes a passing result by chance unlikely.
 */
package id.belvator.Quma.stage;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalStageTest {
    @Test
    public void firstNumberIsNeverSmallerThanSecond() {
        for (int i = 0; i < 1000; i++) {
            NormalStage stage = new NormalStage();
            assertTrue(stage.getRandomAngkaPertama() >= stage.getRandomAngkaKedua());
        }
    }
}
