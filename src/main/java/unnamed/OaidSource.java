/*
 * Contract for anything that returns an OAID string for a Context.
 */
package unnamed;

import android.content.Context;

public interface OaidSource {
    String getOaid(Context context);
}
