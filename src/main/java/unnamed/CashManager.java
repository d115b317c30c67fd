package unnamed;

import com.blankj.utilcode.util.r;
import com.fendasz.moku.planet.MokuTrial;

/**
 * App-trial (moku) task: opens the trial page for the signed-in user.
 */
public final class CashManager {
    private static final CashManager INSTANCE = new CashManager();

    public static CashManager getInstance() {
        return INSTANCE;
    }

    public void launch() {
        MokuTrial.start(r.a(), String.valueOf(UserManager.getInstance().getUserId()));
    }
}
