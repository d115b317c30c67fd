/*
 * Exercises several stand-alone pieces in package unnamed: ImmutableIntSet's builder and equality,
 * GaloisField arithmetic modulo 929 and its monomials, and ParamFilter's walk over a JSON
 * parameter object. It also covers DownloadPathChecks posting MessageSnapshots to MessageBus and
 * PluginTaskHandler passing an item's params to its installer. Each test builds the piece
 * directly, with overrides that record their calls. The assertions therefore check both what a
 * method returns and what it called or posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Rules of the first commit's stand-alone library pieces in package unnamed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPiecesTest {

    @Test
    public void immutableIntSetKeepsAscendingOrderAndComparesByContent() {
        // The duplicate 1 is added only once and addIf with false adds nothing, which leaves three
        // keys.
        ImmutableIntSet.Builder builder = new ImmutableIntSet.Builder().addAllInts(5, 1, 3, 1).addIf(9, false);
        ImmutableIntSet set = builder.build();
        assertEquals(3, set.size());
        // Keys come back in ascending order whatever order they were added in.
        assertEquals(Arrays.asList(1, 3, 5), Arrays.asList(set.getKeyAt(0), set.getKeyAt(1), set.getKeyAt(2)));
        assertThrows(IndexOutOfBoundsException.class, () -> set.getKeyAt(3));
        // The builder accepts no more keys once build has run.
        assertThrows(IllegalStateException.class, () -> builder.add(7));

        ImmutableIntSet same = new ImmutableIntSet.Builder().addAll(set).build();
        // A set copied through addAll is equal to the original and hashes the same, so equality
        // goes by content, not identity.
        assertEquals(set, same);
        assertEquals(set.hashCode(), same.hashCode());
        // Equal sizes are not enough: {1, 3, 6} differs from {1, 3, 5}.
        assertNotEquals(set, new ImmutableIntSet.Builder().addAllInts(1, 3).addIf(6, true).build());
    }

    @Test
    public void galoisFieldArithmeticIsModular() {
        GaloisField f = GaloisField.field;
        // Sums wrap at 929: 928 + 2 = 930, and 930 − 929 = 1.
        assertEquals(1, f.add(928, 2));
        // A negative difference wraps up: 2 − 5 = −3, and −3 + 929 = 926.
        assertEquals(926, f.subtract(2, 5));
        assertEquals(9, f.multiply(3, 3));
        assertEquals(0, f.multiply(0, 17));
        // Covers all 928 nonzero elements: each round-trips through logOf and expOf and has an
        // inverse whose product with it is 1.
        for (int a = 1; a < 929; a++) {
            assertEquals(a, f.expOf(f.logOf(a)));
            assertEquals(1, f.multiply(a, f.inverse(a)));
        }
        // Zero has neither an inverse nor a logarithm, and each case throws its own exception
        // type.
        assertThrows(ArithmeticException.class, () -> f.inverse(0));
        assertThrows(IllegalArgumentException.class, () -> f.logOf(0));

        Polynomial m = f.monomial(2, 5);
        assertSame(f, m.field);
        // monomial(2, 5) is 5·x², stored highest degree first as {5, 0, 0}.
        assertArrayEquals(new int[]{5, 0, 0}, m.coefficients);
        // A zero coefficient gives the field's shared zero polynomial whatever the degree.
        assertSame(f.getZero(), f.monomial(3, 0));
        assertThrows(IllegalArgumentException.class, () -> f.monomial(-1, 1));
    }

    @Test
    public void paramFilterDropsIgnoredKeysAndChecksRulesOfTheKey() {
        List<String> checked = new ArrayList<>();
        HashMap<String, HashSet<String>> rules = new HashMap<>();
        rules.put("ev", new HashSet<>(Arrays.asList("secret", "token")));
        // The anonymous subclass reads ignoredKeys for isIgnored and records every parameter name
        // passed to matchesRule, so the test can see which names were checked.
        ParamFilter filter = new ParamFilter(new HashSet<>(Arrays.asList("blocked")), rules) {
            @Override
            public boolean isIgnored(String logKey) {
                return ignoredKeys.contains(logKey);
            }

            @Override
            public boolean matchesRule(HashSet<String> tempRules, String paramName) {
                checked.add(paramName);
                return tempRules.contains(paramName);
            }
        };
        // An empty log key is refused.
        assertFalse(filter.filter("", "{}"));
        // A key in ignoredKeys is refused.
        assertFalse(filter.filter("blocked", "{\"a\":1}"));
        // A key with no rules passes without any parameter check.
        assertTrue(filter.filter("other", "{\"a\":1}"));
        // A body that is not JSON passes even for a key with rules, and no parameter is checked.
        assertTrue(filter.filter("ev", "not json"));
        assertTrue(checked.isEmpty());
        // Dropping a matched parameter does not stop the walk over the rest.
        assertTrue(filter.filter("ev", "{\"secret\":1,\"a\":2,\"token\":3}"));
        // Names are checked in the order they appear in the JSON object.
        assertEquals(Arrays.asList("secret", "a", "token"), checked);

        filter.ignoredKeys = new HashSet<>();
        checked.clear();
        // With ignoredKeys emptied, "blocked" passes, and since it has no rules nothing is
        // checked.
        assertTrue(filter.filter("blocked", "{\"secret\":1}"));
        assertTrue(checked.isEmpty());
    }

    @Test
    public void downloadPathChecksPostOnlyWhenThereIsSomethingToReport() throws Exception {
        List<MessageSnapshot> posted = new ArrayList<>();
        MessageBus.Listener listener = m -> posted.add((MessageSnapshot) m);
        MessageBus.getInstance().register(listener);
        try {
            // The one-element array lets the anonymous monitor read changes the test makes to the
            // conflicting task ID later.
            int[] conflict = {0};
            DownloadTaskMonitor monitor = new DownloadTaskMonitor() {
                @Override
                public int findConflictingTaskId(String tempPath, int excludeId) {
                    // Reports conflict[0] only for the temp path /tmp/a.temp with excluded ID 1,
                    // and −1 otherwise. A value of 0 also counts as no conflict in the asserts
                    // below.
                    return "/tmp/a.temp".equals(tempPath) && excludeId == 1 ? conflict[0] : -1;
                }

                @Override
                public boolean isDownloading(FileDownloadModel model) {
                    return conflict[0] != 0;
                }
            };
            FileDownloadModel model = new FileDownloadModel();
            // A null temp path is never checked for a conflict.
            assertFalse(DownloadPathChecks.reportPathConflict(1, 10, null, "/tmp/a", monitor));
            assertFalse(DownloadPathChecks.reportPathConflict(1, 10, "/tmp/a.temp", "/tmp/a", monitor));
            // A model that is not downloading reports nothing.
            assertFalse(DownloadPathChecks.reportDownloadCompleted(3, model, monitor, false));
            assertTrue(posted.isEmpty());

            conflict[0] = 7;
            // With task 7 holding the temp path, both checks report and each posts one snapshot.
            assertTrue(DownloadPathChecks.reportPathConflict(1, 10, "/tmp/a.temp", "/tmp/a", monitor));
            assertTrue(DownloadPathChecks.reportDownloadCompleted(3, model, monitor, false));
            assertEquals(2, posted.size());
            assertEquals(MessageSnapshot.WARN, posted.get(0).status);
            assertEquals(10, posted.get(0).soFar);
            // The conflict snapshot is a WARN that carries the 10 bytes so far and a
            // PathConflictException.
            assertTrue(posted.get(0).throwable instanceof PathConflictException);
            assertEquals(3, posted.get(1).id);
            assertEquals(MessageSnapshot.COMPLETED, posted.get(1).status);

            File file = File.createTempFile("download", ".apk");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            // With the first flag true, an existing file reports nothing, and a missing file
            // reports nothing either.
            assertFalse(DownloadPathChecks.reportFileExists(2, file.getPath(), true, false));
            assertFalse(DownloadPathChecks.reportFileExists(2, file.getPath() + ".missing", false, false));
            assertTrue(DownloadPathChecks.reportFileExists(2, file.getPath(), false, false));
            // The third snapshot gives the file's length as its total, 3 bytes, and marks the old
            // file as reused.
            assertEquals(3, posted.get(2).total);
            assertTrue(posted.get(2).reusedOldFile);
        } finally {
            // Unregistering in finally keeps the shared MessageBus from holding this listener
            // after the test.
            MessageBus.getInstance().unregister(listener);
        }
    }

    @Test
    public void pluginTaskHandlerInstallsFromParamsAndReportsTheOutcome() {
        List<String> outcomes = new ArrayList<>();
        List<Object> installed = new ArrayList<>();
        UpdateResult result = new UpdateResult();
        // The handler's two callbacks append to outcomes, so the list shows which callback ran for
        // each execute.
        PluginTaskHandler handler = new PluginTaskHandler() {
            @Override
            public void onSuccess(Item item) {
                outcomes.add("ok");
            }

            @Override
            public void onFailure(int code, String message, Item item) {
                outcomes.add(code + " " + message);
            }
        };
        Item item = new Item();
        item.params = new HashMap<>(Map.of("packageName", "com.example.plugin", "versionCode", 3,
                "url", "http://localhost/p.apk", "md5", "abc", "wifiOnly", true));
        // Without an installer, execute returns false and calls neither callback.
        assertFalse(handler.execute(item));
        assertTrue(outcomes.isEmpty());

        // The installer records the arguments it gets and returns the shared result object, which
        // the test changes between calls.
        handler.installer = new PluginInstaller() {
            @Override
            public void install(String packageName, int versionCode, String url, String md5, boolean wifiOnly) {
                installed.add(Arrays.asList(packageName, versionCode, url, md5, wifiOnly));
            }

            @Override
            public UpdateResult getResult() {
                return result;
            }
        };
        result.success = true;
        // A successful result leads to onSuccess.
        assertTrue(handler.execute(item));
        result.success = false;
        result.code = 5;
        result.message = "bad md5";
        item.params = new HashMap<>();
        // A failing result still makes execute return true. The code and message go to onFailure
        // as "5 bad md5", and the empty params reach the installer as "", 0, "", "" and false.
        assertTrue(handler.execute(item));
        assertEquals(Arrays.asList("ok", "5 bad md5"), outcomes);
        assertEquals(Arrays.asList(Arrays.asList("com.example.plugin", 3, "http://localhost/p.apk", "abc", true),
                Arrays.asList("", 0, "", "", false)), installed);
    }
}
