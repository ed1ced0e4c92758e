/*
 * Shows the final tally and a letter grade, taken from MainActivity's static counters once the
 * quiz ends. It derives the answered, correct and wrong counts and maps the correct count onto a
 * grade ladder. The play-again button starts a new quiz and closes this screen.
 */
package id.belvator.Quma;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultActivity extends AppCompatActivity {
    int totalAnsweredQuestion;
    int totalTrueAnswer;
    int totalWrongAnswer;
    Button playAgainButton;
    TextView answeredQuestionTv,trueAnswerTv,wrongAnswerTv,scoreValueTv,pointCountingTv;
    String scoreResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // getSupportActionBar returns null when the theme has no action bar, and the resulting
        // exception is swallowed.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) { }

        playAgainButton = findViewById(R.id.play_again_btn);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting MainActivity again resets the static counters in its onCreate, and
                // finish() keeps this screen out of the back stack.
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Subtracting 1 removes the question that was on screen when time ran out; for example,
        // totalQuestion 11 means 10 questions were answered.
        totalAnsweredQuestion = MainActivity.totalQuestion - 1;
        totalTrueAnswer = MainActivity.totalTrueAnswer;
        // With 10 answered and 7 correct, this gives 3 wrong.
        totalWrongAnswer = totalAnsweredQuestion - totalTrueAnswer;
        // The grade is chosen from correct answers alone, and the first threshold met wins. For
        // example, 14 fails 20 and 16 but meets 13, giving "S", while anything below 6 gives "D".
        if (totalTrueAnswer >= 20){
            scoreResult="SSS";
        }else if (totalTrueAnswer >= 16){
            scoreResult="SS";
        }else if(totalTrueAnswer >= 13){
            scoreResult ="S";
        }else if (totalTrueAnswer >= 10) {
            scoreResult="A";
        }else if (totalTrueAnswer >= 8){
            scoreResult="B";
        }else if (totalTrueAnswer >= 6){
            scoreResult = "C";
        } else {
            scoreResult = "D";
        }

        answeredQuestionTv = findViewById(R.id.answered_question_value);
        trueAnswerTv = findViewById(R.id.true_answer);
        wrongAnswerTv = findViewById(R.id.wrong_answer_value);
        scoreValueTv = findViewById(R.id.score_result_value);

        answeredQuestionTv.setText(String.valueOf(totalAnsweredQuestion));
        trueAnswerTv.setText(String.valueOf(totalTrueAnswer));
        wrongAnswerTv.setText(String.valueOf(totalWrongAnswer));
        scoreValueTv.setText(scoreResult);

    }
}
