/*
 * Declares an empty public class that has no fields or methods.
 */
package id.belvator.Quma.Utils;

public class SeekbarMovement {

}
