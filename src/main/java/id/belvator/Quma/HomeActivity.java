/*
 * Start screen whose play layout, when tapped, opens MainActivity to begin the quiz; the three
 * difficulty labels are looked up here but given no listeners.
 */
package id.belvator.Quma;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HomeActivity extends AppCompatActivity {
    LinearLayout playLl;
    TextView easyTv, normalTv, hardTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        playLl = findViewById(R.id.playll);
        easyTv = findViewById(R.id.home_easy);
        normalTv = findViewById(R.id.home_normal);
        hardTv = findViewById(R.id.home_hard);

        // The intent is built once and reused for every tap on the play layout.
        final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        playLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }
}
