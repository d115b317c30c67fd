/*
 * Prepares Android libraries for a plain Java build. Each main AAR's jars are unpacked into
 * target/classes, its res/ files are copied under target/aar-res/<name>/res with XML rewritten for
 * aapt, and its manifest package is read. Test-only AARs add classes to target/test-classes and
 * nothing else. One aapt run then links the app's res, stubs/res and the collected library folders
 * into R sources and target/resources.ap_.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources: puts the classes of every AAR dependency on the
 * class path (unpacked into target/classes or target/test-classes) and runs Debian's aapt over the
 * app's resources, the stand-ins' resources and the libraries' resources to make R and resources.ap_.
 */
public class AarTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * args[0] is the project base directory and args[1] the build output directory; a missing one
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path resRoot = target.resolve("aar-res");
        // Cleared first, so resources of an AAR dropped from the dependencies are not linked again
        // on a later run.
        deleteTree(resRoot);
        List<String> resArgs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // File names of main AARs, so a library present in both scopes is unpacked once, into
        // target/classes only.
        Set<String> mainNames = new HashSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            mainNames.add(aar.getFileName().toString());
            unpack(aar, target.resolve("classes"), resRoot, resArgs, packages);
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            if (!mainNames.contains(aar.getFileName().toString())) {
                // With null resource arguments, unpack skips res/ and the manifest, so test AARs
                // add no -S folder or package.
                unpack(aar, target.resolve("test-classes"), null, null, null);
            }
        }
        Path stubRes = base.resolve("stubs/res");
        if (Files.isDirectory(stubRes)) {
            // Both inserts go to index 0, so the list starts "-S", stubRes, ahead of every library
            // folder.
            resArgs.add(0, stubRes.toString());
            resArgs.add(0, "-S");
            packages.add("com.meltara.speech.voicereadsdk");
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        cmd.addAll(resArgs);
        cmd.add("--extra-packages");
        // The TreeSet gives a sorted list with no duplicates, e.g. {b.lib, a.lib} is passed as
        // "a.lib:b.lib", and aapt writes an R class into each listed package too.
        cmd.add(String.join(":", packages));
        Path cp = base.resolve(".cp");
        Files.createDirectories(cp);
        Files.writeString(cp.resolve("aapt-libs.txt"), String.join(" ", resArgs) + " --extra-packages " + String.join(":", packages));
        // inheritIO sends aapt's output to this console; a nonzero exit prints the full command
        // and ends the build with status 1.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) {
            // Sorted by path, so unpack order and -S order match on every run; when two AARs hold
            // a class at the same path, the later one in this order wins.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().toList();
        }
    }

    static void unpack(Path aar, Path classes, Path resRoot, List<String> resArgs, Set<String> packages) throws IOException {
        // The name without .aar gives each AAR its own folder, e.g. widget.aar maps to
        // aar-res/widget/res.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        boolean hasRes = false;
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classes);
                    }
                } else if (resRoot != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path out = resRoot.resolve(name).resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) {
                        data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                    hasRes = true;
                } else if (resRoot != null && n.equals("AndroidManifest.xml")) {
                    // Takes the first package="..." attribute in the manifest text; with none, pkg
                    // stays null.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        // An AAR reaches aapt only with at least one resource file and a package name; otherwise
        // its copied res is left unused.
        if (hasRes && pkg != null) {
            resArgs.add("-S");
            resArgs.add(resRoot.resolve(name).resolve("res").toString());
            packages.add(pkg);
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        // Files.copy reads the ZipInputStream only to the end of the current entry, so each entry
        // is copied whole before getNextEntry moves on.
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the AAR resource forms that aapt1 rejects into forms it reads. */
    static String rewrite(String entry, String xml) {
        if (entry.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Each opening attr tag named android:... loses its format attribute, e.g. <attr
            // name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>; quoteReplacement keeps any $ or \ literal.
            Matcher m = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            }
            xml = m.appendTail(sb).toString();
            // A dimen whose value ends in %, e.g. <dimen name="w">50%</dimen>, becomes <item
            // name="w" type="dimen">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        } else {
            // Outside values folders, every "@id/ reference becomes "@+id/, so the id is defined
            // where it is used.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
