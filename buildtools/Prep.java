// Build step run by the pom (java buildtools/Prep.java ...): stages the sources, unpacks the AARs onto the class path,
// links the resources with Debian's aapt and writes the R classes and Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All steps are static methods sharing the two paths below, and each run of main performs one
 * step, so the steps pass results to each other only through files under target.
 */
public class Prep {
    /**
     * Set by main before any step runs; every path the steps read or write is resolved from these
     * two.
     */
    static Path base, target;

    /**
     * a[1] picks the step, and an unknown name does nothing; stage without a third argument
     * excludes nothing. testConfig only writes the path of resources.ap_, and that file itself is
     * the one the aars step links.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = base.resolve("target");
        switch (a[1]) {
            case "stage": stage(a.length > 2 ? a[2] : ""); break;
            case "aars": aars(); break;
            case "testaars": unpack(read(target.resolve("aar-test.txt")), target.resolve("test-classes"), null); testConfig(); hosts(); break;
        }
    }

    /**
     * Paths are joined by the platform's path separator, e.g. a.aar:b.aar on Unix gives two paths;
     * trimming first lets a blank file give an empty list instead of one empty path.
     */
    static List<Path> read(Path list) throws IOException {
        String s = new String(Files.readAllBytes(list)).trim();
        List<Path> out = new ArrayList<>();
        if (s.isEmpty()) return out;
        for (String p : s.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    /** Copies src/main/java and stubs/java into target/staged-src, leaving out the excluded paths (the pom's list). */
    static void stage(String excludes) throws IOException {
        Path out = target.resolve("staged-src");
        // Needed because Files.copy below throws when its target already exists; it also drops
        // files removed or newly excluded since the last run.
        deleteTree(out);
        List<PathMatcher> ex = new ArrayList<>();
        for (String e : excludes.split("[,\\s]+")) if (!e.isEmpty()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + e));
        // A missing root is skipped; a file at the same relative path under both roots makes the
        // second copy throw.
        for (String root : new String[]{"src/main/java", "stubs/java"}) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                // The Iterable cast allows a plain for loop, so the checked IOException from copy
                // can propagate, which a forEach lambda would not allow.
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path rel = r.relativize(p);
                    if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
                    Path d = out.resolve(rel);
                    Files.createDirectories(d.getParent());
                    Files.copy(p, d);
                }
            }
        }
    }

    /** Unzips each AAR, puts its classes.jar and libs/*.jar into dest, and returns the unpacked folders in order. */
    static List<Path> unpack(List<Path> aars, Path dest, List<String> packages) throws IOException {
        List<Path> dirs = new ArrayList<>();
        for (Path aar : aars) {
            // target/aars/<name less .aar> is unzipped only when absent, so that folder is reused
            // across runs.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aars").resolve(name);
            if (!Files.isDirectory(dir)) unzip(aar, dir);
            // The empty marker in dest records that this AAR's jars are already extracted there;
            // deleting dest makes the next run extract them again.
            Path mark = dest.resolve(".unpacked-" + name);
            if (!Files.exists(mark)) {
                Path cj = dir.resolve("classes.jar");
                if (Files.exists(cj)) unzip(cj, dest);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : (Iterable<Path>) s::iterator) if (j.toString().endsWith(".jar")) unzip(j, dest);
                }
                Files.createDirectories(dest);
                Files.write(mark, new byte[0]);
            }
            dirs.add(dir);
        }
        return dirs;
    }

    static void aars() throws Exception {
        List<Path> dirs = unpack(read(target.resolve("aar-runtime.txt")), target.resolve("classes"), null);
        Path resOut = target.resolve("aar-res");
        deleteTree(resOut);
        List<String> sArgs = new ArrayList<>();
        // The app comes first as 0-app, then the numbered library folders in list order; this is
        // the -S order in which aapt searches left to right for the first match.
        Path appRes = resOut.resolve("0-app");
        copyRes(base.resolve("src/main/res"), appRes);
        if (Files.isDirectory(appRes)) sArgs.add(appRes.toString());
        int i = 1;
        for (Path d : dirs) {
            Path r = d.resolve("res");
            if (!Files.isDirectory(r)) continue;
            Path c = resOut.resolve(i++ + "-" + d.getFileName());
            copyRes(r, c);
            if (Files.isDirectory(c)) sArgs.add(c.toString());
        }
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path txt = target.resolve("r-txt");
        Files.createDirectories(txt);
        Path apk = target.resolve("resources.ap_");
        // R.java goes under package folders in generated-sources/r, the linked package goes to
        // resources.ap_, and R.txt goes to r-txt, which the loop below reads.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", txt.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        for (String s : sArgs) { cmd.add("-S"); cmd.add(s); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // one R class a library package, with the ids of the app's R.txt (non-transitive, non-final)
        Map<String, String> ids = new HashMap<>();
        // An R.txt line is field type, resource type, name and value, e.g. int id title 0x7f0a0001
        // keyed as id title; the split limit of 4 keeps a styleable's { ... } list whole.
        for (String l : Files.readAllLines(txt.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            ids.put(f[1] + " " + f[2], l);
        }
        // Packages in the seeded set get no class here; add returning false also skips a later AAR
        // naming the same package, so the first AAR in list order writes it.
        Set<String> done = new HashSet<>(Arrays.asList("app.meltatix.maana", "androidx.cardview"));
        for (Path d : dirs) {
            Path rt = d.resolve("R.txt");
            // An AAR with a non-empty R.txt must have an AndroidManifest.xml, or the read throws.
            if (!Files.exists(rt) || Files.size(rt) == 0) continue;
            String man = new String(Files.readAllBytes(d.resolve("AndroidManifest.xml")));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(man);
            if (!m.find() || !done.add(m.group(1))) continue;
            writeR(m.group(1), Files.readAllLines(rt), ids, rDir);
        }
    }

    /**
     * Keeps the library's resource names but takes each Java type and value from the app's linked
     * line, and drops entries the app's link lacks. Fields are static but not final, and the
     * TreeMap sorts the nested classes by type, attr before id before styleable. An int[] value
     * such as { 0x1, 0x2 } becomes new int[]{ 0x1, 0x2 }.
     */
    static void writeR(String pkg, List<String> lines, Map<String, String> ids, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            String fin = ids.get(f[1] + " " + f[2]);
            if (fin == null) continue;
            String[] g = fin.split(" ", 4);
            String val = g[3];
            if (g[0].equals("int[]")) val = "new int[]" + val;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(g[0]).append(' ').append(f[2]).append(" = ").append(val).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.write(f, sb.toString().getBytes());
    }

    /** Copies a res folder, mending what aapt 1 (API 29 framework) can't read. */
    static void copyRes(Path src, Path dst) throws IOException {
        if (!Files.isDirectory(src)) return;
        // Reverse order puts foo_bar before foo, so @macro/foo_bar is not half replaced by foo's
        // text with _bar left over.
        Map<String, String> macros = new TreeMap<>(Comparator.reverseOrder());
        Set<String> usedIds = new TreeSet<>();
        List<Path> files = new ArrayList<>();
        // The files are listed first because there are two passes: every macro from every XML file
        // is gathered before any file is rewritten, so a macro defined in another file still
        // resolves.
        try (Stream<Path> s = Files.walk(src)) { s.filter(Files::isRegularFile).forEach(files::add); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : files) {
            if (!p.toString().endsWith(".xml")) continue;
            String t = new String(Files.readAllBytes(p));
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : files) {
            Path rel = src.relativize(p);
            String folder = rel.getName(0).toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
            // A top folder with -v above 29, e.g. values-v31 or drawable-night-v30, is left out,
            // while values-v21 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path d = dst.resolve(rel);
            Files.createDirectories(d.getParent());
            if (!p.toString().endsWith(".xml")) { Files.copy(p, d); continue; }
            String t = new String(Files.readAllBytes(p));
            t = macro.matcher(t).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
            // From here on, <id name/> becomes an id item, the lStar attr is renamed android_lStar
            // and android:lStar attributes are dropped. The format is stripped from android: attrs
            // in either attribute order, and a dimen ending in %, such as 50%, becomes a fraction
            // item.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            Matcher id = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"").matcher(t);
            while (id.find()) usedIds.add(id.group(1));
            Files.write(d, t.getBytes());
        }
        // Every quoted @id/name seen in this folder is declared in values/zz_prep_ids.xml of the
        // copy, so the id exists whether or not some file defines it with @+id.
        if (!usedIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String u : usedIds) sb.append("  <item type=\"id\" name=\"").append(u).append("\"/>\n");
            sb.append("</resources>\n");
            Path f = dst.resolve("values/zz_prep_ids.xml");
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes());
        }
    }

    static void testConfig() throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.write(f, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=app.meltatix.maana\n").getBytes());
    }

    /** One hosts file a test fork: the stub server's host names on 127.0.1.<fork>. */
    static void hosts() throws IOException {
        String hosts = new String(Files.readAllBytes(base.resolve("stubs/server/hosts")));
        for (int n = 1; n <= 8; n++) Files.write(target.resolve("hosts-" + n), hosts.replace("127.0.0.1", "127.0.1." + n).getBytes());
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path o = dest.resolve(e.getName()).normalize();
                if (!o.startsWith(dest) || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                if (e.isDirectory()) { Files.createDirectories(o); continue; }
                Files.createDirectories(o.getParent());
                // A later jar overwrites a file of the same name from an earlier one, so the last
                // one extracted wins.
                Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path is ignored; reverse order puts a/b/c before a/b before a, so each folder is
     * already empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
