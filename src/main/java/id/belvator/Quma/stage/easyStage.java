/*
 * Declares an empty public class in the stage package with no members.
 */
package id.belvator.Quma.stage;

public class easyStage {

}
