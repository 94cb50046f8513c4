// Build step run by antrun (java build/AarTool.java): unpacks the aars on the classpath, rewrites their resources
// for Debian's aapt (API 29), runs aapt to make R and the resource apk, and writes each library's R.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP = "dumo.com.digitalbank";
    static Set<String> frameworkAttrs = new HashSet<>();
    static Map<String, Set<String>> lStarStyleables = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Path work = target.resolve("aar-work");
        Path gen = target.resolve("generated-sources/aapt");
        String[] aars = new String(Files.readAllBytes(target.resolve("aars.txt"))).trim().split(File.pathSeparator);
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        Path stamp = work.resolve("stamp");
        String list = String.join("\n", aars);
        boolean fresh = !(Files.exists(stamp) && new String(Files.readAllBytes(stamp)).equals(list)
                && Files.exists(classes.resolve("androidx/appcompat/app/AppCompatActivity.class")));
        List<String> resDirs = new ArrayList<>();
        Map<String, String> packages = new TreeMap<>();
        int n = 0;
        if (fresh) deleteTree(target.resolve("assets"));
        for (String aar : aars) {
            if (!aar.endsWith(".aar")) continue;
            Path out = work.resolve("lib" + (n++));
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                    if (m.find()) packages.put(m.group(1), aar);
                }
                if (fresh) {
                    deleteTree(out);
                    macros.clear();
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                        Matcher mm = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(read(zip, e));
                        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    }
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String name = e.getName();
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (name.startsWith("res/") && !e.isDirectory()) {
                            String folder = name.split("/")[1];
                            Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                            Path dest = out.resolve(name);
                            Files.createDirectories(dest.getParent());
                            if (name.endsWith(".xml")) {
                                Files.write(dest, rewrite(read(zip, e), folder.startsWith("values")).getBytes(StandardCharsets.UTF_8));
                            } else {
                                Files.copy(zip.getInputStream(e), dest, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
            // a library's assets (libphonenumber's metadata, read by the country code picker) join the app's
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("assets/") || e.isDirectory()) continue;
                    Path dest = target.resolve(e.getName());
                    if (Files.exists(dest)) continue;
                    Files.createDirectories(dest.getParent());
                    Files.copy(zip.getInputStream(e), dest);
                }
            }
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
        }
        if (fresh) {
            StringBuilder sb = new StringBuilder();
            lStarStyleables.forEach((k, v) -> sb.append(k).append('\n'));
            Files.write(work.resolve("lstar.txt"), sb.toString().getBytes());
            Files.write(stamp, list.getBytes());
        }
        Set<String> lStar = new HashSet<>(Files.readAllLines(work.resolve("lstar.txt")));
        Path assets = target.resolve("assets");
        Files.createDirectories(assets);
        // the app's own assets (src/main/assets, beside res) join them too
        Path appAssets = Paths.get(args[2]).toAbsolutePath().getParent().resolve("assets");
        if (Files.isDirectory(appAssets)) {
            try (var files = Files.walk(appAssets)) {
                for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path dest = assets.resolve(appAssets.relativize(p).toString());
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", args[1], "-I", FRAMEWORK, "-A", assets.toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(), "-S", args[2]));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        run(cmd);
        Path rFile = gen.resolve(APP.replace('.', '/') + "/R.java");
        String r = new String(Files.readAllBytes(rFile), StandardCharsets.UTF_8)
                .replace("public static final class", "public static class");
        r = addLStar(r, lStar);
        Files.write(rFile, r.getBytes(StandardCharsets.UTF_8));
        List<String> nested = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        for (String pkg : packages.keySet()) {
            if (pkg.equals(APP)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (String c : nested) sb.append("  public static class ").append(c).append(" extends ").append(APP).append(".R.").append(c).append(" {}\n");
            sb.append("}\n");
            Path p = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(p.getParent());
            Files.write(p, sb.toString().getBytes());
        }
    }

    // a work folder left by an earlier dependency list, removed with all it holds
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var old = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static Map<String, String> macros = new HashMap<>();

    static String rewrite(String xml, boolean values) {
        Matcher mac = Pattern.compile("@macro/(\\w+)").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (mac.find()) mac.appendReplacement(out, Matcher.quoteReplacement(macros.getOrDefault(mac.group(1), mac.group())));
        xml = mac.appendTail(out).toString();
        if (values) {
            xml = xml.replaceAll("<macro name=\"\\w+\">[^<]*</macro>", "");
            xml = xml.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<dimen name=\"(\\w+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            Matcher ds = Pattern.compile("<declare-styleable name=\"(\\w+)\"", Pattern.DOTALL).matcher(xml);
            Matcher attr = Pattern.compile("<attr\\s[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (attr.find()) {
                String name = attr.group(1);
                if (frameworkAttrs.contains(name)) {
                    attr.appendReplacement(sb, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                } else {
                    if (name.equals("lStar")) {
                        String styleable = null;
                        ds.reset();
                        while (ds.find() && ds.start() < attr.start()) styleable = ds.group(1);
                        if (styleable != null) lStarStyleables.put(styleable, Set.of());
                    }
                    attr.appendReplacement(sb, "");
                }
            }
            attr.appendTail(sb);
            xml = sb.toString();
            Matcher item = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(xml);
            sb = new StringBuilder();
            while (item.find()) item.appendReplacement(sb, frameworkAttrs.contains(item.group(1)) ? Matcher.quoteReplacement(item.group()) : "");
            item.appendTail(sb);
            return sb.toString();
        }
        xml = xml.replace("\"@id/", "\"@+id/");
        Matcher a = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (a.find()) a.appendReplacement(sb, frameworkAttrs.contains(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
        a.appendTail(sb);
        return sb.toString();
    }

    // Puts android:lStar (0x01010647) back into the R.styleable arrays of the styleables that declared it.
    static String addLStar(String r, Set<String> styleables) {
        for (String s : styleables) {
            if (s.isEmpty()) continue;
            Matcher m = Pattern.compile("public static final int\\[\\] " + s + " = \\{([^}]*)\\};").matcher(r);
            if (!m.find()) continue;
            List<String> ids = new ArrayList<>();
            for (String id : m.group(1).split(",")) if (!id.isBlank()) ids.add(id.trim());
            int pos = 0;
            while (pos < ids.size() && Long.decode(ids.get(pos)) < 0x01010647L) pos++;
            ids.add(pos, "0x01010647");
            r = r.substring(0, m.start(1)) + "\n            " + String.join(", ", ids) + "\n        " + r.substring(m.end(1));
            Matcher f = Pattern.compile("public static final int " + s + "_(\\w+) = (\\d+);").matcher(r);
            StringBuilder sb = new StringBuilder();
            while (f.find()) {
                int idx = Integer.parseInt(f.group(2));
                f.appendReplacement(sb, "public static final int " + s + "_" + f.group(1) + " = " + (idx >= pos ? idx + 1 : idx) + ";");
            }
            f.appendTail(sb);
            r = sb.toString().replace("public static final int[] " + s + " =",
                    "public static final int " + s + "_android_lStar = " + pos + ";\n        public static final int[] " + s + " =");
        }
        return r;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/versions")
                    || name.matches("META-INF/.*\\.(SF|RSA|DSA|EC|MF)")) continue;
            Path dest = classes.resolve(name);
            Files.createDirectories(dest.getParent());
            Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new RuntimeException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        return out;
    }
}
