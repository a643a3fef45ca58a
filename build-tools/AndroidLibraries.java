// Build step run by the pom (antrun): unpacks the AAR dependencies' classes into the module's
// output folder and runs Debian's aapt once over the app's res/ and every AAR's res/, writing the
// R classes of all of them (shared ids) and the resource APK that Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidLibraries {
    public static void main(String[] a) throws Exception {
        // Arguments in order: the folder holding the .aar files, the class output folder, the work
        // folder, and the module's base directory.
        Path aars = Path.of(a[0]), classes = Path.of(a[1]), work = Path.of(a[2]), base = Path.of(a[3]);
        // The marker file from an earlier run turns off extraction, but packages and res folders
        // are still collected so aapt runs over what is already in the work folder.
        Path done = work.resolve("unpacked");
        List<String> packages = new ArrayList<>();
        List<String> resDirs = new ArrayList<>();
        List<Path> list;
        // Sorting fixes the order of unpacking and of the -S folders, so the result is the same on
        // each run.
        try (var s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        boolean fresh = !Files.exists(done);
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = work.resolve("res").resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // An AAR without AndroidManifest.xml makes this read fail.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
                        new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes()));
                // With no package attribute the AAR gets no R class of its own.
                if (m.find()) packages.add(m.group(1));
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/") && fresh) {
                        byte[] b = zip.getInputStream(e).readAllBytes();
                        // A plain text replace: only "<id " with a trailing space and "</id>" are
                        // rewritten, into the item type="id" form.
                        if (n.startsWith("res/values")) b = new String(b, "UTF-8").replace("<id ", "<item type=\"id\" ").replace("</id>", "</item>")
                                // framework-res.apk (API 29) lacks android:lStar: a local attr keeps the R field's name.
                                .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>").getBytes("UTF-8");
                        // Dropping "res/" maps res/values/values.xml to work/res/<aar
                        // name>/values/values.xml.
                        write(res.resolve(n.substring(4)), b);
                    } else if ((n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) && fresh) {
                        // Only jars directly under libs/ match; nested folders are excluded by
                        // [^/]+.
                        unjar(new ZipInputStream(zip.getInputStream(e)), classes);
                    }
                }
            }
            if (Files.isDirectory(res)) resDirs.add(res.toString());
        }
        Files.createDirectories(work.resolve("r"));
        // The marker is written before aapt runs, so an aapt failure does not trigger extraction
        // again on the next run.
        Files.writeString(done, "");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", work.resolve("r").toString(), "-F", work.resolve("resources.apk").toString()));
        // The app's res is passed before the AARs' folders; with aapt the first match, left to
        // right, wins.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        // The LinkedHashSet drops duplicate packages and keeps first-seen order.
        cmd.addAll(List.of("--extra-packages", String.join(":", new LinkedHashSet<>(packages))));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unjar(ZipInputStream in, Path to) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = to.resolve(e.getName());
            byte[] b = in.readAllBytes();
            // Service files from several jars are appended after a newline, so every jar's entries
            // stay listed; other duplicate entries are overwritten by the later jar.
            if (e.getName().startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, ("\n" + new String(b, "UTF-8")).getBytes("UTF-8"), StandardOpenOption.APPEND);
            } else {
                write(out, b);
            }
        }
    }

    static void write(Path p, byte[] b) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, b);
    }
}
