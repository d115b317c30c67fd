package unnamed;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.b;
import com.app.hubert.guide.model.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a guide's label and pages for a fragment, then builds its controller.
 */
public class GuideBuilder {

    private final Fragment fragment;
    private final List<a_2> pages = new ArrayList<>();
    private String label;

    private GuideBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public static GuideBuilder with(Fragment fragment) {
        return new GuideBuilder(fragment);
    }

    /** The label under which the guide is remembered as shown. */
    public GuideBuilder d(String label) {
        this.label = label;
        return this;
    }

    /** Adds a page. */
    public GuideBuilder a(a_2 page) {
        pages.add(page);
        return this;
    }

    public b b() {
        return new b(fragment, label, pages);
    }
}
