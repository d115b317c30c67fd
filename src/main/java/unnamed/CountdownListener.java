/*
 * Gets each tick's remaining milliseconds of a countdown, then its finish.
 */
package unnamed;

public interface CountdownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
