/*
 * Runs a timed addition quiz in which each round shows a sum question and four answer cells, one
 * of which holds the correct total. randomAndTrueAnswerValue builds a round and restarts the
 * per-question countdown through seekbarMove, and answerClicker scores a tap and then builds the
 * next round at once. Two CountDownTimers run side by side: a 30-second game clock and a roughly
 * 10-second question bar. When either one finishes it opens ResultActivity and cancels the other.
 * The static counters hold the score that ResultActivity reads after this screen finishes.
 */
package id.belvator.Quma;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import id.belvator.Quma.stage.NormalStage;

public class MainActivity extends AppCompatActivity {
    TextView gridTv11, gridTv12, gridTv21, gridTv22, questionTv,timerTextView;
    TextView totalAnsweredQuestion;
    RandomNumber randomNumber;
    int firstRandom;
    int secondRandom;
    CountDownTimer gameTimer;
    CountDownTimer countDownTimer;
    SeekBar seekbar;
    int totalValue;
    LinearLayoutCompat linearLayoutRandomText;
    /**
     * Static so ResultActivity can read them after this activity finishes; they outlive each
     * instance, which is why onCreate resets them. totalQuestion runs one ahead of the answered
     * count because it includes the question on screen.
     */
    static int totalTrueAnswer, totalQuestion;
    int tagAnsweredUsers;
    /**
     * Number of the correct cell: 1 = grid11, 2 = grid12, 3 = grid21, 4 = grid22.
     */
    int gridlocation;
    boolean countdownIsRunning;

    public void answerClicker(View view) {
        randomQuestion();
        // The tapped cell's tag must parse as an integer using the same numbering as gridlocation,
        // or parseInt throws.
        tagAnsweredUsers = Integer.parseInt(view.getTag().toString());
        Log.i("grid", String.valueOf(tagAnsweredUsers) + "/" + String.valueOf(gridlocation) + "randomloc"+ randomNumber.getRandomGridLocation()+"Answer"+totalValue);

        if (tagAnsweredUsers == gridlocation) {
            totalTrueAnswer++;
            trueOrFalseRespondColor(1);
        } else {
            trueOrFalseRespondColor(0);
        }
        // Shown before the next round advances totalQuestion, so a first correct tap reads 1/1.
        totalAnsweredQuestion.setText(Integer.toString(totalTrueAnswer) + "/" + Integer.toString(totalQuestion));
        randomAndTrueAnswerValue();
    }

    public void randomQuestion() { }

    /**
     * A flag of 0 flashes red and any other value flashes blue.
     */
    public void trueOrFalseRespondColor(final int boolFlag) {
        //true = "#01427C" false = "#B01E1E"
        int colorTo;
        if (boolFlag == 0) {
            colorTo = Color.parseColor("#B01E1E");
        } else {
            colorTo = Color.parseColor("#01427C");
        }
        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(linearLayoutRandomText, "backgroundColor", colorTo);
        backgroundColorAnimator.setDuration(300);
        // ArgbEvaluator blends each color channel separately instead of counting through the raw
        // int values between the two colors.
        backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
        backgroundColorAnimator.setRepeatCount(0);
        backgroundColorAnimator.start();

        // The fade-back is posted 500 ms after the start, so the 300 ms flash holds its color for
        // about 200 ms and then fades over another 300 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // fade back to transparent white
                ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(linearLayoutRandomText, "backgroundColor", 0x00FFFFFF);
                backgroundColorAnimator.setDuration(300);
                backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
                backgroundColorAnimator.setRepeatCount(0);
                backgroundColorAnimator.start();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {

        }
        allView();
        totalAnsweredQuestion.setText(Integer.toString(totalQuestion) + "/" + Integer.toString(totalTrueAnswer));
        randomAndTrueAnswerValue();
        // randomAndTrueAnswerValue has already advanced the leftover static count, so these resets
        // set the first question to 1 with 0 correct.
        totalQuestion = 1;
        totalTrueAnswer = 0;
        timerGame();
    }

