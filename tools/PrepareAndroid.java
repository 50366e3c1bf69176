import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Turns the AARs that Maven copied into TARGET/aar-files/{main,test} into something javac, kotlinc
 * and Robolectric can use, then links resources with Debian's aapt (aapt 1):
 *  1. unzips each AAR into TARGET/aar/{main,test}/ARTIFACT-VERSION/ and its classes.jar (and
 *     libs/*.jar) into TARGET/classes (test AARs: TARGET/test-classes), which are on the compile
 *     and test class paths;
 *  2. links the app's res/ with every main AAR's res/, writing R.java for the app package and
 *     for every library package (TARGET/generated-sources/r) and the resource APK
 *     TARGET/app-resources.ap_ that Robolectric loads in binary-resources mode.
 *
 * Run by Maven (exec-maven-plugin, generate-sources) as
 *   java tools/PrepareAndroid.java TARGET_DIR ANDROID_ALL_JAR MANIFEST APP_RES APP_ASSETS [MORE_INPUTS...]
 *
 * aapt 1 can only read the API 29 framework-res.apk (it cannot parse the API 35 resources.arsc in
 * android-all), so attributes/resources added in API 30..35 (android:lStar, ...) would be unknown.
 * We therefore build TARGET/aapt/android-ext.apk: a second package named "android" (id 0x01)
 * holding every public framework resource that android-all's android.R has and API 29 lacks, at
 * its real id. aapt merges both -I packages (it warns "entry count inconsistent"; harmless).
 */
public class PrepareAndroid {
    static final String FRAMEWORK = System.getProperty("framework.apk",
            "/usr/share/android-framework-res/framework-res.apk");
    static final String AAPT = System.getProperty("aapt", "aapt");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path androidAll = Paths.get(args[1]);
        Path manifest = Paths.get(args[2]).toAbsolutePath();
        Path appRes = Paths.get(args[3]).toAbsolutePath();
        Path appAssets = Paths.get(args[4]).toAbsolutePath();
        // further arguments: more files whose change forces a re-link (this tool, pom.xml)
        List<Path> upToDateInputs = new ArrayList<>(List.of(appRes, appAssets, manifest, target.resolve("aar")));
        for (int i = 5; i < args.length; i++) upToDateInputs.add(Paths.get(args[i]));
        long t0 = System.currentTimeMillis();

        unpackAars(target.resolve("aar-files/main"), target.resolve("aar/main"), target.resolve("classes"));
        unpackAars(target.resolve("aar-files/test"), target.resolve("aar/test"), target.resolve("test-classes"));
        long t1 = System.currentTimeMillis();

        // -Dandroid.ext=false / -Dandroid.convert=false switch the two workarounds off (to see what aapt 1 rejects)
        boolean useExt = !"false".equals(System.getProperty("android.ext"));
        boolean convert = !"false".equals(System.getProperty("android.convert"));
        Path apOut = target.resolve("app-resources.ap_");
        if (Files.exists(apOut) && useExt && convert
                && Files.exists(target.resolve("generated-sources/r").resolve(packageOf(manifest).replace('.', '/')).resolve("R.java"))
                && newest(upToDateInputs) < Files.getLastModifiedTime(apOut).toMillis()) {
            System.out.println("[android] resources up to date");
            return;
        }
        Path ext = target.resolve("aapt/android-ext.apk");
        if (useExt && !Files.exists(ext)) buildExtFramework(androidAll, target.resolve("aapt/android-ext"), ext);

        // every unpacked AAR that has resources; its package gets its own R class
        List<Path> libs = new ArrayList<>();
        Path aarRoot = target.resolve("aar/main");
        if (Files.isDirectory(aarRoot)) {
            try (Stream<Path> s = Files.list(aarRoot)) {
                s.filter(Files::isDirectory)
                        .filter(d -> Files.exists(target.resolve("aar-files/main").resolve(d.getFileName() + ".aar")))
                        .sorted().forEach(libs::add);
            }
        }
        List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK));
        if (useExt) cmd.addAll(List.of("-I", ext.toString()));
        // the first -S wins on duplicates: the app's res first (libraries did not collide in tests)
        cmd.addAll(List.of("-S", appRes.toString()));
        Set<String> packages = new TreeSet<>();
        String appPackage = packageOf(manifest);
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) cmd.addAll(List.of("-S", convert ? Aapt2To1.convert(res, lib.resolve("res-aapt1")).toString() : res.toString()));
            Path rtxt = lib.resolve("R.txt");
            if (hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0)) {
                String p = packageOf(lib.resolve("AndroidManifest.xml"));
                if (p != null && !p.equals(appPackage)) packages.add(p);
            }
        }
        // the app's own code takes R from more packages than the manifest's (-Dapp.r.packages=a.b:c.d)
        for (String p : System.getProperty("app.r.packages", "").split(":")) if (!p.isBlank()) packages.add(p.strip());
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("app-resources.ap_").toString()));
        Files.createDirectories(target.resolve("aapt"));
        Files.writeString(target.resolve("aapt/command.txt"), String.join(" ", cmd) + "\n");
        run(cmd, true);
        slimR(gen, appPackage, packages);
        System.out.printf("[android] unpacked AARs in %d ms; aapt linked %d library res dirs, R for %d packages, %d ms%n",
                t1 - t0, cmd.stream().filter("-S"::equals).count() - 1, packages.size() + 1,
                System.currentTimeMillis() - t1);
    }

    static void unpackAars(Path from, Path to, Path classes) throws IOException {
        if (!Files.isDirectory(from)) return;
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.list(from)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = to.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0)
                continue;
            deleteTree(dir);
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) unzip(jar, classes);
            Files.writeString(stamp, "");
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(Files.newInputStream(zip))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                if (e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * aapt writes the same full R (every symbol, with javadoc) for each of the --extra-packages:
     * ~80 copies of ~3 MB. Keep one: strip the app R's comments, make its nested classes
     * non-final, and make every library R's nested classes empty subclasses of the app's.
     * Library bytecode reads e.g. getstatic androidx/core/R$styleable.ColorStateListItem; the JVM
     * resolves a static field through superclasses, so this works at run time as well.
     */
    static void slimR(Path gen, String appPackage, Set<String> libPackages) throws IOException {
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        r = r.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "")
             .replace("public static final class", "public static class");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (String p : libPackages) {
            StringBuilder sb = new StringBuilder("package " + p + ";\n\n/** Same ids as " + appPackage
                    + ".R (generated by tools/PrepareAndroid.java). */\npublic final class R {\n    private R() {}\n");
            for (String t : types)
                sb.append("    public static final class ").append(t).append(" extends ").append(appPackage)
                  .append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
            Files.writeString(gen.resolve(p.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }
    }

    static long newest(List<Path> roots) throws IOException {
        long t = 0;
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                t = Math.max(t, s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0));
            }
        }
        return t;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void buildExtFramework(Path androidAll, Path dir, Path apk) throws Exception {
        // public resources of the API 29 framework that aapt reads
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+): flags=0x([0-9a-f]+)");
        for (String line : run(List.of(AAPT, "dump", "resources", FRAMEWORK), false).split("\n")) {
            Matcher m = spec.matcher(line);   // SPEC_PUBLIC = 0x40000000, other bits = config changes
            if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) known.add(m.group(1) + "/" + m.group(2));
        }
        // public resources of the runtime SDK (android.R in android-all), by reflection
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder();
        int added = 0;
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Class<?> c : cl.loadClass("android.R").getDeclaredClasses()) {
                String type = c.getSimpleName();
                if (type.equals("styleable")) continue;
                // staged (flagged) resources sit in another type id (e.g. attrs at 0x01b7xxxx): skip them
                Map<Integer, Integer> typeIds = new HashMap<>();
                for (Field f : c.getDeclaredFields())
                    if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int mainTypeId = typeIds.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
                for (Field f : c.getDeclaredFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != mainTypeId) continue;
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (known.contains(type + "/" + name)) continue;
                    String value = valueFor(type, name);
                    if (value == null) continue;
                    values.append("  ").append(value).append('\n');
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getInt(null)));
                    added++;
                }
            }
        }
        values.append(pub).append("</resources>\n");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), values.toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of(AAPT, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        System.out.printf("[aapt] android-ext.apk: %d framework resources newer than API 29%n", added);
    }

    static String valueFor(String type, String name) {
        switch (type) {
            case "attr": // the real formats are not readable here: accept anything but enums/flags
                return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
            case "color": case "drawable": return "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "array": return "<array name=\"" + name + "\"/>";
            default: return null; // raw, mipmap, layout, ...: files, not values
        }
    }

    static String run(List<String> cmd, boolean echoErrors) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new RuntimeException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)));
        }
        if (echoErrors) {
            // aapt chatters "entry count inconsistent" etc. for the merged android package; keep real warnings
            for (String l : out.split("\n")) {
                if (!l.isBlank() && !l.contains("ResourceType W") && !l.contains("ResTable_typeSpec")
                        && !l.startsWith("warning: Package not found for resource #0101"))
                    System.out.println("[aapt] " + l);
            }
        }
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }

    /**
     * Rewrites a library's res/ (written for aapt2) into what aapt 1 accepts, into res-aapt1/:
     *  - <id name="x"/>                    -> <item type="id" name="x"/>
     *  - <macro name="m">v</macro>, @macro/m -> v inlined, macro dropped (aapt2 macros)
     *  - <attr name="android:x" format=..> in a declare-styleable -> <attr name="android:x"/>
     *    (aapt 1 reads a format there as a second definition of a framework attr)
     *  - <dimen name="x">30%</dimen>        -> <item type="dimen" format="fraction" name="x">30%</item>
     *  - "@id/x" outside values/           -> "@+id/x" (aapt2 allows forward references to ids)
     *  - <aapt:attr name="android:y"><el../></aapt:attr> -> own file NAME__aaptN.xml of the same
     *    type, referenced from the parent as android:y="@type/NAME__aaptN" (as aapt2 does)
     */
    static class Aapt2To1 {
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
        static final Pattern ANDROID_ATTR = Pattern.compile(
                "<attr\\b([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);

        static Path convert(Path res, Path out) throws Exception {
            Path stamp = out.resolveSibling(out.getFileName() + ".stamp");
            if (Files.exists(stamp)) return out;
            deleteTree(out);
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            }
            Map<String, String> macros = new HashMap<>();
            for (Path f : files) {
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            for (Path f : files) {
                Path dest = out.resolve(res.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
                String text = Files.readString(f);
                String orig = text;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    text = MACRO.matcher(text).replaceAll("");
                    text = text.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*/>", "<item type=\"id\"$1/>")
                               .replaceAll("<id(\\s+name=\"[^\"]*\")\\s*>", "<item type=\"id\"$1>")
                               .replace("</id>", "</item>");
                    // aapt2 takes a fraction in <dimen>; aapt 1 only as a typed <item>
                    text = text.replaceAll("<dimen(\\s+name=\"[^\"]*\")\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                            "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
                    text = replaceAll(STYLEABLE, text, s -> replaceAll(ANDROID_ATTR, s.group(),
                            a -> "<attr name=\"" + a.group(2) + "\"/>"));
                }
                else {
                    // aapt2 resolves @id/x declared later in the file (or nowhere); aapt 1 needs @+id
                    text = text.replace("\"@id/", "\"@+id/");
                }
                if (!macros.isEmpty() && text.contains("@macro/")) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String v = macros.get(m.group(1));
                        for (int i = 0; v != null && v.startsWith("@macro/") && i < 10; i++) v = macros.get(v.substring(7));
                        m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
                    }
                    m.appendTail(sb);
                    text = sb.toString();
                }
                if (text.contains("aapt:attr")) {
                    extractInline(text, dest);   // writes dest and the extracted siblings
                    continue;
                }
                Files.writeString(dest, text.equals(orig) ? orig : text);
            }
            Files.writeString(stamp, "");
            return out;
        }

        static String replaceAll(Pattern p, String text, java.util.function.Function<Matcher, String> f) {
            Matcher m = p.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
            m.appendTail(sb);
            return sb.toString();
        }

        static final String AAPT_NS = "http://schemas.android.com/aapt";

        static void extractInline(String text, Path dest) throws Exception {
            javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(text)));
            String base = dest.getFileName().toString().replaceFirst("\\.xml$", "");
            String type = dest.getParent().getFileName().toString().split("-")[0];
            int[] counter = {0};
            extract(doc, doc.getDocumentElement(), base, type, dest.getParent(), counter);
            write(doc, dest);
        }

        static void extract(org.w3c.dom.Document doc, org.w3c.dom.Element root, String base, String type,
                            Path dir, int[] counter) throws Exception {
            org.w3c.dom.NodeList list = root.getElementsByTagNameNS(AAPT_NS, "attr");
            while (list.getLength() > 0) {
                org.w3c.dom.Element attr = (org.w3c.dom.Element) list.item(0);
                org.w3c.dom.Element parent = (org.w3c.dom.Element) attr.getParentNode();
                org.w3c.dom.Element content = null;
                for (org.w3c.dom.Node n = attr.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof org.w3c.dom.Element) { content = (org.w3c.dom.Element) n; break; }
                String name = base + "__aapt" + counter[0]++;
                if (content != null) {
                    org.w3c.dom.Document sub = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    org.w3c.dom.Element copy = (org.w3c.dom.Element) sub.importNode(content, true);
                    sub.appendChild(copy);
                    copy.setAttribute("xmlns:android", "http://schemas.android.com/apk/res/android");
                    copy.setAttribute("xmlns:app", "http://schemas.android.com/apk/res-auto");
                    copy.setAttribute("xmlns:aapt", AAPT_NS);
                    // nested inline resources of the extracted part
                    org.w3c.dom.Document reparsed = reparse(sub);
                    extract(reparsed, reparsed.getDocumentElement(), name, type, dir, counter);
                    write(reparsed, dir.resolve(name + ".xml"));
                }
                String attrName = attr.getAttribute("name");
                String ns = attrName.startsWith("android:") ? "http://schemas.android.com/apk/res/android"
                        : "http://schemas.android.com/apk/res-auto";
                parent.setAttributeNS(ns, attrName.contains(":") ? attrName : "app:" + attrName, "@" + type + "/" + name);
                parent.removeChild(attr);
                list = root.getElementsByTagNameNS(AAPT_NS, "attr");
            }
        }

        static org.w3c.dom.Document reparse(org.w3c.dom.Document d) throws Exception {
            StringWriter w = new StringWriter();
            javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
                    new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(w));
            javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            return dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(w.toString())));
        }

        static void write(org.w3c.dom.Document d, Path file) throws Exception {
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(file.toFile()));
        }
    }
}
