// Stand-in for the Facebook SDK's on-device model (ModelManager.predict): no model is loaded, so
// nothing is predicted.
package scoring;

public class TokenScorer {
    public static String[] score(int task, float[][] dense, String[] texts) {
        return null;
    }
}
