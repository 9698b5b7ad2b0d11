/*
 * Turns the resource parts of the AARs into inputs for an old aapt and then gives each library an
 * R class that uses the app's final ids. prep unpacks each AAR into OUT_DIR/NAME/, rewriting XML
 * with fixXml and drop. It keeps only the manifest's package name, as package.txt. rclasses reads
 * the same NAME/R.txt and NAME/package.txt layout that prep writes. It joins each library name to
 * the app's R.txt by a "javaType type name" key. Both steps sort their inputs, so the output files
 * come out in a stable order.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Resource steps of the build (run by tools/resources.sh with the build's own JDK).
 *
 *   prep AAR_DIR OUT_DIR FRAMEWORK_ATTRS
 *       Copies res/, R.txt and the package name of every AAR in AAR_DIR to OUT_DIR/NAME/, in the form
 *       Debian's aapt (Android 10) reads: {@code <id name="x"/>} becomes {@code <item name="x" type="id"/>},
 *       and framework attributes newer than Android 10 (not in FRAMEWORK_ATTRS, one name a line) are
 *       dropped (listed in OUT_DIR/dropped.txt). OUT_DIR/dirs.txt lists the res folders for aapt -S.
 *
 *   rclasses APP_R_TXT LIBS_DIR SRC_OUT APP_PACKAGE
 *       Writes SRC_OUT/<package>/R.java for every library whose AAR has an R.txt: the names of that R.txt
 *       with the ids that aapt gave them in the app's table (APP_R_TXT, aapt --output-text-symbols).
 *       Names that are not in the table are listed in LIBS_DIR/missing.txt.
 */
public class Resources {

