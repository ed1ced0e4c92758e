/*
 * Overrides RandomNumber's first number so that, when it is below the second, a fresh value
 * starting at the second is drawn instead; level1 returns the sum of both numbers.
 */
package id.belvator.Quma.stage;

import android.util.Log;

import id.belvator.Quma.RandomNumber;

import java.util.Random;

public class NormalStage extends RandomNumber {
    int maxRandomAngka = 20;

    Random random = new Random();

    @Override
    public int getRandomAngkaPertama() {
        if (randomAngkaPertama < getRandomAngkaKedua()){
            // With a first number of 3 and a second of 7, nextInt(17) yields 0 to 16, so the
            // result falls in 7 to 23.
            int angkaPertama = random.nextInt(maxRandomAngka - randomAngkaPertama) + getRandomAngkaKedua();
            Log.i("randomangkapertama", randomAngkaPertama + "getRandomGridPertama: " + angkaPertama);
            return angkaPertama;
        }
        return super.getRandomAngkaPertama();
    }

    public int level1(){
        return getRandomAngkaPertama() + getRandomAngkaKedua();
    }

}