    public void seekbarMove() {
        // On the first round countDownTimer is still null, and the exception from cancel is
        // swallowed.
        try {
            countDownTimer.cancel();
        } catch (Exception e) {

        }

        countdownIsRunning = true;

        // With a max of 1000 and progress set to millis/10, the bar tracks the time left: 5000 ms
        // remaining gives 500, half full.
        seekbar.setMax(1000);
        seekbar.setProgress(1);
        // Ticks every 100 ms, so the bar moves in steps of 10.
        countDownTimer = new CountDownTimer(10100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                seekbar.setProgress((int) millisUntilFinished / 10);
                Log.i("seekbar", "onTick: " + millisUntilFinished / 10);
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                startActivity(intent);
                finish();
                countDownTimer.cancel();
                countdownIsRunning = false;
                // Cancelling gameTimer keeps its own onFinish from opening a second
                // ResultActivity.
                gameTimer.cancel();

            }
        };
        countDownTimer.cancel();
        if (countdownIsRunning){
            countDownTimer.start();
        }
    }

    public void timerGame() {
        // The 30-second game clock shows whole seconds left and is started once per activity, from
        // onCreate.
        gameTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerTextView.setText(millisUntilFinished / 1000 +"s");
            }

            @Override
            public void onFinish() {
                // The cells are disabled so that no further taps are scored while the result
                // screen opens.
                gridTv11.setEnabled(false);
                gridTv12.setEnabled(false);
                gridTv21.setEnabled(false);
                gridTv22.setEnabled(false);
                countDownTimer.cancel();
                countdownIsRunning = false;

                Intent intent = new Intent(MainActivity.this,ResultActivity.class);
                startActivity(intent);
                finish();
                Log.i("logq", "onFinish: timer ");
            }
        }.start();
    }

    /**
     * Creates a new RandomNumber for each round, because its values are fixed when it is
     * constructed.
     */
    public void randomAndTrueAnswerValue() {
        NormalStage normalStage = new NormalStage();
        Log.i("logi " ,"normalStage "+ normalStage.level1());

       randomNumber = new RandomNumber();
        int[] grid={0,0,0,0};
        // The operands come from NormalStage; RandomNumber supplies the decoys, the replacement
        // value and the correct cell.
        firstRandom = normalStage.getRandomAngkaPertama();
        secondRandom = normalStage.getRandomAngkaKedua();
        questionTv.setText(Integer.toString(firstRandom) + " + " + Integer.toString(secondRandom) + " = ?");
        totalValue = firstRandom+secondRandom;
        grid[0] = randomNumber.getRandomGridPertama();grid[1] = randomNumber.getRandomGridKedua();grid[2] = randomNumber.getRandomGridKetiga();grid[3] = randomNumber.getRandomGridKeempat();
        // A decoy in the range 0–39 that equals the sum is swapped for RandomNumber's second
        // operand (0–19). For example, 7 + 5 = 12, so a decoy of 12 becomes that operand.
        for(int i=0;i<=3;i++){
            if (grid[i] == totalValue ){
                grid[i] = randomNumber.getRandomAngkaKedua();
            }
        }
        gridTv11.setText(Integer.toString(grid[0]));
        gridTv12.setText(Integer.toString(grid[1]));
        gridTv21.setText(Integer.toString(grid[2]));
        gridTv22.setText(Integer.toString(grid[3]));

        // getRandomGridLocation returns 1 to 5, so both 4 and 5 fall through to the last branch
        // and pick grid22; the correct total overwrites that cell's decoy.
        if (randomNumber.getRandomGridLocation() == 1) {
            gridTv11.setText(Integer.toString(totalValue));
            gridlocation = 1;
        } else if (randomNumber.getRandomGridLocation() == 2) {
            gridTv12.setText(Integer.toString(totalValue));
            gridlocation = 2;
        } else if (randomNumber.getRandomGridLocation() == 3) {
            gridTv21.setText(Integer.toString(totalValue));
            gridlocation = 3;
        } else {
            gridTv22.setText(Integer.toString(totalValue));
            gridlocation = 4;
        }
        // Both branches advance the count by one from 1 upward: 1 becomes 2, and 2 becomes 3.
        if(totalQuestion!=1){
            totalQuestion++;
        }else{
            totalQuestion=2;
        }




        // Each new round restarts the question countdown from full.
        seekbarMove();
    }

    private Integer trueAnswer(int random1, int random2) {
        return random1 + random2;
    }

    private void allView() {
        questionTv = findViewById(R.id.question);
        gridTv11 = findViewById(R.id.grid11);
        gridTv12 = findViewById(R.id.grid12);
        gridTv21 = findViewById(R.id.grid21);
        gridTv22 = findViewById(R.id.grid22);
        timerTextView = findViewById(R.id.timerTextView);
        linearLayoutRandomText = findViewById(R.id.linearLayoutCompat2);
        totalAnsweredQuestion = findViewById(R.id.answered_and_total_question);
        seekbar = findViewById(R.id.seekbar_progress);
    }

    @Override
    protected void onResume() {
        countdownIsRunning = true;
        // Refreshes the score line whenever the screen returns to the foreground.
        totalAnsweredQuestion.setText(Integer.toString(totalTrueAnswer) +"/"+ Integer.toString(totalQuestion));


        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so their callbacks cannot touch views or launch ResultActivity
        // after this activity is destroyed.
        gameTimer.cancel();
        countDownTimer.cancel();
        super.onDestroy();
    }
}
