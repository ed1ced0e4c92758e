/*
 * Holds one set of random values for a quiz round, all drawn once when the object is built. They
 * are two operands from 0 to 19, four decoy answers from 0 to 39, a grid location from 1 to 5 and
 * a math selector from 0 to 3. The getters return those same values on every call, so a caller
 * needs a new instance to get fresh numbers.
 */
package id.belvator.Quma;

import java.util.Random;

public class RandomNumber {
    Random random = new Random();
    protected int randomAngkaPertama = random.nextInt(20);
    private int randomAngkaKedua = random.nextInt(20);
    private int randomGridPertama = random.nextInt(40);
    private int randomGridKedua = random.nextInt(40);
    private int randomGridKetiga = random.nextInt(40);
    private int randomGridKeempat = random.nextInt(40);
    private int randomGridLocation = random.nextInt(5) + 1;
    private int randomMath = random.nextInt(4);

    public int getRandomMath() {
        return randomMath;
    }

    public int getRandomGridLocation() {
        return randomGridLocation;
    }

    public int getRandomAngkaPertama() {
        return randomAngkaPertama;
    }

    public int getRandomAngkaKedua() {
        return randomAngkaKedua;
    }

    public int getRandomGridPertama() {
        return randomGridPertama;
    }

    public int getRandomGridKedua() {
        return randomGridKedua;
    }

    public int getRandomGridKetiga() {
        return randomGridKetiga;
    }

    public int getRandomGridKeempat() {
        return randomGridKeempat;
    }
}
