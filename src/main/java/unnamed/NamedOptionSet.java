/*
 * Base for sortable, named option lists with an enabled flag; items is an unmodifiable view, so
 * writes through it fail, but later changes to the list passed in still show through.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedOptionSet implements Sortable<NamedOptionSet> {

    public final String name;
    public final List<String> items;
    public final boolean enabled;

    protected NamedOptionSet(String name, List<String> options, boolean enabled) {
        this.name = name;
        this.items = Collections.unmodifiableList(options);
        this.enabled = enabled;
    }
}
