// Stand-in for the utilcode library's log utility (obfuscated `l`): prints through
// android.util.Log; r() gives the log configuration whose chained setters store the settings.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class l {

    private static final a CONFIG = new a();

    private l() {
    }

    /** Returns the shared log configuration. */
    public static a r() {
        return CONFIG;
    }

    /** Debug-level log; with two or more arguments the first is the tag. */
    public static void j(Object... contents) {
        print(Log.DEBUG, contents);
    }

    /** Error-level log. */
    public static void m(Object... contents) {
        print(Log.ERROR, contents);
    }

    /** Info-level log. */
    public static void w(Object... contents) {
        print(Log.INFO, contents);
    }

    private static void print(int level, Object... contents) {
        // Only the on/off switches and the console filter are read here; the head, border,
        // single-tag, stack and file settings are stored but change nothing, whereas LogUtils uses
        // them to add a caller head, draw borders and write log files.
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || level < CONFIG.consoleFilter) {
            return;
        }
        // An empty global tag falls back to the fixed "LogUtils" here, where LogUtils takes the
        // tag from the calling class's file name.
        String tag = CONFIG.globalTag == null || CONFIG.globalTag.isEmpty() ? "LogUtils" : CONFIG.globalTag;
        int start = 0;
        // With two or more arguments the first becomes the tag and the rest are joined by spaces
        // here; LogUtils instead logs every argument as part of the message, one per line.
        if (contents != null && contents.length > 1) {
            tag = String.valueOf(contents[0]);
            start = 1;
        }
        StringBuilder sb = new StringBuilder();
        if (contents == null) {
            sb.append("null");
        } else {
            for (int i = start; i < contents.length; i++) {
                if (i > start) {
                    sb.append(' ');
                }
                sb.append(format(contents[i]));
            }
        }
        Log.println(level, tag, sb.toString());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String format(Object o) {
        if (o != null) {
            for (f formatter : CONFIG.formatters) {
                if (formatter.type != null && formatter.type.isInstance(o)) {
                    return formatter.a(o);
                }
            }
        }
        return String.valueOf(o);
    }

    /** Formats one type of object for log output. */
    public abstract static class f<T> {
        final Class<?> type;

        public f() {
            java.lang.reflect.Type sup = getClass().getGenericSuperclass();
            Class<?> t = null;
            if (sup instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    t = (Class<?>) arg;
                } else if (arg instanceof java.lang.reflect.ParameterizedType) {
                    t = (Class<?>) ((java.lang.reflect.ParameterizedType) arg).getRawType();
                }
            }
            type = t;
        }

        public abstract String a(T t);
    }

    /** The log configuration; every setter stores its value and returns this. */
    public static final class a {
        boolean logSwitch = true;
        boolean consoleSwitch = true;
        String globalTag;
        boolean logHeadSwitch = true;
        boolean log2FileSwitch;
        String dir;
        String filePrefix = "util";
        String fileExtension = ".txt";
        boolean borderSwitch = true;
        boolean singleTagSwitch = true;
        int consoleFilter = Log.VERBOSE;
        int fileFilter = Log.VERBOSE;
        int stackDeep = 1;
        int stackOffset;
        int saveDays = -1;
        final List<f<?>> formatters = new ArrayList<>();
        Object fileWriter;

        a() {
        }

        public a J(boolean logSwitch) { this.logSwitch = logSwitch; return this; }

        public a A(boolean consoleSwitch) { this.consoleSwitch = consoleSwitch; return this; }

        public a G(String globalTag) { this.globalTag = globalTag; return this; }

        public a I(boolean logHeadSwitch) { this.logHeadSwitch = logHeadSwitch; return this; }

        public a H(boolean log2FileSwitch) { this.log2FileSwitch = log2FileSwitch; return this; }

        public a B(String dir) { this.dir = dir; return this; }

        public a E(String filePrefix) { this.filePrefix = filePrefix; return this; }

        public a C(String fileExtension) { this.fileExtension = fileExtension; return this; }

        public a y(boolean borderSwitch) { this.borderSwitch = borderSwitch; return this; }

        public a L(boolean singleTagSwitch) { this.singleTagSwitch = singleTagSwitch; return this; }

        /** Console filter, an android.util.Log level (2 = VERBOSE … 7 = ASSERT). */
        public a z(int consoleFilter) { this.consoleFilter = consoleFilter; return this; }

        public a D(int fileFilter) { this.fileFilter = fileFilter; return this; }

        public a M(int stackDeep) { this.stackDeep = stackDeep; return this; }

        public a N(int stackOffset) { this.stackOffset = stackOffset; return this; }

        public a K(int saveDays) { this.saveDays = saveDays; return this; }

        public a h(f<?> formatter) {
            if (formatter != null) {
                formatters.add(formatter);
            }
            return this;
        }

        public a F(Object fileWriter) { this.fileWriter = fileWriter; return this; }

        @Override
        public String toString() {
            return "logSwitch: " + logSwitch
                    + "\nconsoleSwitch: " + consoleSwitch
                    + "\ntag: " + (globalTag == null || globalTag.isEmpty() ? "null" : globalTag)
                    + "\nheadSwitch: " + logHeadSwitch
                    + "\nfileSwitch: " + log2FileSwitch
                    + "\ndir: " + dir
                    + "\nfilePrefix: " + filePrefix
                    + "\nfileExtension: " + fileExtension
                    + "\nborderSwitch: " + borderSwitch
                    + "\nsingleTagSwitch: " + singleTagSwitch
                    + "\nconsoleFilter: " + consoleFilter
                    + "\nfileFilter: " + fileFilter
                    + "\nstackDeep: " + stackDeep
                    + "\nstackOffset: " + stackOffset
                    + "\nsaveDays: " + saveDays
                    + "\nformatters: " + formatters.size()
                    + "\nfileWriter: " + fileWriter;
        }
    }
}