    /**
     * The first argument picks the step and the argument count must match it exactly; anything
     * else prints the usage and exits with status 2.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 4 && args[0].equals("prep")) {
            prep(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        } else if (args.length == 5 && args[0].equals("rclasses")) {
            rclasses(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args[4]);
        } else {
            System.err.println("usage: Resources prep AAR_DIR OUT_DIR FRAMEWORK_ATTRS | rclasses APP_R_TXT LIBS_DIR SRC_OUT APP_PACKAGE");
            System.exit(2);
        }
    }

    // ------------------------------------------------------------------ prep

    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Accepts both the self-closing form and an empty element, such as <id name="x"></id>; an id
     * tag that has any attribute besides name does not match and is left as it is.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Takes the indentation and the line break along with the tag, so a dropped declaration leaves
     * no blank line behind; only the self-closing form matches.
     */
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("[ \\t]*<attr\\s+name=\"android:(\\w+)\"\\s*/>[ \\t]*\\r?\\n?");
    /**
     * Matches only items whose body is plain text, with no nested tags.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("[ \\t]*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>[ \\t]*\\r?\\n?");
    /**
     * Takes the leading whitespace with the attribute, so removing it leaves the rest of the tag
     * intact.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /**
     * The output tree is wiped first, so nothing from an earlier run survives, such as an AAR that
     * has since been removed.
     */
    static void prep(Path aarDir, Path out, Path frameworkAttrs) throws IOException {
        Set<String> known = new HashSet<>(Files.readAllLines(frameworkAttrs));
        deleteTree(out);
        Files.createDirectories(out);
        List<String> dirs = new ArrayList<>();
        List<String> dropped = new ArrayList<>();
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            ds.forEach(aars::add);
        }
        Collections.sort(aars);
        for (Path aar : aars) {
            // Removes only a trailing ".aar", so lib-1.0.aar becomes the folder lib-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path lib = out.resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Needs a folder below res/: "res/values/values.xml" counts, while a bare
                    // "res/x" has no second slash after index 4 and is skipped.
                    boolean res = n.startsWith("res/") && n.indexOf('/', 4) > 0;
                    if (!res && !n.equals("R.txt") && !n.equals("AndroidManifest.xml")) continue;
                    byte[] bytes;
                    try (InputStream in = zip.getInputStream(entry)) {
                        bytes = in.readAllBytes();
                    }
                    // The manifest is not copied. When it has no package attribute, no package.txt
                    // is written, and rclasses then skips this library.
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(new String(bytes, StandardCharsets.UTF_8));
                        if (m.find()) write(lib.resolve("package.txt"), m.group(1).getBytes(StandardCharsets.UTF_8));
                        continue;
                    }
                    // The values test is a prefix test, so qualified folders such as
                    // res/values-night also get the values rewrites; every other res XML only
                    // loses unknown android: attributes.
                    if (res && n.endsWith(".xml")) {
                        String text = new String(bytes, StandardCharsets.UTF_8);
                        String fixed = fixXml(text, n.startsWith("res/values"), known, name + "/" + n, dropped);
                        bytes = fixed.getBytes(StandardCharsets.UTF_8);
                    }
                    // Only res entries set hasRes, so an AAR holding just R.txt is left out of
                    // dirs.txt.
                    if (res) hasRes = true;
                    write(lib.resolve(n), bytes);
                }
            }
            if (hasRes) dirs.add(lib.resolve("res").toAbsolutePath().toString());
        }
        Files.write(out.resolve("dirs.txt"), dirs);
        Files.write(out.resolve("dropped.txt"), dropped);
    }

    /**
     * For values files, the id rewrite runs first, then attr declarations and style items naming
     * unknown framework attributes are removed; layouts and other XML only lose unknown android:
     * attributes.
     */
    static String fixXml(String text, boolean values, Set<String> known, String where, List<String> dropped) {
        if (values) {
            text = ID_TAG.matcher(text).replaceAll("<item name=\"$1\" type=\"id\"/>");
            text = drop(text, ANDROID_ATTR_DECL, known, where, dropped);
            text = drop(text, ANDROID_ITEM, known, where, dropped);
        } else {
            text = drop(text, ANDROID_XML_ATTR, known, where, dropped);
        }
        return text;
    }

    /**
     * Group 1 of the pattern must be the bare attribute name. Kept matches are written back
     * through quoteReplacement because the matched text may hold $ or backslashes. Dropped ones
     * are logged as, for example, "lib/res/values/values.xml: android:lStar".
     */
    static String drop(String text, Pattern p, Set<String> known, String where, List<String> dropped) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            if (known.contains(m.group(1))) {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            } else {
                dropped.add(where + ": android:" + m.group(1));
                m.appendReplacement(sb, "");
            }
        }
        // Copies everything after the last match; without it the end of the file would be lost.
        m.appendTail(sb);
        return sb.toString();
    }

    // ------------------------------------------------------------------ rclasses

    /** one R.txt line: "int type name value" or "int[] styleable name { a, b }" */
    record Sym(String javaType, String type, String name, String value) {}

    /**
     * The split is limited to four parts so a styleable array value keeps its spaces. For example,
     * "int[] styleable Foo { 0x7f010001, 0x7f010002 }" gives the value "{ 0x7f010001, 0x7f010002
     * }". Blank lines and lines with fewer than four fields are skipped.
     */
    static List<Sym> readRTxt(Path p) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(p)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            out.add(new Sym(parts[0], parts[1], parts[2], parts[3]));
        }
        return out;
    }

    /**
     * The key includes the Java type, so an int[] styleable array and an int styleable index can
     * never be confused.
     */
    static void rclasses(Path appRTxt, Path libs, Path srcOut, String appPackage) throws IOException {
        Map<String, Sym> table = new HashMap<>();
        for (Sym s : readRTxt(appRTxt)) table.put(s.javaType() + " " + s.type() + " " + s.name(), s);
        // package -> type -> name -> symbol (several AARs may share a package)
        Map<String, Map<String, Map<String, Sym>>> packages = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        List<Path> libDirs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, Files::isDirectory)) {
            ds.forEach(libDirs::add);
        }
        Collections.sort(libDirs);
        for (Path lib : libDirs) {
            Path rtxt = lib.resolve("R.txt");
            Path pkgFile = lib.resolve("package.txt");
            if (!Files.exists(rtxt) || !Files.exists(pkgFile)) continue;
            String pkg = Files.readString(pkgFile).trim();
            // No R class is generated here for the app's own package.
            if (pkg.equals(appPackage)) continue;
            for (Sym s : readRTxt(rtxt)) {
                Sym t = table.get(s.javaType() + " " + s.type() + " " + s.name());
                if (t == null && s.type().equals("styleable") && s.name().contains("_android_")) {
                    // index of a framework attribute newer than Android 10 (dropped in prep, e.g.
                    // ColorStateListItem_android_lStar): the same-named library attribute stands in for it
                    Sym alt = table.get(s.javaType() + " styleable " + s.name().replace("_android_", "_"));
                    // The constant keeps the library's name but takes the value of the renamed
                    // entry. For example, ColorStateListItem_android_lStar takes the value of
                    // ColorStateListItem_lStar.
                    if (alt != null) t = new Sym(s.javaType(), s.type(), s.name(), alt.value());
                }
                // Names with no id in the app table get no constant at all and are only reported
                // in missing.txt.
                if (t == null) {
                    missing.add(lib.getFileName() + ": " + s.type() + "/" + s.name());
                    continue;
                }
                // The TreeMaps sort packages, types and names for stable output. When two AARs
                // share a package and a name, the later directory in sorted order overwrites the
                // earlier entry.
                packages.computeIfAbsent(pkg, k -> new TreeMap<>())
                        .computeIfAbsent(s.type(), k -> new TreeMap<>())
                        .put(s.name(), t);
            }
        }
        // Writes one R class per package, with a nested class per resource type and one constant
        // per name, each holding the app table's value.
        for (Map.Entry<String, Map<String, Map<String, Sym>>> p : packages.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by tools/Resources.java from the library's R.txt, with the ids of the app's resource table. */\n");
            sb.append("package ").append(p.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, Sym>> t : p.getValue().entrySet()) {
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (Sym s : t.getValue().values()) {
                    sb.append("        public static final ").append(s.javaType()).append(' ').append(s.name())
                            .append(" = ").append(s.value()).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // The package name becomes the folder path, so com.example.lib goes to
            // SRC_OUT/com/example/lib/R.java.
            write(srcOut.resolve(p.getKey().replace('.', '/')).resolve("R.java"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Written even when empty, so a leftover list from an earlier run is overwritten.
        Files.write(libs.resolve("missing.txt"), missing);
        System.out.println("[resources] library R classes: " + packages.size() + " packages, " + missing.size()
                + " names not in the table (" + libs.resolve("missing.txt") + ")");
    }

    // ------------------------------------------------------------------ helpers

    static void write(Path p, byte[] bytes) throws IOException {
        // Creates the parent folders first, since entries are written at the nested paths they had
        // inside the AAR.
        Files.createDirectories(p.getParent());
        Files.write(p, bytes);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            // Reverse path order visits children before their parents, so each folder is already
            // empty when it is deleted.
            for (Path q : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }
}
